/*
 * A chat message record that holds sender, chat, delivery, upload, translation and role fields
 * plus a typed content object. It can be flattened into an Android Parcel and rebuilt from one.
 * The Parcel constructor and writeToParcel must walk the fields in the same order. Equality uses
 * the server message id or, failing that, the client sequence. Derived getters pick the sender's
 * display name, the translation status to show, and a numeric code describing a recalled message.
 */
package com.melvavel.jimsdk.jetim.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;

import java.io.Serializable;

/**
 * Keep stops the shrinker from removing or renaming this class, so reflective or serialized access
 * by name still works.
 */
@Keep
public class MessageModel implements Serializable,Parcelable {
    /**
     * Server-side message id, and the first identity key tried by equals.
     */
    private String sMsgId;

    /**
     * Public field that is also reachable through isMeSend() and setMeSend(). Translation and
     * recall logic branch on it.
     */
    public boolean isMeSend;

    protected String msgKey;

    /**
     * Client sequence, the fallback identity key in equals and the last part of getHaveReadSMsgId.
     */
    protected String clientSeq;

    private boolean isRead;

    protected long msgTime;

    protected String senderId;
    protected String senderNickName;
    protected String senderRemark;
    protected String senderAvatar;

    protected String chatId;

    /**
     * A value of 1 marks a group chat for both isGroup and getBackMsgType; any other value counts
     * as one-on-one.
     */
    private int chatType;

    private String quoteID;

    /**
     * Read and total counts both start at 1 for a model built with the no-arg constructor; the
     * Parcel constructor overwrites them with the values it reads.
     */
    private long sendReadCount = 1;

    private long sendTotalCount = 1;

    private int messageType;

    protected int msgStatus;
    protected int uploadFileStatus;
    protected int progress;
    /**
     * The three flags below default to true unless a setter or the Parcel says otherwise.
     */
    protected boolean isEnableForward = true;

    protected boolean isNeedReadReceipt = true;

    protected boolean isNeedShow = true;

    /**
     * Typed content. getRealShowTranslateStatus treats it as text content and getBackMsgType looks
     * for recall content.
     */
    protected MsgBaseContent messageTypeBaseModel;
    /**
     * isFromStatusDisabled reports true only when this equals 4.
     */
    private int fromDisableStatus;
    /**
     * Starts at -1 until a translation status is set or read from a Parcel.
     */
    private int translateStatus = -1;
    private int displayType;
    private String fromUid;
    private long expireTime;
    private int groupMemberRole;
    private String roleName;
    private String roleNameEn;
    private long activityScore;
    private long dailyScore;

    public long getDailyScore() {
        return dailyScore;
    }

