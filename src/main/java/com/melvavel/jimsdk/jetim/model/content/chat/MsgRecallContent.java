/*
 * Holds the data of a recall notice: the id of the recalled message plus flags and member details
 * used when a group assistant performs the recall. It is passed between Android components as a
 * Parcelable, so the Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, after the base class's own fields. Setters return this so they can be chained while
 * building a notice. A recall carries no media, so every path getter returns null, and the quote
 * text is a fixed literal.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgRecallContent extends MsgBaseContent implements Parcelable {

    /**
     * 被撤回的消息id
     * */
    private String sMsgId;

    /**
     * true 为群助手操作的模式
     * */
    private boolean isGroupOperate;

    /**
     * 群助手操作的群成员id
     * */
    private String groupOperatedId;

    /**
     * 群助手操作的群成员昵称
     */
    private String groupOperatedNick;

    /**
     * 撤回对象是否当前登录用户自己
     */
    private boolean isSelfBeOperated;

    /**
     * 当前登录用户是否有群主权限
     */
    private boolean isSelfRoleOwner;

    /**
     * 是否显示
     */
    private boolean isShow;

    /**
     * No special objects such as file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first; the Parcel constructor calls super(in) first to read
        // them back in the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sMsgId);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (this.isGroupOperate ? 1 : 0));
        dest.writeString(this.groupOperatedId);
        dest.writeString(this.groupOperatedNick);
        dest.writeByte((byte) (this.isSelfBeOperated ? 1 : 0));
        dest.writeByte((byte) (this.isSelfRoleOwner ? 1 : 0));
        dest.writeByte((byte) (this.isShow ? 1 : 0));
    }

    public MsgRecallContent() {
        // Only this constructor sets element type 8; the Parcel constructor does not call it.
        setElementType(8);
    }

    /**
     * Reads in the same order writeToParcel wrote, so adding a field means changing both methods
     * at the same position.
     */
    public MsgRecallContent(Parcel in) {
        super(in);
        this.sMsgId = in.readString();
        this.isGroupOperate = in.readByte() != 0;
        this.groupOperatedId = in.readString();
        this.groupOperatedNick = in.readString();
        this.isSelfBeOperated = in.readByte() != 0;
        this.isSelfRoleOwner = in.readByte() != 0;
        this.isShow = in.readByte() != 0;
    }

    /**
     * Android uses this factory to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MsgRecallContent> CREATOR = new Creator<MsgRecallContent>() {
        @Override
        public MsgRecallContent createFromParcel(Parcel source) {
            return new MsgRecallContent(source);
        }

        @Override
        public MsgRecallContent[] newArray(int size) {
            return new MsgRecallContent[size];
        }
    };

    /**
     * Returns this so a caller can chain setters, e.g. new
     * MsgRecallContent().setMsgId(id).setShow(true).
     */
    public MsgRecallContent setMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }

    public String getMsgId() {
        return sMsgId;
    }

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    public MsgRecallContent setGroupOperate(boolean groupOperate) {
        isGroupOperate = groupOperate;
        return this;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    public MsgRecallContent setGroupOperatedNick(String groupOperatedNick) {
        this.groupOperatedNick = groupOperatedNick;
        return this;
    }

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }

    public MsgRecallContent setSelfBeOperated(boolean selfBeOperated) {
        isSelfBeOperated = selfBeOperated;
        return this;
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    public MsgRecallContent setSelfRoleOwner(boolean selfRoleOwner) {
        isSelfRoleOwner = selfRoleOwner;
        return this;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public MsgRecallContent setGroupOperatedId(String groupOperatedId) {
        this.groupOperatedId = groupOperatedId;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public MsgRecallContent setShow(boolean show) {
        isShow = show;
        return this;
    }

    @Override
    public String getDisplayPath() {
        // A recall carries no media, so the display, preview and source paths are all null.
        return null;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    @Override
    public String getQuoteText() {
        // Returns a fixed literal rather than a localized resource string.
        return "撤回";
    }
}
