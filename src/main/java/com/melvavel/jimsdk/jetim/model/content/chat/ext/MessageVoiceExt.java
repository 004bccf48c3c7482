/*
 * Holds a voice clip's file path and download task id and passes them through an Android Parcel,
 * path first and task id second.
 */
package com.melvavel.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageVoiceExt implements Parcelable {

    /**
     * 语音文件路径
     */
    private String soundPath;
    /**
     *下载任务id
     */
    private String soundTaskId;

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    /**
     * Reads soundPath and then soundTaskId to mirror writeToParcel; changing the order on only one
     * side would swap the values on the receiving end.
     */
    public MessageVoiceExt(Parcel in) {
        soundPath = in.readString();
        soundTaskId = in.readString();
    }

    public static final Creator<MessageVoiceExt> CREATOR = new Creator<MessageVoiceExt>() {
        @Override
        public MessageVoiceExt[] newArray(int size) {
            return new MessageVoiceExt[size];
        }

        @Override
        public MessageVoiceExt createFromParcel(Parcel in) {
            return new MessageVoiceExt(in);
        }
    };

    public MessageVoiceExt() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused because both values are plain strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(soundPath);
        dest.writeString(soundTaskId);
    }
}
