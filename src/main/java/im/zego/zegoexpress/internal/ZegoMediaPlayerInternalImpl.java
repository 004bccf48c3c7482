/*
 * Wraps a native media player behind the public ZegoMediaPlayer API, routing every call through
 * JNI with an integer player index that the native layer hands out at creation. A static,
 * thread-safe map ties each Java player object to an IdxAndHandler record holding that index plus
 * the callbacks and handlers registered from Java. createMediaPlayer must run first to register a
 * player. Each instance method looks up its own record and does nothing, or returns a fixed
 * default, once the player is destroyed or was never registered. Load-resource failures are
 * reported back on the Android main thread through a shared Handler.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoLiveAudioEffectMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioChannel;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoMediaStreamType;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoMediaPlayerMediaInfo;
import im.zego.zegoexpress.entity.ZegoMediaPlayerResource;
import im.zego.zegoexpress.entity.ZegoMediaPlayerStatisticsInfo;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Instances carry no fields of their own; all per-player state lives in the static registry, keyed
 * by the instance itself.
 */
public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /**
     * Registry of live players. Entries are added only by createMediaPlayer and removed only by
     * the two destroy methods. A ConcurrentHashMap lets lookups from any thread run while another
     * thread creates or destroys players.
     */
    public static ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler> mediaplayerToIdxAndEventhandler = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whatever thread
     * called the load method.
     */
    public static android.os.Handler mUIHandler = new android.os.Handler(Looper.getMainLooper());

    /**
     * Per-player record: the native index plus the Java-side callbacks stored for that player.
     * Fields are package-private, so other classes in this package can read them.
     */
    public static class IdxAndHandler {
        public IdxAndHandler(int idx) {
            kMediaPlayerIdx = idx;
        }

        /**
         * Native player index passed to every JNI call. It is set once in the constructor from the
         * value createMediaPlayerJni returned, which is at least 0.
         */
        int kMediaPlayerIdx;

        IZegoMediaPlayerVideoHandler videoHandler;
        IZegoMediaPlayerAudioHandler audioHandler;
        /**
         * Pending seek callbacks, keyed by the sequence number passed to seekToJni;
         * createMediaPlayer creates it empty.
         */
        ConcurrentHashMap<Integer,IZegoMediaPlayerSeekToCallback> seekToTimeCallbackHashMap;
        /**
         * Callbacks queued by successful load calls, in call order. A copy-on-write list tolerates
         * appends on one thread while another thread reads it.
         */
        CopyOnWriteArrayList<IZegoMediaPlayerLoadResourceCallback> loadResourceCallbacks;
        /**
         * Single slot: a second takeSnapshot call replaces the callback stored by the first.
         */
        IZegoMediaPlayerTakeSnapshotCallback mediaPlayerTakeSnapshotCallback;
        IZegoMediaPlayerBlockDataHandler blockDataHandler;
        /**
         * Only stored here; setEventHandler makes no native call.
         */
        IZegoMediaPlayerEventHandler eventHandler;
    }

    /**
     * Returns null rather than throwing when the native layer refuses to create a player, so
     * callers must check the result.
     */
    public static ZegoMediaPlayer createMediaPlayer() {
        int idx = ZegoMediaPlayerJniAPI.createMediaPlayerJni();
        // A negative index from the native layer means creation failed; zero is a valid index.
        if (idx >= 0) {
            ZegoMediaPlayerInternalImpl player = new ZegoMediaPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(idx);
            // Both collections are created here and never lazily, so later code can add to them
            // without null checks while the record is still registered.
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
            idxAndHandler.loadResourceCallbacks = new CopyOnWriteArrayList<>();
            // Registering the player is what makes its instance methods work; without this entry
            // every method falls through to its no-op or default branch.
            mediaplayerToIdxAndEventhandler.put(player, idxAndHandler);
            return player;
        } else {
            return null;
        }
    }

    /**
     * Finds the player by reference with a linear scan of the registry; null or an unregistered
     * player does nothing. Stored callbacks are dropped before the native player is destroyed, and
     * the registry entry is removed last.
     */
    public static void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        for (Iterator<HashMap.Entry<ZegoMediaPlayer, IdxAndHandler>> iter = mediaplayerToIdxAndEventhandler.entrySet().iterator(); iter.hasNext(); ) {
            HashMap.Entry<ZegoMediaPlayer, IdxAndHandler> entry = iter.next();
            ZegoMediaPlayer item = entry.getKey();
            if (item != mediaPlayer) {
                continue;
            }

            // The video, audio and event handlers and the snapshot callback are cleared in place
            // on the record.
            entry.getValue().videoHandler = null;
            entry.getValue().audioHandler = null;
            entry.getValue().eventHandler = null;
            // The list is emptied but kept, unlike destroyAllMediaPlayer, which sets it to null.
            entry.getValue().loadResourceCallbacks.clear();
            entry.getValue().mediaPlayerTakeSnapshotCallback = null;
            // Removes each pending seek callback through the entry iterator, leaving the map empty
            // but still allocated; those seeks get no callback from here on.
            for (java.util.Iterator<HashMap.Entry<Integer,IZegoMediaPlayerSeekToCallback>> iterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                 iterator.hasNext(); ) {
                iterator.next();
                iterator.remove();
            }

            // The native index is released only after the Java-side references are dropped.
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);

            // Removal through the iterator is allowed on a ConcurrentHashMap view. The break then
            // ends the scan, since a player instance is a key at most once.
            iter.remove();
            break;
        }
    }

    /**
     * Tears down every registered player in turn, as destroyMediaPlayer does for one, but nulls
     * the callback collections instead of emptying them. The entry is removed in the same step, so
     * instance methods on these players no longer reach the nulled fields.
     */
    public static void destroyAllMediaPlayer() {
        // ConcurrentHashMap iterators are weakly consistent, so a player created on another thread
        // during this loop may or may not be visited.
        for (Iterator<HashMap.Entry<ZegoMediaPlayer, IdxAndHandler>> iter = mediaplayerToIdxAndEventhandler.entrySet().iterator(); iter.hasNext(); ) {
            HashMap.Entry<ZegoMediaPlayer, IdxAndHandler> entry = iter.next();
            entry.getValue().videoHandler = null;
            entry.getValue().audioHandler = null;
            entry.getValue().eventHandler = null;
            entry.getValue().loadResourceCallbacks = null;
            entry.getValue().mediaPlayerTakeSnapshotCallback = null;
            // Empties the seek map before dropping it, as the single-player path does.
            for (java.util.Iterator<HashMap.Entry<Integer,IZegoMediaPlayerSeekToCallback>> iterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                 iterator.hasNext(); ) {
                iterator.next();
                iterator.remove();
            }

            entry.getValue().seekToTimeCallbackHashMap = null;
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);

            iter.remove();
        }
    }


    /**
     * Returns 0 once the player is unregistered, which cannot be told apart from a live player
     * whose native index is 0.
     */
    @Override
    public int getIndex() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.kMediaPlayerIdx;
        }
        return 0;
    }

    /**
     * A null canvas detaches the view by passing a null view, view mode 0, background 0 and no
     * alpha blending.
     */
    @Override
    public void setPlayerCanvas(ZegoCanvas canvas) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            if (canvas != null) {
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(idxAndHandler.kMediaPlayerIdx, canvas.view, canvas.viewMode.value(), canvas.backgroundColor, canvas.alphaBlend);
            } else {
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(idxAndHandler.kMediaPlayerIdx, null, 0, 0, false);
            }
        }
    }

    /**
     * Native video frame delivery is turned on only when handler is non-null. format is read even
     * when handler is null, so it must not be null. Example: setVideoHandler(null, fmt) stores
     * null and calls enableVideoDataJni(fmt.value(), false, idx).
     */
    @Override
    public void setVideoHandler(IZegoMediaPlayerVideoHandler handler, ZegoVideoFrameFormat format) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.videoHandler = handler;
            ZegoMediaPlayerJniAPI.enableVideoDataJni(format.value(), handler != null, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler handler) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.audioHandler = handler;
            ZegoMediaPlayerJniAPI.enableAudioDataJni(handler != null, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    /**
     * dataType is passed through to the native layer as is; a null handler turns block data
     * delivery off.
     */
    @Override
    public void setBlockDataHandler(IZegoMediaPlayerBlockDataHandler blockDataHandler, int dataType) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.blockDataHandler = blockDataHandler;
            ZegoMediaPlayerJniAPI.enableBlockDataJni(blockDataHandler != null, dataType, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * resource, its loadType and its alphaLayout must be non-null, since their fields and value()
     * are read without checks. The native return code decides, in handleLoadResourceCallback,
     * whether the callback is queued or called with the error.
     */
    @Override
    public void loadResourceWithConfig(ZegoMediaPlayerResource resource, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int errorCode = ZegoMediaPlayerJniAPI.loadResourceWithConfigJni(idxAndHandler.kMediaPlayerIdx, resource.loadType.value()
                    , resource.startPosition, resource.alphaLayout.value(), resource.filePath, resource.memory, resource.memoryLength
                    , resource.resourceID, resource.onlineResourceCachePath, resource.maxCachePendingLength);

            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }

    /**
     * Same flow as loadResourceWithConfig: a synchronous native error code, then
     * handleLoadResourceCallback. If the player is unregistered, the callback is never called.
     */
    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int errorCode = ZegoMediaPlayerJniAPI.loadResourceJni(idxAndHandler.kMediaPlayerIdx, path);

            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }

    @Override
    public void loadCopyrightedMusicResourceWithPosition(String path, long position, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int errorCode = ZegoMediaPlayerJniAPI.loadCopyrightedMusicResourceWithPositionJni(idxAndHandler.kMediaPlayerIdx, path, position);

            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }

    @Override
    public void loadResourceWithPosition(String path, long position, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int errorCode = ZegoMediaPlayerJniAPI.loadResourceWithPositionJni(idxAndHandler.kMediaPlayerIdx, path, position);
            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }

    /**
     * The byte array and start position are handed to the native layer without checks here.
     */
    @Override
    public void loadResourceFromMediaData(byte[] data, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int errorCode = ZegoMediaPlayerJniAPI.loadResourceFromMediaDataJni(idxAndHandler.kMediaPlayerIdx, data, startPosition);
            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }

    @Override
    public void enableViewMirror(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableViewMirrorJni(enable, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void clearView() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.clearViewJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * start, pause, resume and stop each forward straight to JNI with no Java-side state, and
     * return nothing to the caller.
     */
    @Override
    public void start() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.startJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void pause() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.pauseJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void resume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.resumeJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void stop() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.stopJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * The sequence number from ZegoExpressEngineJniAPI.getIncreaseSeq keys the pending callback.
     * The callback is stored before seekToJni runs, so the entry already exists when a result for
     * that number is reported. callback must be non-null: ConcurrentHashMap rejects null values,
     * and put would throw NullPointerException.
     */
    @Override
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
            idxAndHandler.seekToTimeCallbackHashMap.put(seq, callback);
            ZegoMediaPlayerJniAPI.seekToJni(idxAndHandler.kMediaPlayerIdx, millisecond, seq);
        }
    }

    @Override
    public void setPlayVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlayVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    /**
     * Returns 0 for an unregistered player instead of reaching the native layer; the publish
     * volume getter below does the same.
     */
    @Override
    public int getPlayVolume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getPlayVolumeJni(idxAndHandler.kMediaPlayerIdx);
        } else {
            return 0;
        }
    }

    @Override
    public void setPublishVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPublishVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public int getPublishVolume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getPublishVolumeJni(idxAndHandler.kMediaPlayerIdx);
        } else {
            return 0;
        }
    }

    @Override
    public void setVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public void muteLocal(boolean mute) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.muteLocalJni(idxAndHandler.kMediaPlayerIdx, mute);
        }
    }

    @Override
    public void setPlaySpeed(float speed) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlaySpeedJni(idxAndHandler.kMediaPlayerIdx, speed);
        }
    }

    @Override
    public void setProgressInterval(long millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setProgressIntervalJni(idxAndHandler.kMediaPlayerIdx, millisecond);
        }
    }

    /**
     * The duration and progress getters return -1 for an unregistered player, so -1 marks "no
     * player" rather than a length.
     */
    @Override
    public long getTotalDuration() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getTotalDurationJni(idxAndHandler.kMediaPlayerIdx);
        } else {
            return -1;
        }
    }

    @Override
    public long getCurrentProgress() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getCurrentProgressJni(idxAndHandler.kMediaPlayerIdx);
        } else {
            return -1;
        }
    }

    /**
     * Turns the native int into the enum by comparing it with each constant's value(). An
     * unregistered player, or a value that matches none of them, both yield NO_PLAY. Example: a
     * native result equal to PAUSING.value() returns PAUSING, while an unmatched code returns
     * NO_PLAY.
     */
    @Override
    public ZegoMediaPlayerState getCurrentState() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int ret = ZegoMediaPlayerJniAPI.getCurrentStateJni(idxAndHandler.kMediaPlayerIdx);
            if (ret == ZegoMediaPlayerState.NO_PLAY.value()) {
                return ZegoMediaPlayerState.NO_PLAY;
            } else if (ret == ZegoMediaPlayerState.PLAYING.value()) {
                return ZegoMediaPlayerState.PLAYING;
            } else if (ret == ZegoMediaPlayerState.PAUSING.value()) {
                return ZegoMediaPlayerState.PAUSING;
            } else if (ret == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                return ZegoMediaPlayerState.PLAY_ENDED;
            } else {
                return ZegoMediaPlayerState.NO_PLAY;
            }
        }
        return ZegoMediaPlayerState.NO_PLAY;
    }

    @Override
    public void setNetWorkResourceMaxCache(int maxCacheSize, int maxCacheCount) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkResourceMaxCache(idxAndHandler.kMediaPlayerIdx, maxCacheSize, maxCacheCount);
        }
    }

    /**
     * Allocates a fresh result object and lets the native layer fill its fields; an unregistered
     * player gets the object with its default field values.
     */
    @Override
    public ZegoNetWorkResourceCache getNetWorkResourceCache() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        ZegoNetWorkResourceCache cache = new ZegoNetWorkResourceCache();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getNetWorkResourceCache(idxAndHandler.kMediaPlayerIdx, cache);
        }
        return cache;
    }

    @Override
    public void enableRepeat(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableRepeatJni(idxAndHandler.kMediaPlayerIdx, enable);
        }
    }

    @Override
    public void enableAux(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableAuxJni(idxAndHandler.kMediaPlayerIdx, enable);
        }
    }

    /**
     * The header map is passed to the native layer as given; null is not checked here.
     */
    @Override
    public void setHttpHeader(HashMap<String, String> headers) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setHttpHeader(headers, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Same fill-in pattern as getNetWorkResourceCache: the returned statistics keep their defaults
     * when the player is unregistered.
     */
    @Override
    public ZegoMediaPlayerStatisticsInfo getPlaybackStatistics() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        ZegoMediaPlayerStatisticsInfo state = new ZegoMediaPlayerStatisticsInfo();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getPlaybackStatisticsJni(idxAndHandler.kMediaPlayerIdx, state);
        }
        return state;
    }

    /**
     * Returns -1 for an unregistered player, as the other progress getters do.
     */
    @Override
    public long getCurrentRenderingProgress() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getCurrentRenderingProgressJni(idxAndHandler.kMediaPlayerIdx);
        } else {
            return -1;
        }
    }

    @Override
    public void enableLocalCache(boolean enable, String cacheDir) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableLocalCacheJni(enable, cacheDir, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void enableSoundLevelMonitor(boolean enable, int millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableSoundLevelMonitor(idxAndHandler.kMediaPlayerIdx, enable, millisecond);
        }
    }

    @Override
    public void enableFrequencySpectrumMonitor(boolean enable, int millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableFrequencySpectrumMonitor(idxAndHandler.kMediaPlayerIdx, enable, millisecond);
        }
    }

    /**
     * Same fill-in pattern; the media info keeps its constructor defaults when no native call is
     * made.
     */
    @Override
    public ZegoMediaPlayerMediaInfo getMediaInfo() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        ZegoMediaPlayerMediaInfo mediaInfo = new ZegoMediaPlayerMediaInfo();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getMediaInfoJni(idxAndHandler.kMediaPlayerIdx, mediaInfo);
        }
        return mediaInfo;
    }

    /**
     * Requests the snapshot natively, then stores the callback in the record's single slot,
     * replacing any earlier one.
     */
    @Override
    public void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback mediaPlayerTakeSnapshotCallback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.takeSnapshotJni(idxAndHandler.kMediaPlayerIdx);
            idxAndHandler.mediaPlayerTakeSnapshotCallback = mediaPlayerTakeSnapshotCallback;
        }

    }


    @Override
    public void setActiveAudioChannel(ZegoMediaPlayerAudioChannel audioChannel) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setActiveAudioChannelJni(idxAndHandler.kMediaPlayerIdx, audioChannel.value());
        }
    }

    /**
     * param must be non-null; only its pitch is forwarded, with the channel's int value.
     */
    @Override
    public void setVoiceChangerParam(ZegoMediaPlayerAudioChannel audioChannel, ZegoVoiceChangerParam param) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setVoiceChangerParam(audioChannel.value(), param.pitch, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * When enabling, param must be non-null because its pitch is read directly. When disabling, a
     * null param is allowed and pitch defaults to 0.0f. Example: enableVoiceChanger(ch, false,
     * null) sends enable false with pitch 0.0f.
     */
    @Override
    public void enableVoiceChanger(ZegoMediaPlayerAudioChannel audioChannel, boolean enable, ZegoVoiceChangerParam param) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            if (enable) {
                ZegoMediaPlayerJniAPI.enableVoiceChanger(audioChannel.value(), enable, param.pitch, idxAndHandler.kMediaPlayerIdx);
            } else {
                float pitch = 0.0f;
                if (param != null) {
                    pitch = param.pitch;
                }
                ZegoMediaPlayerJniAPI.enableVoiceChanger(audioChannel.value(), enable, pitch, idxAndHandler.kMediaPlayerIdx);
            }
        }
    }

    @Override
    public void setAudioTrackIndex(int index) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackIndex(index, idxAndHandler.kMediaPlayerIdx);
        }

    }

    @Override
    public void setAudioTrackPublishIndex(int index) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackPublishIndex(index, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioTrackMode(ZegoMediaPlayerAudioTrackMode mode) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackMode(mode.value(), idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Returns -1 for an unregistered player, a value no real track count takes.
     */
    @Override
    public int getAudioTrackCount() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getAudioTrackCount(idxAndHandler.kMediaPlayerIdx);
        } else {
            return -1;
        }
    }

    @Override
    public void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // A null config is replaced by a new default ZegoAccurateSeekConfig, so the native
            // layer always receives an object.
            if (config == null) config = new ZegoAccurateSeekConfig();
            ZegoMediaPlayerJniAPI.enableAccurateSeek(idxAndHandler.kMediaPlayerIdx, enable, config);
        }

    }
    /**
     * The array is handed over as is; its length is not checked here.
     */
    @Override
    public void updatePosition(float[] positionXYZ){
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null){
            ZegoMediaPlayerJniAPI.updatePosition(positionXYZ,idxAndHandler.kMediaPlayerIdx);
        }
    }
    /**
     * streamType must be non-null, since value() is called on it.
     */
    @Override
    public void setPlayMediaStreamType(ZegoMediaStreamType streamType) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null){
            ZegoMediaPlayerJniAPI.setPlayMediaStreamTypeJni(streamType.value(),idxAndHandler.kMediaPlayerIdx);
        }
    }
    /**
     * mode must be non-null even when disabling, since value() is called on it whatever enable is.
     */
    @Override
    public void enableLiveAudioEffect(boolean enable,ZegoLiveAudioEffectMode mode){
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null){
            ZegoMediaPlayerJniAPI.enableLiveAudioEffectJni(enable,mode.value(),idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Decides how a load result reaches the caller. Error code 0 means the native layer accepted
     * the load, so a callback is queued in loadResourceCallbacks for later delivery. Any other
     * code is reported at once through the main thread, and nothing is queued.
     */
    private void handleLoadResourceCallback(final IdxAndHandler idxAndHandler, final int errorCode, final IZegoMediaPlayerLoadResourceCallback callback) {
        if (errorCode == 0) {
            if (callback != null) {
                idxAndHandler.loadResourceCallbacks.add(callback);
            } else {
                // A no-op placeholder is queued when the caller passed null, so every accepted
                // load still adds exactly one entry to the list.
                IZegoMediaPlayerLoadResourceCallback temp = new IZegoMediaPlayerLoadResourceCallback() {

                    @Override
                    public void onLoadResourceCallback(int i) {
                        //Do nothing;
                    }
                };
                idxAndHandler.loadResourceCallbacks.add(temp);
            }
        } else {
            // Posting defers the call, so the callback runs on the UI thread after the load method
            // has returned. Example: a native code e other than 0 leads to
            // callback.onLoadResourceCallback(e) on the main looper.
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The null check sits inside the runnable, so a failed load with no callback
                    // posts a runnable that does nothing.
                    if (callback != null) {
                        callback.onLoadResourceCallback(errorCode);
                    }
                }
            });
        }
    }

}
