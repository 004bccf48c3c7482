/*
 * Holds a message attachment's local path and download task id and carries both across an Android
 * Parcel, with the Parcel constructor reading the two strings back in the order writeToParcel
 * writes them.
 */
package com.melvavel.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageFileExt implements Parcelable {

    /**
     *附件存储地址
     */
    private String filePath;

    /**
     * 下载任务id
     */
    private String fileTaskId;

    /**
     * Reads filePath and then fileTaskId; this order must stay in step with writeToParcel, or the
     * two values come back swapped.
     */
    public MessageFileExt(Parcel in) {
        filePath = in.readString();
        fileTaskId = in.readString();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public static final Creator<MessageFileExt> CREATOR = new Creator<MessageFileExt>() {
        @Override
        public MessageFileExt[] newArray(int size) {
            return new MessageFileExt[size];
        }

        @Override
        public MessageFileExt createFromParcel(Parcel in) {
            return new MessageFileExt(in);
        }
    };

    public MessageFileExt() {
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(fileTaskId);
    }
}
