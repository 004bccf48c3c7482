/*
 * Connects Java sequential-data manager objects to a native layer that identifies each manager by
 * an integer index. A static concurrent map ties each manager object to its index, its event
 * handler and its pending send callbacks. Instance methods look themselves up in that map and pass
 * their index to native calls, while the static notification methods receive only an index and
 * scan the map for the matching manager. A send stores its callback under the data ID the native
 * send returns, and the sent notification removes that callback and posts it to the main thread.
 * Destroying a manager clears its handler and callbacks, releases the native index and removes the
 * map entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataEventHandler;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataSentCallback;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public final class ZegoRealTimeSequentialDataManagerInternalImpl extends ZegoRealTimeSequentialDataManager {

    /**
     * Only send-completion callbacks go through this main-thread handler; received data is
     * delivered on whatever thread calls the receive method.
     */
    public static Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * A manager absent from this map, because it was destroyed or not made by the factory below,
     * turns every instance method into a no-op.
     */
    public static ConcurrentHashMap<ZegoRealTimeSequentialDataManager, IdxAndHandler> idxAndEventHandler = new ConcurrentHashMap<>();

    public static class IdxAndHandler {
        int managerIndex;
        IZegoRealTimeSequentialDataEventHandler eventHandler;
        /**
         * Keyed by the data ID from the native send; each entry is removed when its sent
         * notification arrives, so a callback fires at most once.
         */
        ConcurrentHashMap<Integer, IZegoRealTimeSequentialDataSentCallback> dataSentCallbackHashMap;

        public IdxAndHandler(int managerIndex) {
            this.managerIndex = managerIndex;
        }
    }

    public static native int createRealTimeSequentialDataManagerJni(String publishOrPlayChannelID);

    public static native int destroyRealTimeSequentialDataManagerJni(int managerIndex);

    public static native int startBroadcastingJni(int managerIndex, String streamID);

    public static native int stopBroadcastingJni(int managerIndex, String streamID);

    public static native int startSubscribingJni (int managerIndex, String streamID);

    public static native int stopSubscribingJni(int managerIndex, String streamID);

    public static native int sendRealTimeSequentialDataJni(int managerIndex, byte[] data, String streamID);

    /**
     * Scans the whole map for entries with this index and calls the handler synchronously on the
     * current thread; a matching entry with no handler returns at once and ends the scan.
     */
    public static void onReceiveRealTimeSequentialData(int managerIndex, byte[] data,
                                                     String streamID) {

        for (Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> entry : idxAndEventHandler.entrySet()) {
            IdxAndHandler tmpIdxAndHandler = entry.getValue();

            if (tmpIdxAndHandler.managerIndex == managerIndex) {
                ZegoRealTimeSequentialDataManager realTimeSequentialDataManager = entry.getKey();
                IZegoRealTimeSequentialDataEventHandler eventHandler = tmpIdxAndHandler.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onReceiveRealTimeSequentialData(realTimeSequentialDataManager, data,
                        streamID);
            }
        }
    }

    /**
     * A negative index from native creation means failure and yields null; the callback map is
     * created here so sends and sent notifications on a live manager never find it null.
     */
    public static ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String publishOrPlayChannelID) {
        int managerIndex = createRealTimeSequentialDataManagerJni(publishOrPlayChannelID);

        if (managerIndex >= 0) {
            ZegoRealTimeSequentialDataManager zegoRealTimeSequentialDataManager = new ZegoRealTimeSequentialDataManagerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(managerIndex);
            idxAndHandler.dataSentCallbackHashMap = new ConcurrentHashMap<>();
            idxAndEventHandler.put(zegoRealTimeSequentialDataManager, idxAndHandler);
            return zegoRealTimeSequentialDataManager;
        }

        return null;
    }

    /**
     * Native return codes from start and stop calls are ignored, and nothing happens for a manager
     * missing from the map.
     */
    @Override
    public void startBroadcasting(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        
        if (idxAndHandler != null) {
            startBroadcastingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void stopBroadcasting(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);

        if (idxAndHandler != null) {
            stopBroadcastingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void startSubscribing(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);

        if (idxAndHandler != null) {
            startSubscribingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void stopSubscribing(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);

        if (idxAndHandler != null) {

            stopSubscribingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    /**
     * A missing callback, because none was registered or it was already delivered, ends the scan;
     * otherwise the error code is captured and posted to the main thread.
     */
    public static void onRealTimeSequentialDataSent(int managerIndex, int errorCode, int dataID) {
        for (Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> entry : idxAndEventHandler.entrySet()) {
            IdxAndHandler tmpIdxAndHandler = entry.getValue();

            if (tmpIdxAndHandler.managerIndex == managerIndex) {
                IZegoRealTimeSequentialDataSentCallback callback = tmpIdxAndHandler.dataSentCallbackHashMap.remove(dataID);
                if (callback == null) {
                    return;
                }
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRealTimeSequentialDataSent(errorCode);
                    }
                });
            }
        }
    }

    @Override
    public void sendRealTimeSequentialData(byte[] data, String streamID, IZegoRealTimeSequentialDataSentCallback sentCallback) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);

        if (idxAndHandler != null) {
            // The native return value is used directly as the callback key; a callback stored
            // under an ID already present replaces the earlier one.
            int dataID = sendRealTimeSequentialDataJni(idxAndHandler.managerIndex, data, streamID);

            if (sentCallback != null) {
                idxAndHandler.dataSentCallbackHashMap.put(dataID, sentCallback);
            }
        }
    }

    /**
     * Matches by reference rather than equals, and stops after the first match; an unknown manager
     * leaves everything unchanged.
     */
    public static void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager zegoRealTimeSequentialDataManager) {
        for (Iterator<Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler>> iter = idxAndEventHandler.entrySet().iterator();
             iter.hasNext();) {
            Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> entry = iter.next();
            if (entry.getKey() == zegoRealTimeSequentialDataManager) {
                // A receive notification reaching this entry afterwards finds no handler and
                // returns without delivering.
                entry.getValue().eventHandler = null;

                for (Iterator<Map.Entry<Integer, IZegoRealTimeSequentialDataSentCallback>> iter2 =
                     entry.getValue().dataSentCallbackHashMap.entrySet().iterator();
                     iter2.hasNext();) {
                        iter2.next();
                        iter2.remove();
                }
                entry.getValue().dataSentCallbackHashMap = new ConcurrentHashMap<>();

                // The native index is released while the entry is still in the map; it is removed
                // right after.
                destroyRealTimeSequentialDataManagerJni(entry.getValue().managerIndex);

                iter.remove();
                break;
            }
        }
    }

    @Override
    public int getIndex() {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.managerIndex;
        }
        // An unregistered manager reports 0, which also equals a valid native index since creation
        // accepts any index from 0 up.
        return 0;
    }

    @Override
    public void setEventHandler(IZegoRealTimeSequentialDataEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            // Passing null stops delivery of received data for this manager.
            idxAndHandler.eventHandler = eventHandler;
        }
    }

}
