/*
 * Holds one conversation entry and moves it between Android components as a Parcelable. An entry
 * holds the peer's id, name and avatar, the last message, the unread count, the pin time, a
 * do-not-disturb flag, a draft and a delete flag. The Parcel constructor and writeToParcel handle
 * the same fifteen values in the same order, and CREATOR connects them. Equality and hashing look
 * at peerUid alone, so collections treat two entries for the same peer as one item whatever their
 * other fields hold.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.owen.im.internal.connect.http.mode.FindMessageBean;

import java.util.Objects;

/**
 * Keeps the class and its members from being removed or renamed when the app is shrunk.
 */
@Keep
public class ConversationEntity implements Parcelable {

    private long dialogTime; // 会话接收到的时间戳

    private long id;
    private int dialogType; // 会话的type
    private String userName;
    private String peerUid; // 会话对方的id
    private String lastMsgId; // 这个会话最后一条信息的id
    private String avatar;
    private String draft;

    /**
     * Starts at 0 for a new entry and changes only through setUnReadCount or the Parcel
     * constructor.
     */
    private int unReadCount = 0;

    private long pinnedTime;

    private boolean dnd;// 这个会话是否免打扰

    /**
     * Written and read as a nested Parcelable, so MsgBean has to implement Parcelable.
     */
    private MsgBean lastMessage;

    /**
     * Also parcelled as a nested Parcelable, and restored with RowsBean's own class loader.
     */
    private FindMessageBean.RowsBean messageDialogHistory;

    private int readTag;

    /**
     * Kept boxed, but writeToParcel unboxes it with writeInt, so it has to be non-null when the
     * entry is parcelled.
     */
    private Integer delFlag = 0;//1： 删除 ，0:未删除

    public ConversationEntity() {
    }
    @Override
    public String toString() {
        // Prints every field, and prints nested objects through their own toString.
        return "ConversationEntity{" +
                "id=" + id +
                ", dialogType=" + dialogType +
                ", peerUid='" + peerUid + '\'' +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dialogTime=" + dialogTime +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", unReadCount=" + unReadCount +
                ", pinnedTime=" + pinnedTime +
                ", dnd=" + dnd +
                ", delFlag=" + delFlag +
                ", readTag=" + readTag +
                ", messageDialogHistory=" + messageDialogHistory +
                ", lastMessage=" + lastMessage +
                ", draft='" + draft + '\'' +
                '}';
    }

    /**
     * Must read in exactly the order writeToParcel writes. Reading out of step shifts every later
     * value into the wrong field. Nested parcelables are restored with their own class loaders and
     * come back null if null was written.
     */
    public ConversationEntity(Parcel in) {
        this.id = in.readLong();
        this.dialogType = in.readInt();
        this.peerUid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.dialogTime = in.readLong();
        this.lastMsgId = in.readString();
        this.unReadCount = in.readInt();
        this.pinnedTime = in.readLong();
        // Any non-zero byte is read as true, which matches the 1 or 0 that writeToParcel writes.
        this.dnd = in.readByte() != 0;
        this.delFlag = in.readInt();
        this.readTag = in.readInt();
        this.lastMessage = in.readParcelable(MsgBean.class.getClassLoader());
        this.messageDialogHistory = in.readParcelable(FindMessageBean.RowsBean.class.getClassLoader());
        this.draft = in.readString();
    }

    /**
     * Lets Android rebuild entries, singly or as arrays, from a Parcel.
     */
    public static final Parcelable.Creator<ConversationEntity> CREATOR = new Parcelable.Creator<ConversationEntity>() {
        @Override
        public ConversationEntity createFromParcel(Parcel in) {
            return new ConversationEntity(in);
        }

        @Override
        public ConversationEntity[] newArray(int size) {
            return new ConversationEntity[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public int getDialogType() {
        return dialogType;
    }

    public long getId() {
        return id;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isDnd() {
        return dnd;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }


    public String getPeerUid() {
        return peerUid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    @Override
    public int hashCode() {
        // Uses peerUid only, matching equals, and a null peerUid hashes to 31 (31 * 1 + 0).
        // Changing peerUid while the entry sits in a hash set or is a map key leaves it in the
        // wrong bucket.
        return Objects.hash(peerUid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // ConversationEntity.
        if (o == null || getClass() != o.getClass()) return false;

        ConversationEntity that = (ConversationEntity) o;
        return Objects.equals(peerUid, that.peerUid);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the Parcel constructor reads back, so a new field must be
        // added at the same position in both methods.
        dest.writeLong(this.id);
        dest.writeInt(this.dialogType);
        dest.writeString(this.peerUid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeLong(this.dialogTime);
        dest.writeString(this.lastMsgId);

        dest.writeInt(this.unReadCount);
        dest.writeLong(this.pinnedTime);
        dest.writeByte(this.dnd ?(byte)1:(byte)0);
        dest.writeInt(this.delFlag);
        dest.writeInt(this.readTag);
        dest.writeParcelable(this.lastMessage,flags);

        dest.writeParcelable(this.messageDialogHistory,flags);
        dest.writeString(draft);

    }


    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public FindMessageBean.RowsBean getMessageDialogHistory() {
        return messageDialogHistory;
    }

    public void setMessageDialogHistory(FindMessageBean.RowsBean messageDialogHistory) {
        this.messageDialogHistory = messageDialogHistory;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }

    public String getDraft() {
        return draft;
    }

    public int getReadTag() {
        return readTag;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * Returns the same flag as isDnd.
     */
    public boolean getDnd() {
        return dnd;
    }
}
