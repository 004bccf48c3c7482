/*
 * Wraps either a group or a contact as one selectable entry, marked by type, whose identity is the
 * group id for TYPE_GROUP and the friend UID otherwise, so entries can be deduplicated in
 * hash-based collections. The nested SimpleSelectedVO reduces a selection to a type and an id
 * string that can be passed between Android components as a Parcelable.
 */
package com.melvavel.imsdk.contact.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;

import java.util.Objects;

public class ContactSelectVO {
    public static final int TYPE_GROUP=305;
    public static final int TYPE_CONTACT=306;
    public GroupListEntity group;
    public ContactEntity contact;
    public int type;
    public boolean isDisabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactSelectVO that = (ContactSelectVO) o;
        // The key is group.getGroupId() when type is TYPE_GROUP and contact.getFriendUserUID() for
        // any other type, so the matching field must be non-null or this throws a
        // NullPointerException; type itself is not compared, so a group and a contact whose ids
        // are the same string are equal.
        return Objects.equals(type==TYPE_GROUP?group.getGroupId():contact.getFriendUserUID(),
                that.type==TYPE_GROUP?that.group.getGroupId():that.contact.getFriendUserUID());
    }

    @Override
    public int hashCode() {
        // Hashes the same key that equals compares, so equal entries land in the same bucket.
        return Objects.hashCode(type==TYPE_GROUP?group.getGroupId():contact.getFriendUserUID());
    }

    public static class SimpleSelectedVO implements Parcelable {
        public int type;
        public String id;
        public  SimpleSelectedVO(){}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.id);
        }

        /**
         * Reads the int and then the string, in the same order writeToParcel writes them; changing
         * one order without the other would mix up the fields.
         */
        public SimpleSelectedVO(Parcel in) {
            this.type = in.readInt();
            this.id = in.readString();
        }

        public static final Parcelable.Creator<SimpleSelectedVO> CREATOR = new Parcelable.Creator<SimpleSelectedVO>() {
            @Override
            public SimpleSelectedVO createFromParcel(Parcel source) {
                return new SimpleSelectedVO(source);
            }

            @Override
            public SimpleSelectedVO[] newArray(int size) {
                return new SimpleSelectedVO[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            SimpleSelectedVO that = (SimpleSelectedVO) o;
            // Unlike the outer class, type is part of equality here, so the same id with a
            // different type is a different selection.
            return type == that.type &&
                    Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, id);
        }
    }
}
