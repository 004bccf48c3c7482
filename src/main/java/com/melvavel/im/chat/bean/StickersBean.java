/*
 * Carries one sticker's metadata (content and thumbnail URLs, size, dimensions, type) between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same 17 fields in the same order. Equality prefers stickersKey and falls back to id, and
 * hashCode is a constant chosen to fit that rule. CREATOR also rebuilds each sticker when
 * StickersPackageBean unparcels its list.
 */
package com.melvavel.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 表情包表情内容Bean
 */
public class StickersBean implements Parcelable {
    private String contentUrl;
    private String fileName;
    private int height;
    private String id;
    private String stickersKey;
    private String name;
    private long size;
    private int sort;
    private String stickersSetId;
    private String thumbUrl;
    private int type;
    private int updateTime;
    private String updateUserName;
    private int width;
    /**
     * Stored as a single byte when parceled, since the writes here use no boolean slot.
     */
    private boolean  isStickersSet;
    /**
     * Parceled at slot 16 of 17 and exposed through getResult and setResult.
     */
    private String result;
    private String ext;

    public String getResult() {
        return result;
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) until the setters fill it.
     */
    public StickersBean() {
    }

    public String getStickersKey() {
        return stickersKey;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * Two beans that both have a stickersKey match on that key alone, whatever their ids. If
     * either key is null, the ids decide, so two beans with null ids also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a plain StickersBean, even
        // with the same key.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StickersBean that = (StickersBean) o;
        // Example: keys "k1" and "k1" with ids "1" and "2" give true; keys "k1" and null with ids
        // "1" and "1" fall through to the id check and also give true.
        if (stickersKey != null && that.stickersKey != null) {
            return Objects.equals(stickersKey, that.stickersKey);
        }
        return Objects.equals(id, that.id);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns 0 because the bean holds no file descriptors for the parcel to track.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: the Parcel constructor reads the same types in the same
     * sequence, so a new field must go into the same slot on both sides or every later field is
     * misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentUrl);
        dest.writeString(this.fileName);
        dest.writeInt(this.height);
        dest.writeString(this.id);
        dest.writeString(this.stickersKey);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeInt(this.sort);
        dest.writeString(this.stickersSetId);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        dest.writeInt(this.width);
        // Writes 1 for true and 0 for false; the constructor treats any nonzero byte as true.
        dest.writeByte(this.isStickersSet ? (byte) 1 : (byte) 0);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }

    public int getType() {
        return type;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch in type or position shifts every
     * later read, for example putting the long size into sort.
     */
    public StickersBean(Parcel in) {
        this.contentUrl = in.readString();
        this.fileName = in.readString();
        this.height = in.readInt();
        this.id = in.readString();
        this.stickersKey = in.readString();
        this.name = in.readString();
        this.size = in.readLong();
        this.sort = in.readInt();
        this.stickersSetId = in.readString();
        this.thumbUrl = in.readString();
        this.type = in.readInt();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.width = in.readInt();
        // Any nonzero byte counts as true, matching the 1 or 0 written.
        this.isStickersSet = in.readByte() != 0;
        this.result = in.readString();
        this.ext = in.readString();
    }

    /**
     * Parcel uses this factory to rebuild single beans and arrays; StickersPackageBean also passes
     * it to createTypedArrayList for its sticker list.
     */
    public static final Creator<StickersBean> CREATOR = new Creator<StickersBean>() {
        @Override
        public StickersBean createFromParcel(Parcel source) {
            return new StickersBean(source);
        }

        @Override
        public StickersBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for Parcel to fill.
            return new StickersBean[size];
        }
    };

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    /**
     * equals may match on stickersKey alone or on id alone, so neither field can feed the hash
     * without splitting beans that equals treats as the same.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public String getFileName() {
        return fileName;
    }

    public void setType(int type) {
        this.type=type;
    }

    public String getContentUrl() {
        return contentUrl;
    }


}
