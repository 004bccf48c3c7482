/*
 * Stores the name, path and download task id for a video and for its snapshot image, and parcels
 * them as six strings. Snapshot fields come first and video fields second in both writeToParcel
 * and the Parcel constructor, so the two methods must be edited together.
 */
package com.melvavel.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageVideoExt implements Parcelable {

    /**
     * 视频截图名称
     */
    private String snapshotName;
    /**
     * 视频截图文件路径
     */
    private String snapshotPath;
    /**
     * 下载任务id
     */
    private String snapshotTaskId;

    /**
     * 视频文件名称
     */
    private String videoName;
    /**
     * 视频文件路径
     */
    private String videoPath;
    /**
     * 下载任务id
     */
    private String videoTaskId;

    /**
     * Reads in the snapshot-then-video order that writeToParcel uses; any mismatch would shift
     * each later value into the wrong field.
     */
    public MessageVideoExt(Parcel in) {
        snapshotName = in.readString();
        snapshotPath = in.readString();
        snapshotTaskId = in.readString();
        videoName = in.readString();
        videoPath = in.readString();
        videoTaskId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates, leaving null
     * slots.
     */
    public static final Creator<MessageVideoExt> CREATOR = new Creator<MessageVideoExt>() {
        @Override
        public MessageVideoExt createFromParcel(Parcel in) {
            return new MessageVideoExt(in);
        }

        @Override
        public MessageVideoExt[] newArray(int size) {
            return new MessageVideoExt[size];
        }
    };

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public MessageVideoExt() {
    }

    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    /**
     * Returns 0 because none of the six strings is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(snapshotName);
        dest.writeString(snapshotPath);
        dest.writeString(snapshotTaskId);
        dest.writeString(videoName);
        dest.writeString(videoPath);
        dest.writeString(videoTaskId);
    }
}
