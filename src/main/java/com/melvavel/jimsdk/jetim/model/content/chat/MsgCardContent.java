/*
 * Carries a contact card in a chat message, made of the url, name, userId, headPicUrl, nickName,
 * userName and ext strings. All seven are parceled as strings after the base elementType.
 * getQuoteText returns a fixed card label whichever user the card shows, and each path getter
 * returns null.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.StringUtils;

public class MsgCardContent extends MsgBaseContent implements Parcelable {
    private String url;
    private String name;
    private String userId;
    private String headPicUrl;
    private String nickName;
    private String userName;
    private String ext;

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String getDisplayPath() {
        return null;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String getQuoteText() {
        // The label does not include nickName or userName, so quoting any card produces the same
        // text.
        return StringUtils.getString(R.string.chat_quote_content_card);
    }

    /**
     * Unlike the file and image payloads, this constructor sets no element type, so elementType
     * stays 0 until setElementType is called.
     */
    public MsgCardContent() {

    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven strings follow elementType in declaration order, and the Parcel constructor
        // reads them back in that same order. Adding a field means changing both places together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.userId);
        dest.writeString(this.headPicUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.userName);
        dest.writeString(this.ext);
    }

    public MsgCardContent(Parcel in) {
        super(in);
        this.url = in.readString();
        this.name = in.readString();
        this.userId = in.readString();
        this.headPicUrl = in.readString();
        this.nickName = in.readString();
        this.userName = in.readString();
        this.ext = in.readString();
    }

    public static final Creator<MsgCardContent> CREATOR = new Creator<MsgCardContent>() {
        @Override
        public MsgCardContent createFromParcel(Parcel source) {
            return new MsgCardContent(source);
        }

        @Override
        public MsgCardContent[] newArray(int size) {
            return new MsgCardContent[size];
        }
    };

    @Override
    public String getPreviewPath() {
        return null;
    }
}
