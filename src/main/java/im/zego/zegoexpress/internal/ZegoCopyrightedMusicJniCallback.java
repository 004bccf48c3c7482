package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;

import java.util.Map;

/**
 * Holds only static entry points and no state of its own; all lookups go through the static maps
 * of ZegoCopyrightedMusicInternalImpl.
 */
public class ZegoCopyrightedMusicJniCallback {

    /**
     * Completes an accompaniment-clip request: requestID selects the pending callback, and
     * errorCode and musicResource are handed to it unchanged on mUIHandler.
     */
    public static void onRequestAccompanimentClipCallback(int requestID, int errorCode, String musicResource) {

        // Locking on ZegoCopyrightedMusicInternalImpl.class makes the get and remove below one
        // step with respect to other code that locks the same class, so one stored callback cannot
        // be taken by two concurrent results.
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                // Only entries whose kCopyrightedMusicIdx equals 1 are served; entries with any
                // other value are skipped.
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentClipCallback requestAccompanimentClipCallback = item.getValue().requestAccompanimentClipCallbackHashMap.get(requestID);
                    // Removing the entry right after reading it makes the callback one-shot. A
                    // repeated result with the same requestID finds null and is dropped, and
                    // removing an absent key does nothing.
                    item.getValue().requestAccompanimentClipCallbackHashMap.remove(requestID);
                    if (requestAccompanimentClipCallback == null) {
                        // With no callback stored for this requestID (never registered or already
                        // consumed), the whole method returns. Nothing is posted and any map
                        // entries not yet visited are left unvisited.
                        return;
                    }
                    // The callback is posted rather than called, so user code runs on mUIHandler's
                    // thread instead of the native calling thread, and outside the class lock. The
                    // final local keeps the callback reachable after its map entry is gone.
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            requestAccompanimentClipCallback.onRequestAccompanimentClipCallback(errorCode, musicResource);
                        }
                    });
                }
            }
        }
    }

    /**
     * Same lookup, remove and post sequence as the clip request, for resource requests;
     * resourceInfo is forwarded as received.
     */
    public static void onRequestResourceCallback(int requestID, int errorCode, String resourceInfo) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestResourceCallback requestResourceCallback = item.getValue().requestResourceCallbackHashMap.get(requestID);
                    item.getValue().requestResourceCallbackHashMap.remove(requestID);
                    if (requestResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            requestResourceCallback.onRequestResourceCallback(errorCode, resourceInfo);
                        }
                    });
                }
            }
        }
    }

    /**
     * Completes an extended request; command and params are passed back unchanged together with
     * errorCode, so the callback gets the full request context with the result.
     */
    public static void onSendExtendedRequestCallback(int requestID, int errorCode, String command, String params) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicSendExtendedRequestCallback sendExtendedRequestCallback = item.getValue().sendExtendedRequestCallbackHashMap.get(requestID);
                    item.getValue().sendExtendedRequestCallbackHashMap.remove(requestID);
                    if (sendExtendedRequestCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            sendExtendedRequestCallback.onSendExtendedRequestCallback(errorCode, command, params);
                        }
                    });
                }
            }
        }
    }

    /**
     * Token-based music fetch result; the one-shot callback gets errorCode and musicResource.
     */
    public static void onGetMusicByTokenCallback(int requestID, int errorCode, String musicResource) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetMusicByTokenCallback getMusicByTokenCallback = item.getValue().getMusicByTokenCallbackHashMap.get(requestID);
                    item.getValue().getMusicByTokenCallbackHashMap.remove(requestID);
                    if (getMusicByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            getMusicByTokenCallback.onGetMusicByTokenCallback(errorCode, musicResource);
                        }
                    });
                }
            }
        }
    }

    /**
     * Download completion carries only errorCode; progress during the download arrives separately
     * through onDownloadProgressUpdate.
     */
    public static void onDownloadCallback(int requestID, int errorCode) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicDownloadCallback downloadCallback = item.getValue().downloadCallbackHashMap.get(requestID);
                    item.getValue().downloadCallbackHashMap.remove(requestID);
                    if (downloadCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            downloadCallback.onDownloadCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Progress events are not keyed by request. They go to the eventHandler of the entry with
     * kCopyrightedMusicIdx 1, and since nothing is removed, every update reaches the same handler.
     * This loop runs without the class lock that the request callbacks take.
     */
    public static void onDownloadProgressUpdate(String musicResource, float progressRate) {

        for (final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {

            if (item.getValue().kCopyrightedMusicIdx == 1) {

                // eventHandler is read and captured now, so a handler set after this point does
                // not receive an update already posted.
                final IZegoCopyrightedMusicEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    // A missing handler returns from the whole method rather than skipping the
                    // entry.
                    return;
                }

                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // item is declared final so that the Runnable can pass item.getKey(), the
                        // ZegoCopyrightedMusic instance, as the event source when it runs later.
                        eventHandler.onDownloadProgressUpdate(item.getKey(), musicResource, progressRate);
                    }
                });
            }
        }
    }

    /**
     * KRC lyric fetch by token; lyrics is forwarded as the native layer delivered it.
     */
    public static void onGetKrcLyricByTokenCallback(int requestID, int errorCode, String lyrics) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetKrcLyricByTokenCallback getKrcLyricByTokenCallback = item.getValue().getKrcLyricByTokenCallbackHashMap.get(requestID);
                    item.getValue().getKrcLyricByTokenCallbackHashMap.remove(requestID);
                    if (getKrcLyricByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            getKrcLyricByTokenCallback.onGetKrcLyricByTokenCallback(errorCode, lyrics);
                        }
                    });
                }
            }
        }
    }

    /**
     * Init completion reports only errorCode to the callback stored under requestID.
     */
    public static void onInitCallback(int requestID, int errorCode) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicInitCallback initCallback = item.getValue().initCallbackHashMap.get(requestID);
                    item.getValue().initCallbackHashMap.remove(requestID);
                    if (initCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            initCallback.onInitCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shared-resource fetch result, handled with the same one-shot lookup as the other request
     * callbacks.
     */
    public static void onGetSharedResourceCallback(int requestID, int errorCode, String musicResource) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetSharedResourceCallback getSharedResourceCallback = item.getValue().getSharedResourceCallbackHashMap.get(requestID);
                    item.getValue().getSharedResourceCallbackHashMap.remove(requestID);
                    if (getSharedResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            getSharedResourceCallback.onGetSharedResourceCallback(errorCode, musicResource);
                        }
                    });
                }
            }
        }
    }

    /**
     * LRC lyric fetch result; errorCode and lyrics go to the stored callback unchanged.
     */
    public static void onGetLrcLyricCallback(int requestID, int errorCode, String lyrics) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetLrcLyricCallback getLrcLyricCallback = item.getValue().getLrcLyricCallbackHashMap.get(requestID);
                    item.getValue().getLrcLyricCallbackHashMap.remove(requestID);
                    if (getLrcLyricCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            getLrcLyricCallback.onGetLrcLyricCallback(errorCode, lyrics);
                        }
                    });
                }
            }
        }
    }

    /**
     * Standard-pitch fetch result; pitch is passed through as a string without parsing.
     */
    public static void onGetStandardPitchCallback(int requestID, int errorCode, String pitch) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetStandardPitchCallback getStandardPitchCallback = item.getValue().getStandardPitchCallbackHashMap.get(requestID);
                    item.getValue().getStandardPitchCallbackHashMap.remove(requestID);
                    if (getStandardPitchCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            getStandardPitchCallback.onGetStandardPitchCallback(errorCode, pitch);
                        }
                    });
                }
            }
        }
    }

    /**
     * Pitch updates, like download progress, go to the event handler, not to a request callback.
     * timestamp and pitchValue are forwarded unchanged, with the map key as the source.
     */
    public static void onCurrentPitchValueUpdate(String musicResource, int timestamp, int pitchValue) {

        for (final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {

            if (item.getValue().kCopyrightedMusicIdx == 1) {

                final IZegoCopyrightedMusicEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }

                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        eventHandler.onCurrentPitchValueUpdate(item.getKey(), musicResource, timestamp, pitchValue);
                    }
                });
            }
        }
    }

    /**
     * Song request result; the callback stored under requestID is removed and then invoked with
     * musicResource.
     */
    public static void onRequestSongCallback(int requestID, int errorCode, String musicResource) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestSongCallback requestSongCallback = item.getValue().requestSongCallbackHashMap.get(requestID);
                    item.getValue().requestSongCallbackHashMap.remove(requestID);
                    if (requestSongCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            requestSongCallback.onRequestSongCallback(errorCode, musicResource);
                        }
                    });
                }
            }
        }
    }

    /**
     * Accompaniment request result, handled like onRequestAccompanimentClipCallback but through
     * its own callback map.
     */
    public static void onRequestAccompanimentCallback(int requestID, int errorCode, String musicResource) {

        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentCallback requestAccompanimentCallback = item.getValue().requestAccompanimentCallbackHashMap.get(requestID);
                    item.getValue().requestAccompanimentCallbackHashMap.remove(requestID);
                    if (requestAccompanimentCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            requestAccompanimentCallback.onRequestAccompanimentCallback(errorCode, musicResource);
                        }
                    });
                }
            }
        }
    }
}
