/*
 * Keeps the name, path and download task id for an image's original and for its thumbnail, and
 * moves all six through an Android Parcel. writeToParcel and the Parcel constructor share one
 * fixed order, thumbnail fields first and then original fields, which differs from the order the
 * fields are declared in.
 */
package com.melvavel.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageImageExt implements Parcelable {

    /**
     * 原图文件名称
     */
    private String originFileName;
    /**
     * 原图文件路径
     */
    private String originFilePath;
    /**
     * 下载任务id
     */
    private String originTaskId;

    /**
     * 缩略图文件名称
     */
    private String thumbnailFileName;
    /**
     * 缩略图文件路径
     */
    private String thumbnailFilePath;
    /**
     * 下载任务id
     */
    private String thumbnailTaskId;

    /**
     * Reads the six strings in the thumbnail-then-original order of writeToParcel; a new field
     * must be added at the same position in both methods.
     */
    public MessageImageExt(Parcel in) {
        thumbnailFileName = in.readString();
        thumbnailFilePath = in.readString();
        thumbnailTaskId = in.readString();
        originFileName = in.readString();
        originFilePath = in.readString();
        originTaskId = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates, so every
     * slot of the returned array is null.
     */
    public static final Creator<MessageImageExt> CREATOR = new Creator<MessageImageExt>() {
        @Override
        public MessageImageExt createFromParcel(Parcel in) {
            return new MessageImageExt(in);
        }

        @Override
        public MessageImageExt[] newArray(int size) {
            return new MessageImageExt[size];
        }
    };

    public MessageImageExt() {
    }

    public void setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setThumbnailFileName(String thumbnailFileName) {
        this.thumbnailFileName = thumbnailFileName;
    }

    public void setThumbnailFilePath(String thumbnailFilePath) {
        this.thumbnailFilePath = thumbnailFilePath;
    }

    /**
     * None of the contents is a file descriptor, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnailFileName);
        dest.writeString(thumbnailFilePath);
        dest.writeString(thumbnailTaskId);
        dest.writeString(originFileName);
        dest.writeString(originFilePath);
        dest.writeString(originTaskId);
    }
}
