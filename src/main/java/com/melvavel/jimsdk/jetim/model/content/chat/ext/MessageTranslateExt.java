/*
 * Pairs a source text with its translated text and carries both through an Android Parcel, origin
 * first and translate second in both directions.
 */
package com.melvavel.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageTranslateExt implements Parcelable {
    /**
     * Set only by the Parcel constructor; the no-argument constructor leaves both null.
     */
    private String origin;
    private String translate;

    public MessageTranslateExt() {
    }

    public MessageTranslateExt(Parcel in) {
        origin = in.readString();
        translate = in.readString();
    }

    public static final Creator<MessageTranslateExt> CREATOR = new Creator<MessageTranslateExt>() {
        @Override
        public MessageTranslateExt createFromParcel(Parcel in) {
            return new MessageTranslateExt(in);
        }

        @Override
        public MessageTranslateExt[] newArray(int size) {
            return new MessageTranslateExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes origin before translate, the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(origin);
        dest.writeString(translate);
    }
}
