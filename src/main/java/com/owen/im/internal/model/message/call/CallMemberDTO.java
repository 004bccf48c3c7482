/*
 * Holds one call participant's id, name, avatar and status, and can be passed through both Java
 * serialization and an Android Parcel. Equality and hashing use only the id. Two entries for the
 * same user with different names or status therefore count as equal, for example in a set or in
 * indexOf.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 通话成员
 */
public class CallMemberDTO implements Serializable, Parcelable {

    private String id;
    private String name;
    private String avatar;
    /** The member's state in the call; above 0 once connected. */
    private int status;

    public CallMemberDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: three strings, then the int.
     * Changing one order without the other corrupts every member read back.
     */
    protected CallMemberDTO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.status = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Members are the same user when their ids are. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallMemberDTO)) return false;
        // Objects.equals makes two members with null ids equal to each other.
        return java.util.Objects.equals(id, ((CallMemberDTO) o).id);
    }

    @Override
    public int hashCode() {
        // Derived from the id alone to stay consistent with equals. A null id hashes to 0.
        return java.util.Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeInt(this.status);
    }

    /**
     * Needed by Parcelable to rebuild single members and arrays of them from a Parcel.
     */
    public static final Creator<CallMemberDTO> CREATOR = new Creator<CallMemberDTO>() {
        @Override
        public CallMemberDTO createFromParcel(Parcel source) {
            return new CallMemberDTO(source);
        }

        @Override
        public CallMemberDTO[] newArray(int size) {
            return new CallMemberDTO[size];
        }
    };
}
