/*
 * Receives native AI voice changer events keyed by native index and relays each one to the handler
 * registered for that index, on the Android main thread. Every method scans the shared registry of
 * the voice changer implementation for the first entry with a matching index. It reads that
 * entry's handler at that moment and posts a Runnable to the main looper. The Runnable calls the
 * matching handler method and passes the Java wrapper as the source. If no entry matches, or the
 * handler is null, the event is dropped.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;
import im.zego.zegoexpress.constants.ZegoAIVoiceChangerEvent;
import im.zego.zegoexpress.entity.ZegoAIVoiceChangerSpeakerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class ZegoAIVoiceChangerJniCallback {
    /**
     * This handler is bound to the main looper, so every listener method runs on the UI thread no
     * matter which thread the native layer calls from.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    public static void onUpdate(int index, int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                // The handler is read once here. A later setEventHandler or destroy does not
                // affect a Runnable that is already posted, because it keeps this captured
                // reference.
                IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    // A null handler drops the event. Returning here ends the method just as the
                    // break below would.
                    return;
                }

                mUIHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // item.getKey() passes the Java wrapper rather than the index, so
                        // listeners can compare it with the object they created.
                        eventHandler.onUpdate(item.getKey(), errorCode);
                    }
                });

                break;
            }
        }
    }

    public static void onInit(int index, int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }

                mUIHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Same lookup and post as onUpdate. Only the listener method differs.
                        eventHandler.onInit(item.getKey(), errorCode);
                    }
                });

                break;
            }
        }
    }

    public static void onEvent(int index, int event) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }

                mUIHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // The raw int is converted to the event enum inside the Runnable, so the
                        // conversion also runs on the main thread.
                        eventHandler.onEvent(item.getKey(), ZegoAIVoiceChangerEvent.getZegoAIVoiceChangerEvent(event));
                    }
                });

                break;
            }
        }
    }

    public static void onGetSpeakerList(int index, int errorCode, ZegoAIVoiceChangerSpeakerInfo[] speakers) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }

                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null array from native becomes an empty list, so the listener always
                        // receives a non-null ArrayList. For example, two speakers become a new
                        // two-element list copied from the array.
                        eventHandler.onGetSpeakerList(item.getKey(), errorCode, speakers != null ? new ArrayList<>(Arrays.asList(speakers)) : new ArrayList<>());
                    }
                });

                break;
            }
        }
    }

    public static void onUpdateProgress(int index, double progress, int processedFileCount, int totalFileCount) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }

                mUIHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // All three values pass through unchanged. For example, 3 of 10 files
                        // gives processedFileCount 3 and totalFileCount 10, alongside whatever
                        // progress value native reported.
                        eventHandler.onUpdateProgress(item.getKey(), progress, processedFileCount, totalFileCount);
                    }
                });

                break;
            }
        }
    }

    public static void onSetSpeaker(int index, int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item : ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }

                mUIHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Same lookup and post pattern as the other callbacks. A missing entry or
                        // a null handler drops the result.
                        eventHandler.onSetSpeaker(item.getKey(), errorCode);
                    }
                });

                break;
            }
        }
    }
}
