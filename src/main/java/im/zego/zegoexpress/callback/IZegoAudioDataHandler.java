package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

/**
 * Audio Data Callback
 */
public abstract class IZegoAudioDataHandler {
    /**
     * Callback for captured audio data.
     *
     * @param data         Audio data
     * @param dataLength   Data length (unit: byte)
     * @param param        Audio data related information
     */
    public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param){}
    /**
     * Callback for playback audio data.
     *
     * @param data         Audio data
     * @param dataLength   Data length (unit: byte)
     * @param param        Audio data related information
     */
    public void onPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param){}
    /**
     * Callback for mixed audio data.
     *
     * @param data Mixed audio data
     * @param dataLength Data length (unit: byte)
     * @param param Audio data related information
     */
    public void onMixedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param){}
    /**
     * Callback for the audio data of a played stream.
     *
     * @param data         Audio data
     * @param dataLength   Data length (unit: byte)
     * @param param        Audio data related information
     * @param streamID     Stream ID
     */
    public void onPlayerAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID){}
}
