package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

/**
 * Audio Data Processing Callback
 */
public abstract class IZegoCustomAudioProcessHandler {
    /**
     * Local captured audio data processing callback.
     *
     * @param data Audio data
     * @param dataLength Audio data Length (unit: byte)
     * @param param Audio frame format
     * @param timeStamp Audio data Timestamp
     */
    public void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timeStamp) {}

    /**
     * Captured audio data processing callback, after headphone monitoring has been applied.
     *
     * @param data               Audio data
     * @param dataLength         Audio data length (unit: byte)
     * @param param              Audio frame format
     * @param timeStamp          Audio data Timestamp
     */
    public void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timeStamp) {}
    /**
     * Callback for audio data before audio preprocessing.
     *
     * @param data Audio data
     * @param dataLength Audio data length (unit: byte)
     * @param param Audio frame format
     */
    public void onBeforeAudioPrepAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {}

    /**
     * Remote audio data processing callback.
     *
     * @param data Audio data
     * @param dataLength Audio Data Length(unit:byte)
     * @param param Audio frame format
     * @param streamID Stream ID
     * @param timeStamp Audio data Timestamp
     */
    public void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID, double timeStamp) {}

    /**
     * Playback audio data processing callback.
     *
     * @param data Audio data
     * @param dataLength Audio data length (unit: byte)
     * @param param Audio frame format
     * @param timeStamp Audio data Timestamp
     */
    public void onProcessPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timeStamp) {}
    /**
     * Callback for aligned audio auxiliary data.
     *
     * @param data ByteBuffer type audio auxiliary data
     * @param dataLength Data length (unit: byte)
     * @param param Audio frame format
     */
    public void onAlignedAudioAuxData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {}

}
