/*
 * Forwards item operations of one range scene to ZegoRangeSceneItemJniAPI, using the scene handle
 * given to the constructor. Each asynchronous operation finds that scene's HandleAndHandler in
 * ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler by handle and calls native with a fresh
 * ZegoSeq. On a zero result it files the callback in that record's per-operation map under
 * seqObj.seq. On any nonzero result, including 1019001 when no record matches, it posts the
 * callback to the main thread with that error instead. setEventHandler stores the item event
 * handler in the same shared record.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneItem;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.entity.ZegoItemParam;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSeq;

import java.util.Iterator;
import java.util.Map;

public class ZegoRangeSceneItemInternalImpl extends ZegoRangeSceneItem {

    /**
     * The only link to the scene; the shared record is looked up by this value on every call
     * rather than held, so once no record carries the handle, calls fail with 1019001.
     */
    private int rangeSceneHandle;

    /**
     * Main-looper handler used to deliver failure callbacks on the UI thread, asynchronously, even
     * though the failure is already known when the method runs.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * 创建 item
     *
     * @param param 创建 item 所需参数
     * @param callback 创建 item 回调
     */
    @Override
    public void createItem(ZegoItemParam param, IZegoRangeSceneCreateItemCallback callback) {
        // Passed to the native call; its seq field, read afterwards, becomes the key under which
        // the callback is stored.
        ZegoSeq seqObj = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handlerAndHandlerObj = null;
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        // No break: if several records carried this handle, the last one visited would be used.
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handlerAndHandlerObj = entry.getValue();
            }
        }

        // error can stay 0 only through the native path, so error == 0 below implies
        // handlerAndHandlerObj is non-null.
        int error = 0;
        if (handlerAndHandlerObj != null) {
            error = ZegoRangeSceneItemJniAPI.createItem(rangeSceneHandle, seqObj, param);
        }
        else {
            error = 1019001;
        }

        // With a null callback nothing is stored or posted, so the outcome is not reported at all.
        if (callback != null) {
            if (error == 0) {
                // Stored only after native accepted the request, under the seq it produced.
                handlerAndHandlerObj.createItemCallbackHashMap.put(seqObj.seq, callback);
            } else {
                final int finalError = error;
                final ZegoItemParam finalParam = param;
                // Example: with no matching record, the UI thread later receives
                // onCreateItemCallback(1019001, param.itemID), after this method has returned.
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                // finalParam is the same object the caller passed, so itemID is
                                // read when the runnable runs, not when createItem was called.
                                callback.onCreateItemCallback(finalError, finalParam.itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * bindItem item
     *
     * @param item_id 需要绑定 item 的标识
     * @param callback bindItem 回调
     */
    @Override
    public void bindItem(long item_id, IZegoRangeSceneBindItemCallback callback) {
        // Same lookup, native call and routing as createItem; success goes to
        // bindItemCallbackHashMap, and failures report item_id.
        ZegoSeq seqObj = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handlerAndHandlerObj = null;
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handlerAndHandlerObj = entry.getValue();
            }
        }

        int error = 0;
        if (handlerAndHandlerObj != null) {
            error = ZegoRangeSceneItemJniAPI.bindItem(rangeSceneHandle, seqObj, item_id);
        }
        else {
            error = 1019001;
        }

        if (callback != null) {
            if (error == 0) {
                handlerAndHandlerObj.bindItemCallbackHashMap.put(seqObj.seq, callback);
            } else {
                final int finalError = error;
                final long finalParam = item_id;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onBindItemCallback(finalError, finalParam);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 解绑item
     *
     * @param item_id 需要解绑的 item 的标识
     * @param callback 解绑 item 回调
     */
    @Override
    public void unbindItem(long item_id, IZegoRangeSceneUnbindItemCallback callback) {
        // Same pattern as createItem; success goes to unbindItemCallbackHashMap, and failures
        // report item_id.
        ZegoSeq seqObj = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handlerAndHandlerObj = null;
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handlerAndHandlerObj = entry.getValue();
            }
        }

        int error = 0;
        if (handlerAndHandlerObj != null) {
            error = ZegoRangeSceneItemJniAPI.unbindItem(rangeSceneHandle, seqObj, item_id);
        }
        else {
            error = 1019001;
        }

        if (callback != null) {
            if (error == 0) {
                handlerAndHandlerObj.unbindItemCallbackHashMap.put(seqObj.seq, callback);
            } else {
                final int finalError = error;
                final long finalParam = item_id;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onUnbindItemCallback(finalError, finalParam);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 更新对象当前状态
     *
     * @param item_id 需要更新状态的 item ID
     * @param msg_send_range 消息发送范围
     * @param status_type item 状态类型
     * @param status 自定义的 Byte 类型数据
     * @param callback 更新 itemStatus 回调
     */
    @Override
    public void updateItemStatus(long item_id, ZegoPosition msg_send_range, int status_type, byte[] status, IZegoRangeSceneUpdateItemStatusCallback callback) {
        // Same pattern as createItem; success goes to updateItemStatusCallbackHashMap, and
        // failures report item_id.
        ZegoSeq seqObj = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handlerAndHandlerObj = null;
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handlerAndHandlerObj = entry.getValue();
            }
        }

        int error = 0;
        if (handlerAndHandlerObj != null) {
            // msg_send_range, status_type and the status bytes go to native unchanged along with
            // the scene handle and seqObj.
            error = ZegoRangeSceneItemJniAPI.updateItemStatus(rangeSceneHandle, seqObj, item_id, msg_send_range, status_type, status);
        }
        else {
            error = 1019001;
        }

        if (callback != null) {
            if (error == 0) {
                handlerAndHandlerObj.updateItemStatusCallbackHashMap.put(seqObj.seq, callback);
            } else {
                final int finalError = error;
                final long finalItemID = item_id;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onUpdateItemStatusCallback(finalError, finalItemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 发送通用的自定义命令
     *
     * @param item_id 需要接收消息的 item ID
     * @param msg_send_range 消息发送范围
     * @param command_type 命令类型
     * @param command 自定义的 Byte 类型数据
     * @param callback 更新 itemCommand 回调
     */
    @Override
    public void updateItemCommand(long item_id, ZegoPosition msg_send_range, int command_type,
                                  byte[] command, IZegoRangeSceneUpdateItemCommandCallback callback) {
        // Same pattern as createItem; success goes to updateItemCommandCallbackHashMap, and
        // failures report item_id.
        ZegoSeq seqObj = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handlerAndHandlerObj = null;
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handlerAndHandlerObj = entry.getValue();
            }
        }

        int error = 0;
        if (handlerAndHandlerObj != null) {
            error = ZegoRangeSceneItemJniAPI.updateItemCommand(rangeSceneHandle, seqObj, item_id, msg_send_range, command_type, command);
        }
        else {
            error = 1019001;
        }

        if (callback != null) {
            if (error == 0) {
                handlerAndHandlerObj.updateItemCommandCallbackHashMap.put(seqObj.seq, callback);
            } else {
                final int finalError = error;
                final long finalItemID = item_id;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onUpdateItemCommandCallback(finalError, finalItemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 销毁 item
     *
     * @param item_id 需要销毁的 item ID
     * @param callback 销毁 item 回调
     */
    @Override
    public void destroyItem(long item_id, IZegoRangeSceneDestroyItemCallback callback) {
        // Same pattern as createItem; success goes to destroyItemCallbackHashMap, and failures
        // report item_id.
        ZegoSeq seqObj = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handlerAndHandlerObj = null;
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handlerAndHandlerObj = entry.getValue();
            }
        }

        int error = 0;
        if (handlerAndHandlerObj != null) {
            error = ZegoRangeSceneItemJniAPI.destroyItem(rangeSceneHandle, seqObj, item_id);
        }
        else {
            error = 1019001;
        }

        if (callback != null) {
            if (error == 0) {
                handlerAndHandlerObj.destroyItemCallbackHashMap.put(seqObj.seq, callback);
            } else {
                final int finalError = error;
                final long finalItemID = item_id;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onDestroyItemCallback(finalError, finalItemID);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置需要监听的数据
     *
     * @param rangeSceneItemEventHandler RangeScene Item 的数据监听类，可以继承实现其子类监听对应的数据。
     */
    @Override
    public boolean setEventHandler(IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler) {
        // Unlike the operations above, stops at the first record with this handle; it returns true
        // after storing the handler there, or false, storing nothing, when none matches.
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                entry.getValue().rangeSceneItemEventHandler = rangeSceneItemEventHandler;
                return true;
            }
        }
        return false;
    }

    /**
     * The handle is stored as given and is not checked against the map until a method runs.
     */
    public ZegoRangeSceneItemInternalImpl(int handle) {
        rangeSceneHandle = handle;
    }
}
