/*
 * Describes an image message by pixel size, byte size, file name, local and thumbnail paths, and a
 * remote path, mirrored in an ImageMessage protobuf. Outgoing images come from obtain(localPath,
 * thumb), which measures the file; setNetPath then rebuilds the protobuf with the uploaded url.
 * Received images come from the bytes constructor, and already-uploaded ones from the five-value
 * obtain.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.ImageMessage;

import java.io.File;

/**
 * @module 图片消息类
 **/

public class ImageMsgContent extends MsgContent {
    private int width;
    private int height;
    private String name;
    private long size;
    private String localPath;
    private String localThumbPath;
    /**
     * Stored in the protobuf's name field, which is why received messages read it back from
     * getName.
     */
    private String netPath;
    private ImageMessage mImageMessage;

    public int getWidth() {
        return this.width;
    }

    /**
     * url goes into both netPath and the protobuf name field, and path goes into IImg. Width,
     * height and size are reused from construction, so they must already be set.
     */
    public void setNetPath(String url, String path) {
        this.netPath = url;
        this.mImageMessage = ImageMessage.newBuilder().setHeight(this.height).setWidth(this.width).setName(this.netPath).setIImg(path).setSize(size).build();
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Measures the image header only. A missing file gives size 0 and -1 dimensions. Before upload
     * the protobuf name carries localPath and IImg is left unset.
     */
    public ImageMsgContent(String localPath, String localThumbPath) {
        this.localPath = localPath;
        File file = new File(this.localPath);
        BitmapFactory.Options jpgOptions = new BitmapFactory.Options();
        jpgOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, jpgOptions);
        width = jpgOptions.outWidth;
        height = jpgOptions.outHeight;
        this.name = file.getName();
        this.size = file.length();
        this.localThumbPath = localThumbPath;
        this.mImageMessage = ImageMessage.newBuilder().setHeight(this.height).setWidth(this.width).setName(this.localPath).setSize(size).build();
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getNetPath() {
        return this.netPath;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    /**
     * Only dimensions, size and netPath are copied; name, localPath and localThumbPath stay null,
     * and IImg is not copied to any field. Invalid bytes leave everything null or 0.
     */
    public ImageMsgContent(byte[] bArr) {
        try {
            this.mImageMessage = ImageMessage.parseFrom(bArr);
            this.height = mImageMessage.getHeight();
            this.width = mImageMessage.getWidth();
            this.size = mImageMessage.getSize();
            this.netPath = mImageMessage.getName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    /**
     * For an image that already has a remote url; name, localPath and localThumbPath stay null.
     */
    public ImageMsgContent(int width, int height, long size, String netPath, String path) {
        this.width = width;
        this.height = height;
        this.size = size;
        this.netPath = netPath;
        this.mImageMessage = ImageMessage.newBuilder().setHeight(this.height).setWidth(this.width).setName(this.netPath).setIImg(path).setSize(size).build();
    }

    public static ImageMsgContent from(byte[] bArr) {
        return new ImageMsgContent(bArr);
    }

    public static ImageMsgContent obtain(String localPath, String localThumbPath) {
        return new ImageMsgContent(localPath, localThumbPath);
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "ImageMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", localPath='" + localPath + '\'' +
                ", netPath='" + netPath + '\'' +
                ", mImageMessage=" + mImageMessage +
                '}';
    }

    public String getName() {
        return name;
    }

    public ImageMessage getImageMessage() {
        return mImageMessage;
    }

    public static ImageMsgContent obtain(int width, int height, long size, String netUrl, String path) {
        return new ImageMsgContent(width, height, size, netUrl, path);
    }


}
