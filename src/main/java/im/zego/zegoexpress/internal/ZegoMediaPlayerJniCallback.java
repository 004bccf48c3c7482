/*
 * Routes notifications from the native media player layer to the Java handlers of the matching
 * ZegoMediaPlayer. Each callback method receives a native instance index and scans the shared map
 * ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler for entries whose kMediaPlayerIdx
 * equals it. It then reads that entry's handler or pending-callback fields. Load, seek, snapshot
 * and event notifications are wrapped in Runnables and posted to a UI Handler, while video frame,
 * audio frame and block data callbacks run directly on the calling thread. Native integer codes
 * for states, events, formats and channels become enum constants by ordinal, so a code outside an
 * enum's range throws ArrayIndexOutOfBoundsException.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.os.Handler;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description This class is used to define the JNI callback interface for MediaPlayer (called at JNI level)
 *
 */
class ZegoMediaPlayerJniCallback {
    public ZegoMediaPlayerJniCallback() {}

    /**
     * Load resource callback
     * @param mediaPlayerIdx Mediaplayer Instance Index
     */
    public static void onLoadResourceCallback(int mediaPlayerIdx, int errorcode) {
        // Linear scan over every registered player; only the entry whose index matches
        // mediaPlayerIdx is acted on.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                // With no pending load callback the result is dropped and the scan stops at once.
                if (item.getValue().loadResourceCallbacks.isEmpty()) {
                    return;
                }
                // Removing index 0 consumes the first callback in the list, so each native
                // completion answers exactly one queued request. The removal happens here on the
                // calling thread, before posting. A second completion that arrives before the
                // Runnable runs therefore takes the next callback rather than the same one.
                IZegoMediaPlayerLoadResourceCallback callback =
                    item.getValue().loadResourceCallbacks.remove(0);
                // Delivery is deferred to the media player UI handler; callback and errorcode are
                // captured as effectively final values.
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null element stored in the list is still consumed, but nothing is
                        // invoked for it.
                        if (callback != null) {

                            callback.onLoadResourceCallback(errorcode);
                        }
                    }
                });
            };
        }

    }
    public static void onMediaPlayerVideoHandlerCallback(int mediaPlayerIdx,ByteBuffer[] data,int[] dataLength, int[] strides,int format, int width, int height, int rotation,String params) {

        // The frame description is built once, before the scan. The ByteBuffer planes and their
        // lengths are passed through exactly as received.
        ZegoVideoFrameParam  param = new ZegoVideoFrameParam();

        param.height = height;
        // Copies one stride per plane. param.strides must have at least as many slots as the
        // incoming array; for example, four native strides need four slots, or the copy throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < strides.length; i++) {
            param.strides[i] = strides[i];
        }
        param.width = width;
        // format is treated as an ordinal: 0 selects the first ZegoVideoFrameFormat constant.
        // Because this runs before the scan, a code outside the enum range throws even when no
        // player matches.
        param.format = ZegoVideoFrameFormat.values()[format];

        param.rotation = rotation;
        JSONObject extraInfo = null;
        // params carries extra frame info as a JSON string. If parsing fails, the stack trace is
        // printed and an empty JSONObject is passed instead of a partial one.
        try {
            extraInfo = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
            extraInfo = new JSONObject();
        }

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                Object videoHandler = item.getValue().videoHandler;
                // Without a video handler the frame is discarded and the scan ends.
                if (videoHandler == null) {
                    return;
                }
                // The handler is held as Object and dispatched through
                // ZegoCallbackHelpers.callMediaVideoFrameMethod. It runs synchronously on the
                // native callback thread, so a slow handler holds up that thread.
                ZegoCallbackHelpers.callMediaVideoFrameMethod(videoHandler, item.getKey(), data, dataLength, param, extraInfo);
            }
        }
    }
    public static void onMediaPlayerAudioHandlerCallback(int mediaPlayerIdx,ByteBuffer data,int dataLength, int channel,int sampleRate) {
        ZegoAudioFrameParam  param = new ZegoAudioFrameParam();

        // channel is converted by ordinal, whereas the sample rate on the next lines is looked up
        // by its numeric value through getZegoAudioSampleRate.
        ZegoAudioChannel audioChannel = ZegoAudioChannel.values()[channel];
        param.channel = audioChannel;
        ZegoAudioSampleRate audioSampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
        param.sampleRate = audioSampleRate;
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
           if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
               IZegoMediaPlayerAudioHandler audioHandler=  item.getValue().audioHandler;
               // Without an audio handler the frame is dropped and the scan ends.
               if(audioHandler == null){
                   return;
               }
               // Called synchronously on the calling thread with no posting, so the handler sees
               // the buffer during this call.
               audioHandler.onAudioFrame(item.getKey(),data,dataLength,param);
           }
        }
    }
    public static void onTakeSnapshotResult(int mediaPlayerIdx, int errorCode, Bitmap image) {
        // Snapshot results use the engine-wide UI handler from ZegoExpressEngineInternalImpl, not
        // the media player's own mUIHandler. If that handler is null, the result is discarded
        // before any lookup.
        final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                // The snapshot callback is stored as Object and is invoked later through
                // ZegoCallbackHelpers.callMediaPlayerSnapshotMethod with the error code and
                // bitmap. It is not cleared here, so it stays set for later results.
                Object takeSnapshotHandler = item.getValue().mediaPlayerTakeSnapshotCallback;
                if (takeSnapshotHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The snapshot handler is invoked even when image is null, so the
                        // errorCode always reaches the caller.
                        if (takeSnapshotHandler != null) {
                            ZegoCallbackHelpers.callMediaPlayerSnapshotMethod(takeSnapshotHandler, errorCode, image);
                        }
                    }
                });
            }
        }
    }
    /**
     * Returns the player of the first entry whose index matches, or null when no player is
     * registered under mediaPlayerIdx.
     */
    public static ZegoMediaPlayer getMediaPlayerWithInstanceIndex(int mediaPlayerIdx){
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                return item.getKey();
            }
        }
        return null;
    }

    public static int onMediaPlayerBlockDataCallback(ByteBuffer data, int mediaPlayerIdx) {
        // Asks the block data handler to consume one block and returns its int result
        // synchronously to the native caller. If no matching entry has a block data handler, the
        // loop falls through and -1 is returned.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                IZegoMediaPlayerBlockDataHandler blockDataHandler = item.getValue().blockDataHandler;
                if (blockDataHandler == null) {
                    // Unlike the other methods, a missing handler moves on to the next entry
                    // instead of returning, so the scan still completes and ends in -1.
                    continue;
                }
                return blockDataHandler.onBlockData(item.getKey(), data);
            }
        }
        return -1;
    }

    public static void onMediaPlayerBlockBeginCallback(String info, int mediaPlayerIdx){
        // Signals the start of a new block to the block data handler, passing info through
        // unchanged, on the calling thread.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                IZegoMediaPlayerBlockDataHandler blockDataHandler = item.getValue().blockDataHandler;
                if (blockDataHandler == null) {
                    return;
                }

                blockDataHandler.onBlockBegin(item.getKey(), info);
            }
        }
    }

    /**
     * media player SEI update callback
     * @param mediaPlayerIdx Mediaplayer Instance Index

     */
    public static void onMediaPlayerRecvSEICallback(int mediaPlayerIdx, byte[] data) {

        // The SEI payload array is handed to the handler by reference when the posted Runnable
        // runs; no copy is made here.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                // The handler is read now, on the calling thread, but invoked later on the UI
                // thread. item.getKey() is evaluated only when the Runnable executes.
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerRecvSEI(item.getKey(),data);
                        }
                    }
                });

            }
        }

    }

    /**
     * mediaPlayer State update callback
     * @param mediaPlayerIdx Mediaplayer Instance Index
     * @param state Mediaplayer state
     * @param errorcode Error code, please refer to the error code document for details
     */
    public static void onMediaPlayerStateUpdateCallback(int state, int errorcode, int mediaPlayerIdx) {
        // state indexes ZegoMediaPlayerState by ordinal before the scan, so an out-of-range code
        // throws even when no player matches. The parameter order here is state, errorcode, index,
        // unlike the index-first progress callbacks.
        ZegoMediaPlayerState audioEffectPlayerState = ZegoMediaPlayerState.values()[state];

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {

            // One Runnable is posted per native call. Because Handler.post runs Runnables in FIFO
            // order on one looper, state updates reach the handler in the order they arrived.
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerStateUpdate(item.getKey(), audioEffectPlayerState, errorcode);
                        }
                    }
                });

            }
        }
    }

    /**
     * Playing progress callback
     * @param mediaPlayerIdx Mediaplayer Instance Index
     * @param millisecond Current playback progress, in milliseconds
     */
    public static void onMediaPlayerPlayingProgressCallback(int mediaPlayerIdx, long millisecond) {

        // millisecond is forwarded as a long without conversion; the handler receives it once the
        // posted Runnable runs.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerPlayingProgress(item.getKey(), millisecond);
                        }
                    }
                });

            }
        }

    }

    /**
     * mediaplayer Network event callback
     * @param mediaPlayerIdx Mediaplayer Instance Index
     * @param networkEvent Network event
     */
    public static void onMediaPlayerNetWorkEventCallback(int networkEvent, int mediaPlayerIdx) {
        // networkEvent is mapped by ordinal before the scan, with the same out-of-range behaviour
        // as the state code.
        ZegoMediaPlayerNetworkEvent event = ZegoMediaPlayerNetworkEvent.values()[networkEvent];

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerNetworkEvent(item.getKey(), event);
                        }
                    }
                });

            }
        }
    }

    /**
     * Media player sound level update
     * @param soundLevel Volume value
     * @param mediaPlayerIdx Mediaplayer Instance Index
     */
    public static void onMediaPlayerSoundLevelUpdateCallback(float soundLevel, int mediaPlayerIdx) {

        // soundLevel is forwarded exactly as received; no scaling or clamping happens here.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerSoundLevelUpdate(item.getKey(), soundLevel);
                        }
                    }
                });

            }
        }

    }

    /**
     * Media player frequency spectrum update
     * @param spectrumList Frequency spectrum list
     * @param mediaPlayerIdx Mediaplayer Instance Index
     */
    public static void onMediaPlayerFrequencySpectrumUpdateCallback(float[] spectrumList, int mediaPlayerIdx) {
        // The same spectrum array reference is delivered later on the UI thread, so no copy is
        // taken before posting.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerFrequencySpectrumUpdate(item.getKey(), spectrumList);
                        }
                    }
                });

            }
        }
    }


    /**
     * Callback for media resource local cache
     * @param errorCode Error code, please refer to the error code document for details.
     * @param resource The media resource
     * @param cachedFile The local cache file of the media resource
     * @param mediaPlayerIdx Mediaplayer Instance Index
     */
    public static void onMediaPlayerLocalCache(int errorCode, String resource, String cachedFile, int mediaPlayerIdx) {

        // Passes the error code, the resource string and the cache file path to the handler
        // unchanged, on the media player UI handler.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerLocalCache(item.getKey(), errorCode, resource, cachedFile);
                        }
                    }
                });

            }
        }

    }

    /**
     * @brief Seek operation callback function
     *
     * @param seq Sequence number of the seek request
     * @param mediaPlayerIdx Mediaplayer Instance Index
     * @param errorcode Error code, please refer to the error code document for details.
     */
    public static void onSeekToTimeCallback(int seq, int mediaPlayerIdx, int errorcode) {

        // Seek replies are keyed by the request sequence number, so several pending seeks each get
        // their own callback. A matching entry whose map is null is skipped by this condition.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx && item.getValue().seekToTimeCallbackHashMap != null) {

                final IZegoMediaPlayerSeekToCallback seekToTimeCallback =
                        item.getValue().seekToTimeCallbackHashMap.get(seq);
                // No callback registered under seq means the reply is dropped without posting
                // anything.
                if (seekToTimeCallback == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (seekToTimeCallback != null) {
                            seekToTimeCallback.onSeekToTimeCallback(errorcode);
                        }
                        // The sequence entry is removed only after the callback has run on the UI
                        // thread. Until that Runnable executes, seq is still present in the map,
                        // and another lookup for it would find the same callback.
                        if (item != null && item.getValue() != null && item.getValue().seekToTimeCallbackHashMap != null) {
                            item.getValue().seekToTimeCallbackHashMap.remove(seq);
                        }
                    }
                });

            }
        }

    }

    public static void onMediaPlayerRenderingProgressCallback(int mediaPlayerIdx, long millisecond) {

        // Rendering progress follows the same posting path as playing progress, with millisecond
        // passed through as received.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerRenderingProgress(item.getKey(), millisecond);
                        }
                    }
                });

            }
        }

    }
    /**
     * Audio and video first frame playback callback
     * @param mediaPlayerIdx Mediaplayer Instance Index
     * @param event first frame event
     */
    public static void onMediaPlayerFirstFrameEventCallback(int event, int mediaPlayerIdx) {
        // event is converted to ZegoMediaPlayerFirstFrameEvent by ordinal before the scan. A code
        // past the last constant throws before any handler is looked up.
        ZegoMediaPlayerFirstFrameEvent firstFrameEvent = ZegoMediaPlayerFirstFrameEvent.values()[event];

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerFirstFrameEvent(item.getKey(), firstFrameEvent);
                        }
                    }
                });

            }
        }

    }
    /**
     * The video size changes
     * @param mediaPlayerIdx Mediaplayer Instance Index
     * @param width video width
     * @param height video height
     */
    public static void onMediaPlayerVideoSizeChangedCallback(int mediaPlayerIdx,int width,int height) {

        // Width and height are captured as received and delivered together in one posted Runnable,
        // so the handler sees both values from the same notification.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerVideoSizeChanged(item.getKey(), width, height);
                        }
                    }
                });

            }
        }

    }


}
