/*
 * Carries a group notice in a chat message: the notice text, its translation, a notice id and an
 * ext string. The four strings are parceled after the base elementType. getQuoteText gives a fixed
 * group-notice label and all three path getters return null.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.StringUtils;

public class MsgGroupNoticeContent extends MsgBaseContent implements Parcelable {

    private String content;
    private String contentTranslate;
    private String NoticeId;
    /**
     * Has no getter or setter in this class; its value moves only through the Parcel constructor
     * and writeToParcel.
     */
    private String ext;

    public MsgGroupNoticeContent(Parcel in) {
        super(in);
        this.content = in.readString();
        this.contentTranslate = in.readString();
        this.NoticeId = in.readString();
        this.ext = in.readString();
    }

    /**
     * Leaves elementType at 0 and every string null until the setters run.
     */
    public MsgGroupNoticeContent() {
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_group_notice);
    }

    public void setNoticeId(String noticeId) {
        NoticeId = noticeId;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getDisplayPath() {
        return null;
    }

    public String getNoticeId() {
        return NoticeId;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is content, contentTranslate, NoticeId, ext, matching the Parcel constructor,
        // so both must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.contentTranslate);
        dest.writeString(this.NoticeId);
        dest.writeString(this.ext);
    }

    public static final Creator<MsgGroupNoticeContent> CREATOR = new Creator<MsgGroupNoticeContent>() {
        @Override
        public MsgGroupNoticeContent createFromParcel(Parcel source) {
            return new MsgGroupNoticeContent(source);
        }

        @Override
        public MsgGroupNoticeContent[] newArray(int size) {
            return new MsgGroupNoticeContent[size];
        }
    };

}
