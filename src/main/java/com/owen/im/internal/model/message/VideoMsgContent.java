/*
 * Video message body kept both as plain fields and as a VideoMessage protobuf. from(byte[]) parses
 * received bytes, obtain(videoPath, thumbPath) measures a local file and its thumbnail, and obtain
 * with explicit sizes takes them as given. setNetPath then swaps the protobuf's paths for remote
 * ones while the plain fields keep the local paths. After that call, getVideoMessage and the
 * getters can differ.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.tool.MediaUtils;
import com.owen.im.proto.message.VideoMessage;

import java.io.File;

/**
 * 视频消息
 */
public class VideoMsgContent extends MsgContent {
    private int width;
    private int height;
    /**名字包含后缀，不包含路径*/
    private String videoName;
    /**
     * videoName and thumbName are filled only by the two-path constructor and stay null otherwise.
     */
    private String thumbName;
    private long length;

    private String thumbPath;  /*绝对路径 加载图片*/
    private String videoPath;  /*绝对路径 加载视频*/

    /**
     * The proto name and cImg go into videoPath and thumbPath, so these hold whatever strings the
     * sender stored. On a parse failure the exception is printed, the sizes and length stay 0, and
     * mVideoMessage stays null.
     */
    public VideoMsgContent(byte[] data) {
        try {
            mVideoMessage = VideoMessage.parseFrom(data);
            width = mVideoMessage.getCWidth();
            height = mVideoMessage.getCHeight();
            length = mVideoMessage.getLength();
            videoPath = mVideoMessage.getName();
            thumbPath = mVideoMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public VideoMsgContent(String videoPath, String thumbPath) {
        this.thumbPath = thumbPath;
        this.videoPath = videoPath;

        File videoFile = new File(videoPath);
        File thumbFile = new File(thumbPath);
        this.videoName = videoFile.getName();
        // Duration comes from MediaUtils.getVideoDuration; the builder below calls it again rather
        // than reusing this.length.
        this.length = MediaUtils.getVideoDuration(videoPath);
        this.thumbName = thumbFile.getName();
        // 只读取缩略图尺寸，不解码像素
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and decodeFile
        // returns null. If the thumbnail cannot be decoded, both are -1, and those values go into
        // the protobuf.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(thumbPath, options);
        width = options.outWidth;
        height = options.outHeight;


        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(width)
                .setCHeight(height)
                .setName(videoPath)
                .setCImg(thumbPath)
                .setLength(MediaUtils.getVideoDuration(videoPath))
                .build();
    }

    public static VideoMsgContent from(byte[] data) {
        return new VideoMsgContent(data);
    }

    public long getLength() {
        return length;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    @Override
    public String toString() {
        return "VideoMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", videoName='" + videoName + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", length=" + length +
                ", thumbPath='" + thumbPath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", mVideoMessage=" + mVideoMessage +
                '}';
    }

    public static VideoMsgContent obtain(int width, int height, long length, String videoPath, String thumbPath) {
        return new VideoMsgContent(width, height, length, videoPath, thumbPath);
    }

    public String getThumbName() {
        return thumbName;
    }

    public VideoMessage getVideoMessage() {
        return mVideoMessage;
    }

    public static VideoMsgContent obtain(String videoPath, String thumbPath) {
        return new VideoMsgContent(videoPath, thumbPath);
    }

    public String getVideoPath() {
        return videoPath;
    }

    private VideoMessage mVideoMessage;


    public VideoMsgContent(int width, int height, long length, String videoPath, String thumbPath) {
        this.width = width;
        this.height = height;
        this.length = length;
        this.videoPath = videoPath;
        this.thumbPath = thumbPath;

        // Values are stored as passed, with no null check; a null path makes the protobuf builder
        // throw NullPointerException.
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(this.width)
                .setCHeight(this.height)
                .setName(this.videoPath)
                .setCImg(this.thumbPath)
                .setLength(this.length)
                .build();
    }


    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getVideoName() {
        return videoName;
    }

    /**
     * Rebuilds the protobuf from the current width and height with the two remote paths. The
     * duration is recomputed from the local videoPath rather than copied from length. The plain
     * videoPath and thumbPath are left unchanged.
     */
    public void setNetPath(String thumbPath, String path) {
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(width)
                .setCHeight(height)
                .setName(path)
                .setCImg(thumbPath)
                .setLength(MediaUtils.getVideoDuration(videoPath))
                .build();
    }
}
