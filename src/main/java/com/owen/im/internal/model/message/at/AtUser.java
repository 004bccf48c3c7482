/*
 * Represents one mentioned user as a uid plus a display name that can be passed as an Android
 * Parcelable. Identity depends on the uid alone, because equals and hashCode both ignore name. Two
 * instances with the same uid but different names therefore count as one entry in a set or map.
 * Parcel data is written as uid then name, and the Parcel constructor reads it back in that same
 * order.
 */
package com.owen.im.internal.model.message.at;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AtUser implements Parcelable {

    private String uid;
    private String name;

    @Override
    public String toString() {
        return "AtUserInfo{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public void setName(String name) {
        this.name = name;
    }

    public AtUser(Parcel in) {
        uid = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AtUser atUser = (AtUser) o;
        return java.util.Objects.equals(uid, atUser.uid);
    }

    public String getUid() {
        return uid;
    }

    public AtUser(String uid) {
        this.uid = uid;
    }

    public AtUser(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
    }

    public static final Creator<AtUser> CREATOR = new Creator<AtUser>() {
        @Override
        public AtUser createFromParcel(Parcel in) {
            return new AtUser(in);
        }

        @Override
        public AtUser[] newArray(int size) {
            return new AtUser[size];
        }
    };

    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

}
