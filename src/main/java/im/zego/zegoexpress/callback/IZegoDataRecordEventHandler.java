package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;

/**
 * Media Data Recording Callback
 */
public abstract class IZegoDataRecordEventHandler {
    /**
     * 本地采集数据录制状态更新回调.
     *
     * @param state     Record status
     * @param errorCode Error code
     * @param config    Record configuration
     * @param channel   Publishing stream channel
     */
    public void onCapturedDataRecordStateUpdate(ZegoDataRecordState state, int errorCode, ZegoDataRecordConfig config, ZegoPublishChannel channel) {}

    /**
     * 本地采集数据录制进度回调
     *
     * @param progress  Recording progress
     * @param config    Recording configuration
     * @param channel   Publishing stream channel
     */
    public void onCapturedDataRecordProgressUpdate(ZegoDataRecordProgress progress, ZegoDataRecordConfig config, ZegoPublishChannel channel) {}
}
