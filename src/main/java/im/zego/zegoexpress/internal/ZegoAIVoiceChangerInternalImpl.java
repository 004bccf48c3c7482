/*
 * Wraps one native AI voice changer, identified by the integer index its native create call
 * returns, in a Java object. A static map links each wrapper to that index and an event handler.
 * createAIVoiceChanger registers a wrapper only when the native index is non-negative, and every
 * instance method forwards to the native layer with that index. The JNI callback class reads the
 * same map to turn a native index back into its wrapper and handler. A wrapper therefore gets
 * events only while it stays in the map, and setEventHandler has an effect only for registered
 * wrappers.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoAIVoiceChangerInternalImpl extends ZegoAIVoiceChanger {

    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * This registry is shared with the callback class. A wrapper missing from it gets no events,
     * and removing an entry stops callbacks for that index.
     */
    public static ConcurrentHashMap<ZegoAIVoiceChanger, IndexAndHandler> aiVoiceChangerToIndexAndHandler = new ConcurrentHashMap<>();
    /**
     * Pairs the native index with the listener. eventHandler starts as null, so events that arrive
     * before setEventHandler is called are dropped by the callback class.
     */
    public static class IndexAndHandler {
        int index;
        IZegoAIVoiceChangerEventHandler eventHandler;

        public IndexAndHandler(int index) {
            this.index = index;
        }
    }

    private int index;

    public ZegoAIVoiceChangerInternalImpl(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * A negative native index means creation failed, so null is returned and nothing is
     * registered. For example, -1 yields null, while 0 yields a wrapper registered under index 0.
     */
    public static ZegoAIVoiceChanger createAIVoiceChanger() {
        int index = ZegoAIVoiceChangerJniAPI.createAIVoiceChangerJni();
        if (index >= 0) {
            ZegoAIVoiceChangerInternalImpl voiceChanger = new ZegoAIVoiceChangerInternalImpl(index);
            IndexAndHandler indexAndHandler = new IndexAndHandler(index);
            aiVoiceChangerToIndexAndHandler.put(voiceChanger, indexAndHandler);
            return voiceChanger;
        } else {
            return null;
        }
    }

    public static void destroyAllAIVoiceChangerInstance() {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler>> iterator = aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = iterator.next();
            // The handler is cleared before the native destroy, so a callback that looks up this
            // entry after this point finds no handler and posts nothing.
            entry.getValue().eventHandler = null;
            ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
            // Removing through the entry-set iterator is permitted on a ConcurrentHashMap view and
            // does not throw during iteration.
            iterator.remove();
        }
    }

    public static boolean isAIVoiceChangerSupported() {
        return ZegoAIVoiceChangerJniAPI.isAIVoiceChangerSupportedJni();
    }

    public static void destroyAIVoiceChanger(ZegoAIVoiceChanger voiceChanger) {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler>> iterator = aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = iterator.next();
            // Entries are matched by reference. An unregistered or null argument matches nothing,
            // and the call then does nothing.
            if (entry.getKey() == voiceChanger) {
                entry.getValue().eventHandler = null;
                ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public void initEngine() {
        ZegoAIVoiceChangerJniAPI.initEngineJni(this.index);
    }

    @Override
    public void update() {
        ZegoAIVoiceChangerJniAPI.updateJni(this.index);
    }

    @Override
    public void getSpeakerList() {
        ZegoAIVoiceChangerJniAPI.getSpeakerListJni(this.index);
    }

    @Override
    public void setSpeaker(int speaker) {
        ZegoAIVoiceChangerJniAPI.setSpeakerJni(this.index, speaker);
    }

    @Override
    public void setEventHandler(IZegoAIVoiceChangerEventHandler eventHandler) {
        // For a wrapper that is not in the map, such as one already destroyed, the given handler
        // is silently ignored.
        IndexAndHandler obj = aiVoiceChangerToIndexAndHandler.get(this);
        if (obj != null) {
            obj.eventHandler = eventHandler;
        }
    }
}
