package im.zego.zegoexpress.callback;

import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.nio.ByteBuffer;

/**
 * Every method has an empty default, so a subclass overrides only the events it needs. channel
 * tells which publishing channel the event belongs to.
 */
public abstract class IZegoCustomVideoProcessHandler {

    /**
     * Custom video processing start.
     *
     * @param channel Publishing stream channel
     */
    public void onStart(ZegoPublishChannel channel) {}

    /**
     * Custom video processing stop.
     *
     * @param channel Publishing stream channel
     */
    public void onStop(ZegoPublishChannel channel) {}

    /**
     * Callback for captured raw video data that has not been processed yet.
     *
     * @param buffer ByteBuffer type data
     * @param strides data strides
     * @param param video frame parameters
     * @param timestamp timestamp
     * @param channel Publishing stream channel
     */
    public void onCapturedUnprocessedRawData(ByteBuffer buffer, int[] strides, ZegoVideoFrameParam param, long timestamp, ZegoPublishChannel channel) {}

    /**
     * Callback for captured texture data that has not been processed yet.
     *
     * @param textureID texture ID
     * @param width texture width
     * @param height texture height
     * @param referenceTimeMillisecond timestamp (unit: millisecond)
     * @param channel Publishing stream channel
     */
    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {}
    
     /**
     * Returns the SurfaceTexture that receives the input of custom video processing.
     *
     * @param width SurfaceTexture width
     * @param height SurfaceTexture height
     * @param channel Publishing stream channel
     * @return SurfaceTexture, null by default
     */
    public SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        // Null means no input SurfaceTexture is supplied. Override this to give one for the given
        // width, height and channel.
        return null;
    }
}
