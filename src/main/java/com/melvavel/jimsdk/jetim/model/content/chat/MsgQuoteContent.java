/*
 * A text message payload that also carries what it quotes: a QuoteInfo holding the quoted message
 * id, and the full quoted MessageModel. The superclass MsgTextContent parcels the text fields
 * first, and the two quote objects follow.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.jimsdk.jetim.model.MessageModel;

public class MsgQuoteContent extends MsgTextContent {
    private QuoteInfo quotedInfo;
    private MessageModel quotedMessage;

    @Override
    public int describeContents() {
        return 0;
    }

    public MsgQuoteContent() {
        // Java runs the superclass constructor before this line, so 500 replaces any element type
        // that MsgTextContent's constructor set.
        setElementType(500);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.quotedInfo, flags);
        // writeParcelable records each object's class name before its data, and a null value is
        // written as a marker that readParcelable turns back into null.
        dest.writeParcelable(this.quotedMessage, flags);
    }

    public MsgQuoteContent(Parcel in) {
        super(in);
        this.quotedInfo = in.readParcelable(QuoteInfo.class.getClassLoader());
        this.quotedMessage = in.readParcelable(MessageModel.class.getClassLoader());
    }


    public static final Creator<MsgQuoteContent> CREATOR = new Creator<MsgQuoteContent>() {
        @Override
        public MsgQuoteContent[] newArray(int size) {
            return new MsgQuoteContent[size];
        }

        @Override
        public MsgQuoteContent createFromParcel(Parcel source) {
            return new MsgQuoteContent(source);
        }
    };

    /**
     * Parcels a single string, messageId, with no elementType in front, since it does not extend
     * MsgBaseContent.
     */
    public static class QuoteInfo implements Parcelable {
        private String messageId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.messageId);
        }

        public QuoteInfo() {
        }

        public QuoteInfo(Parcel in) {
            this.messageId = in.readString();
        }

        public static final Creator<QuoteInfo> CREATOR = new Creator<QuoteInfo>() {
            @Override
            public QuoteInfo[] newArray(int size) {
                return new QuoteInfo[size];
            }

            @Override
            public QuoteInfo createFromParcel(Parcel source) {
                return new QuoteInfo(source);
            }
        };


    }
}
