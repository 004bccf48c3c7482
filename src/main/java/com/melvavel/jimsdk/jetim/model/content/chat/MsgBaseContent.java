/*
 * Base for chat message payloads that move through Android Parcels. It holds the integer element
 * type and writes it first, so each subclass that calls super before its own fields puts that int
 * at the start of its parcel.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MsgBaseContent implements Parcelable {
    protected int elementType;

    public abstract String getPreviewPath();

    public abstract String getSourcePath();

    public abstract String getQuoteText();

    public abstract String getDisplayPath();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.elementType);
    }

    public void setElementType(int type) {
        this.elementType = type;
    }

    public MsgBaseContent() {
    }

    public MsgBaseContent(Parcel in) {
        this.elementType = in.readInt();
    }
}
