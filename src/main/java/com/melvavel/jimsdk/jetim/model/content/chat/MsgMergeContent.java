/*
 * Holds a merged-forward payload: a title, an int type and the list of forwarded MsgBean messages,
 * parceled after the base elementType. setType and setMsgBeans return this so they can be chained,
 * for example new MsgMergeContent().setType(t).setMsgBeans(list). getQuoteText returns a fixed
 * forward label and all path getters return null.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.ForwardMessage;

import java.util.List;

public class MsgMergeContent extends MsgBaseContent implements Parcelable {
    private String title;
    private int type;
    private ForwardMessage mForwardMessage;
    private List<MsgBean> mMsgBeans;

    @Override
    public int describeContents() {
        return 0;
    }

    public MsgMergeContent setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    public MsgMergeContent() {
        // Element type 18 marks this content; copies built from a parcel read it back through
        // super(in) instead.
        setElementType(18);
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    @Override
    public String getDisplayPath() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        // Only title, type and the MsgBean list are written, in that order, and mForwardMessage is
        // not part of the parcel. A null list is written as a marker and comes back as null.
        dest.writeTypedList(this.mMsgBeans);
    }

    public MsgMergeContent(Parcel in) {
        super(in);
        this.title = in.readString();
        this.type = in.readInt();
        // Each MsgBean is rebuilt through MsgBean.CREATOR into a new ArrayList.
        this.mMsgBeans = in.createTypedArrayList(MsgBean.CREATOR);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_forward);
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public MsgMergeContent setMsgBeans(List<MsgBean> msgBeans) {
        mMsgBeans = msgBeans;
        return this;
    }

    public static final Creator<MsgMergeContent> CREATOR = new Creator<MsgMergeContent>() {
        @Override
        public MsgMergeContent createFromParcel(Parcel source) {
            return new MsgMergeContent(source);
        }

        @Override
        public MsgMergeContent[] newArray(int size) {
            return new MsgMergeContent[size];
        }
    };
}
