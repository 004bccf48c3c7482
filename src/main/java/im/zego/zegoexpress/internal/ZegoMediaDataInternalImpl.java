/*
 * Wraps a native media-data publisher, known by an integer index, as a ZegoMediaDataPublisher.
 * createMediaDataPublisher asks native code for an index and registers a PublisherAndHandler
 * record under it in the static mediaDataInternalHandler map. setEventHandler fills in that
 * record's handler so ZegoMediaDataJniCallback can find it, and destroyMediaDataPublisher frees
 * the native side and drops the record. The remaining instance methods forward straight to
 * ZegoMediaDataJniApi with the stored index.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.callback.IZegoMediaDataPublisherEventHandler;

import java.util.HashMap;

public final class ZegoMediaDataInternalImpl extends ZegoMediaDataPublisher {

    /**
     * Built on the main looper, so Runnables posted here, as ZegoMediaDataJniCallback does, run on
     * the Android main thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps native index to its record; in this code every read and write of it happens inside
     * synchronized(ZegoMediaDataInternalImpl.class).
     */
    public static HashMap<Integer, PublisherAndHandler> mediaDataInternalHandler = new HashMap<>();
    public static class PublisherAndHandler {

        public PublisherAndHandler(ZegoMediaDataPublisher publisher) {
            this.publisher = publisher;
        }

        ZegoMediaDataPublisher publisher;
        IZegoMediaDataPublisherEventHandler eventHandler;

    }

    /**
     * A null publisher is ignored. Native destruction and map removal happen in one locked block,
     * so a callback taking the same lock sees either the full record or none.
     */
    public static void destroyMediaDataPublisher(ZegoMediaDataPublisher zegoMediaDataPublisher) {

        if (zegoMediaDataPublisher == null) {
            return;
        }
        synchronized (ZegoMediaDataInternalImpl.class) {
            int idx = zegoMediaDataPublisher.getIndex();
            ZegoMediaDataJniApi.destroyMediaDataPublisher(idx);
            mediaDataInternalHandler.remove(idx);
        }
    }

    /**
     * Private, so instances come only from createMediaDataPublisher, which also registers them in
     * the map.
     */
    private ZegoMediaDataInternalImpl(int idx) {
        index = idx;
    }

    @Override
    public void reset() {
        ZegoMediaDataJniApi.reset(index);
    }

    @Override
    public long getTotalDuration() {
        return ZegoMediaDataJniApi.getTotalDuration(index);
    }

    @Override
    public void setEventHandler(IZegoMediaDataPublisherEventHandler iZegoMediaDataPublisherEventHandler) {
        // If the index has no record, for example after destroy, the handler is silently dropped.
        // Passing null clears it, and callbacks then stop posting.
        synchronized (ZegoMediaDataInternalImpl.class) {
            PublisherAndHandler publisherAndHandler = mediaDataInternalHandler.get(index);
            if (publisherAndHandler != null) {
                publisherAndHandler.eventHandler = iZegoMediaDataPublisherEventHandler;
            }
        }
    }

    @Override
    public void seekTo(long l) {
        ZegoMediaDataJniApi.seekTo(index, l);
    }

    public static ZegoMediaDataPublisher createMediaDataPublisher(int idx, int channel) {

        ZegoMediaDataPublisher pub = null;

        // idx and channel go to native code unchanged; the returned value, not idx, becomes the
        // key and the publisher's index.
        int index = ZegoMediaDataJniApi.createMediaDataPublisher(idx, channel);

        if (index >= 0) {
            // A negative index means creation failed
            synchronized (ZegoMediaDataInternalImpl.class) {

                // When native code returns an index that is already registered, the existing
                // publisher is returned, so one index keeps one Java object. A record with no
                // publisher is discarded and rebuilt.
                if (mediaDataInternalHandler.containsKey(index)) {

                    PublisherAndHandler publisherAndHandler = mediaDataInternalHandler.get(index);
                    if (publisherAndHandler != null && publisherAndHandler.publisher != null) {
                        return publisherAndHandler.publisher;
                    } else {
                        mediaDataInternalHandler.remove(index);
                    }
                }

                pub = new ZegoMediaDataInternalImpl(index);
                PublisherAndHandler publisherAndHandler = new PublisherAndHandler(pub);
                mediaDataInternalHandler.put(index, publisherAndHandler);
            }
        }

        // Null when native creation returned a negative index.
        return pub;
    }

    @Override
    public long getCurrentDuration() {
        return ZegoMediaDataJniApi.getCurrentDuration(index);
    }

    @Override
    public void setVideoSendDelayTime(int i) {
        ZegoMediaDataJniApi.setVideoSendDelayTime(index, i);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void addMediaFilePath(String s, boolean b) {
        ZegoMediaDataJniApi.addMediaFilePath(index, s, b);
    }

    /**
     * Set once in the constructor; every JNI call and map lookup uses it.
     */
    private int index;
}