    /**
     * These three setters return this, so calls can be chained, unlike the void setters elsewhere.
     */
    public MessageModel setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }
    public MessageModel setRoleNameEn(String roleNameEn){
        this.roleNameEn = roleNameEn;
        return this;
    }
    public MessageModel setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
        return this;
    }



    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }


    /**
     * Lists every field, and the content object through its own toString, which makes it suited to
     * logging.
     */
    @Override
    public String toString() {
        return "MessageModel{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isMeSend=" + isMeSend +
                ", msgKey='" + msgKey + '\'' +
                ", clientSeq='" + clientSeq + '\'' +
                ", isRead=" + isRead +
                ", msgTime=" + msgTime +
                ", senderId='" + senderId + '\'' +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderRemark='" + senderRemark + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatType=" + chatType +
                ", quoteID='" + quoteID + '\'' +
                ", sendReadCount=" + sendReadCount +
                ", sendTotalCount=" + sendTotalCount +
                ", messageType=" + messageType +
                ", msgStatus=" + msgStatus +
                ", uploadFileStatus=" + uploadFileStatus +
                ", progress=" + progress +
                ", isEnableForward=" + isEnableForward +
                ", isNeedReadReceipt=" + isNeedReadReceipt +
                ", isNeedShow=" + isNeedShow +
                ", messageTypeBaseModel=" + messageTypeBaseModel +
                ", fromDisableStatus=" + fromDisableStatus +
                ", translateStatus=" + translateStatus +
                ", displayType=" + displayType +
                ", fromUid='" + fromUid + '\'' +
                ", expireTime=" + expireTime +
                ", groupMemberRole=" + groupMemberRole +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }


    public String getSenderRemark() {
        return senderRemark;
    }

    public void setSenderRemark(String senderRemark) {
        this.senderRemark = senderRemark;
    }

    /**
     * Falls back from remark to nickname to sender id, skipping null or empty strings. For
     * example, remark "" with nickname "Ann" gives "Ann". The sender id is returned even when it
     * is null or empty.
     */
    public String getSenderRealShowName(){
        if(!TextUtils.isEmpty(getSenderRemark())){
            return getSenderRemark();
        }else if(!TextUtils.isEmpty(getSenderNickName())){
            return getSenderNickName();
        }
        return getSenderId();
    }

    public boolean isMeSend(){
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public String getClientSeq() {
        return clientSeq;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }


    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    /**
     * Joins id, sender and sequence with underscores, and null parts become the text "null". For
     * example, "s1", "u2" and null give "s1_u2_null".
     */
    public String getHaveReadSMsgId(){
        return sMsgId+"_"+senderId+"_"+clientSeq;
    }
    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getQuoteID() {
        return quoteID;
    }


    public long getSendReadCount() {
        return sendReadCount;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isEnableForward() {
        return isEnableForward;
    }

    public void setEnableForward(boolean enableForwardClick) {
        this.isEnableForward = enableForwardClick;
    }

    public boolean isNeedReadReceipt() {
        return isNeedReadReceipt;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        isNeedReadReceipt = needReadReceipt;
    }



    public MsgBaseContent getMessageTypeBaseModel() {
        return messageTypeBaseModel;
    }

    public void setMessageTypeBaseModel(MsgBaseContent messageTypeBaseModel) {
        this.messageTypeBaseModel = messageTypeBaseModel;
    }


    public boolean isNeedShow() {
        return isNeedShow;
    }

    public void setNeedShow(boolean needShow) {
        isNeedShow = needShow;
    }


    public int getTranslateStatus() {
        return translateStatus;
    }


    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getDisplayType() {
        return displayType;
    }

    /**
     * Same test as the chatType == 1 check inside getBackMsgType.
     */
    public boolean isGroup() {
        return this.chatType == 1;
    }
    /**
     * Leaves every field at its declared default, such as the counts of 1 and translateStatus of
     * -1.
     */
    public MessageModel() {
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The scores come before
     * groupMemberRole here, not in declaration order, so any new field must go at the same
     * position in both methods.
     */
    public MessageModel(Parcel in) {
        sMsgId = in.readString();
        isMeSend = in.readByte() != 0;
        msgKey = in.readString();
        clientSeq = in.readString();
        isRead = in.readByte() != 0;
        msgTime = in.readLong();
        senderId = in.readString();
        senderNickName = in.readString();
        senderRemark = in.readString();
        senderAvatar = in.readString();
        chatId = in.readString();
        chatType = in.readInt();
        quoteID = in.readString();
        sendReadCount = in.readLong();
        sendTotalCount = in.readLong();
        messageType = in.readInt();
        msgStatus = in.readInt();
        uploadFileStatus = in.readInt();
        progress = in.readInt();
        isEnableForward = in.readByte() != 0;
        isNeedReadReceipt = in.readByte() != 0;
        isNeedShow = in.readByte() != 0;
        // Uses MsgBaseContent's class loader so the concrete content subclass written by
        // writeParcelable can be resolved. A null content reads back as null.
        messageTypeBaseModel = in.readParcelable(MsgBaseContent.class.getClassLoader());
        fromDisableStatus = in.readInt();
        translateStatus = in.readInt();
        displayType = in.readInt();
        fromUid = in.readString();
        expireTime = in.readLong();
        activityScore = in.readLong();
        dailyScore = in.readLong();
        groupMemberRole = in.readInt();
        roleName = in.readString();
        roleNameEn = in.readString();

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(sMsgId);
        parcel.writeByte((byte) (isMeSend ? 1 : 0));
        parcel.writeString(msgKey);
        parcel.writeString(clientSeq);
        parcel.writeByte((byte) (isRead ? 1 : 0));
        parcel.writeLong(msgTime);
        parcel.writeString(senderId);
        parcel.writeString(senderNickName);
        parcel.writeString(senderRemark);
        parcel.writeString(senderAvatar);
        parcel.writeString(chatId);
        parcel.writeInt(chatType);
        parcel.writeString(quoteID);
        parcel.writeLong(sendReadCount);
        parcel.writeLong(sendTotalCount);
        parcel.writeInt(messageType);
        parcel.writeInt(msgStatus);
        parcel.writeInt(uploadFileStatus);
        parcel.writeInt(progress);
        parcel.writeByte((byte) (isEnableForward ? 1 : 0));
        parcel.writeByte((byte) (isNeedReadReceipt ? 1 : 0));
        parcel.writeByte((byte) (isNeedShow ? 1 : 0));
        // Passes the caller's flags on to the nested content so it is written under the same
        // conditions.
        parcel.writeParcelable(messageTypeBaseModel,i);
        parcel.writeInt(fromDisableStatus);
        parcel.writeInt(translateStatus);
        parcel.writeInt(displayType);
        parcel.writeString(fromUid);
        parcel.writeLong(expireTime);

        parcel.writeLong(activityScore);
        parcel.writeLong(dailyScore);
        parcel.writeInt(groupMemberRole);
        parcel.writeString(roleName);
        parcel.writeString(roleNameEn);
    }


    /**
     * Android uses this factory to rebuild single models and arrays of them from a Parcel.
     */
    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel in) {
            return new MessageModel(in);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    public boolean isFromStatusDisabled() {
        return this.fromDisableStatus == 4;
    }
    /**
     * Own messages return the stored status unchanged. For other senders, status 2 is kept only
     * when the text content has a non-empty local translation. Otherwise it drops to 0, so a
     * stored 2 without translated text shows as 0, while any other status passes through.
     */
    public int getRealShowTranslateStatus(){
        if(isMeSend()){
            return getTranslateStatus();
        }else{
            if(getTranslateStatus() == 2){
                // With status 2 the content is expected to be text content or null; a null content
                // gives 0.
                MsgTextContent messageTypeBaseModel = (MsgTextContent) getMessageTypeBaseModel();
                if(messageTypeBaseModel != null && !TextUtils.isEmpty(messageTypeBaseModel.getTranslateLocal())){
                    return 2;
                }
                return 0;
            }
            return getTranslateStatus();
        }
    }

    /**
     * Two models of the exact same class are equal only through a shared non-empty id. For
     * example, {sMsgId "s1", clientSeq "c1"} and {sMsgId null, clientSeq "c1"} skip the id branch
     * and match on "c1".
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // A model with neither key equals nothing but itself, which the identity check above
        // already covers.
        if(TextUtils.isEmpty(sMsgId) && TextUtils.isEmpty(this.clientSeq)){
            return false;
        }

        MessageModel that = (MessageModel) o;

        String thatsmsgId = that.getsMsgId();
        String thatclientSeq = that.getClientSeq();
        // The other model's id is checked against null, not empty. An empty id with an empty
        // sequence still ends in false at the bottom.
        if(thatsmsgId == null && TextUtils.isEmpty(thatclientSeq)){
            return false;
        }

        // Server ids win when both sides have one, so equal sequences with different non-empty ids
        // compare unequal.
        if (!TextUtils.isEmpty(sMsgId) && !TextUtils.isEmpty(thatsmsgId)) {
            return sMsgId.equals(thatsmsgId);
        }

        if (!TextUtils.isEmpty(this.clientSeq) && !TextUtils.isEmpty(thatclientSeq)) {
            return this.clientSeq.equals(thatclientSeq);
        }

        return false;
    }



    /**
     * The hash is the same for every model, because equals may match on either sMsgId or
     * clientSeq, so no single id gives equal models equal hashes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    public long getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    /**
     * Returns -1 unless the content is recall content, which includes null content. The other
     * codes depend on chat kind, whether the recall was a group operation, and the current user's
     * relation to it.
     */
    public int getBackMsgType(){
        MsgBaseContent messageTypeBaseModel = getMessageTypeBaseModel();
        MsgRecallContent msgRecallContent =null;
        if(messageTypeBaseModel instanceof MsgRecallContent){
            msgRecallContent = (MsgRecallContent) messageTypeBaseModel;
        }
        if(msgRecallContent == null){
            return -1;
        }
        // One-on-one chats give 1 when the current user sent the message, else 2.
        boolean isGroup = getChatType() == 1;
        if(!isGroup && isMeSend()){
            return 1;
        }
        if(!isGroup && !isMeSend()){
            return 2;
        }

        // Group recalls that are not group operations give 1 for the current user's own messages
        // and 3 for others, as in the one-on-one case.
        if(!msgRecallContent.isGroupOperate() && isMeSend()){
            return 1;
        }
        if(!msgRecallContent.isGroupOperate() && !isMeSend()){
            return 3;
        }

        // For group operations, the current user's own message gives 4. Otherwise 5 applies if the
        // user was the one operated on, 6 if the user is the owner, and 0 if neither.
        if(isMeSend()){
            return 4;
        }

        if(msgRecallContent.isSelfBeOperated()){
            return 5;
        }

        if(msgRecallContent.isSelfRoleOwner()){
            return 6;
        }
        return 0;

    }



}
