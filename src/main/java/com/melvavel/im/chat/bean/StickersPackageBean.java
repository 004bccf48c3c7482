/*
 * Holds one sticker pack (cover, name, description, download flag) together with its StickersBean
 * list, and moves it between components as a Parcelable. Equality and hashCode both use only id,
 * so two copies of a pack with different contents or download state still count as the same pack.
 * Parceling writes the scalar fields first and the list last, and the Parcel constructor reads
 * them back in that order, with StickersBean.CREATOR rebuilding each list entry.
 */
package com.melvavel.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.List;

/**
 * 表情包列表
 */
public class StickersPackageBean implements Parcelable {
    private String coverFile;
    private String description;
    private String id;
    private boolean isDownLoad;
    private String name;
    private String thumbUrl;
    private int updateTime;
    private String updateUserName;
    /**
     * May be null. writeTypedList marks a null list with -1, and createTypedArrayList turns that
     * back into null rather than an empty list.
     */
    private List<StickersBean> stickersList;

    /**
     * Uses the same single field as equals, so equal packs always share a hash. A null id gives
     * Objects.hash(null), which is 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StickersPackageBean that = (StickersPackageBean) o;
        // Pack contents, name and isDownLoad play no part, so a downloaded and a not-downloaded
        // copy with the same id are equal.
        return Objects.equals(id, that.id);
    }

    /**
     * The order of these writes must match the Parcel constructor field for field; the list goes
     * last so the scalar slots come before it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverFile);
        dest.writeString(this.description);
        dest.writeString(this.id);
        // Boolean stored as byte 1 or 0 and read back as nonzero means true.
        dest.writeByte(this.isDownLoad ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        // Each sticker is written through its own writeToParcel, so StickersBean's field order is
        // nested inside this pack's format.
        dest.writeTypedList(this.stickersList);
    }

    public StickersPackageBean() {
    }

    public String getDescription() {
        return description;
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public String getId() {
        return id;
    }

    public List<StickersBean> getStickersList() {
        return stickersList;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel; changing the order on one side only corrupts every field after the
     * change.
     */
    public StickersPackageBean(Parcel in) {
        this.coverFile = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isDownLoad = in.readByte() != 0;
        this.name = in.readString();
        this.thumbUrl = in.readString();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        // Rebuilds each entry with StickersBean.CREATOR and returns a new ArrayList, or null if a
        // null list was written.
        this.stickersList = in.createTypedArrayList(StickersBean.CREATOR);
    }

    public static final Creator<StickersPackageBean> CREATOR = new Creator<StickersPackageBean>() {
        @Override
        public StickersPackageBean[] newArray(int size) {
            return new StickersPackageBean[size];
        }

        @Override
        public StickersPackageBean createFromParcel(Parcel source) {
            return new StickersPackageBean(source);
        }
    };
}
