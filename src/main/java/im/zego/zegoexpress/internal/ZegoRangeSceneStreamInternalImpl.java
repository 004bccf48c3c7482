/*
 * Passes stream settings for one range scene to ZegoRangeSceneStreamJniAPI by the scene handle
 * held from construction, and returns the native result unchanged. setEventHandler instead stores
 * the stream event handler in the first ZegoRangeSceneInternalImpl record with that handle and
 * reports whether one was found.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneStream;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;

import java.util.Iterator;
import java.util.Map;

public class ZegoRangeSceneStreamInternalImpl extends ZegoRangeSceneStream {

    private int rangeSceneHandle;

    @Override
    public int mutePlayAudio(String sourceID, boolean mute) {
        // Unlike the item and team classes, these calls do not check that a scene record exists;
        // native alone produces the result for any handle.
        return ZegoRangeSceneStreamJniAPI.mutePlayAudio(rangeSceneHandle, sourceID, mute);
    }

    @Override
    public int mutePlayVideo(String sourceID, boolean mute) {
        return ZegoRangeSceneStreamJniAPI.mutePlayVideo(rangeSceneHandle, sourceID, mute);
    }

    @Override
    public int enableRangeSpatializer(boolean enable) {
        return ZegoRangeSceneStreamJniAPI.enableRangeSpatializer(rangeSceneHandle, enable);
    }

    /**
     * 设置收听范围。
     */
    @Override
    public int setReceiveRange(float range) {
        return ZegoRangeSceneStreamJniAPI.setReceiveRange(rangeSceneHandle, range);

    }

    /**
     * 设置收听范围。
     *
     * @param param   收听范围参数
     *
     */
    @Override
    public int setReceiveRange(ZegoReceiveRangeParam param) {
        return ZegoRangeSceneStreamJniAPI.setReceiveRange(rangeSceneHandle, param);
    }

    /**
     * Returns false, storing nothing, when no record carries this handle.
     */
    @Override
    public boolean setEventHandler(IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler) {
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                entry.getValue().rangeSceneStreamEventHandler = rangeSceneStreamEventHandler;
                return true;
            }
        }
        return false;
    }

    public ZegoRangeSceneStreamInternalImpl(int handle) {
        rangeSceneHandle = handle;
    }
}
