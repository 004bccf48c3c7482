/*
 * Holds a conversation's last message as a flat record. It keeps ids, sender details, group name,
 * content and translation, read and send counters, status codes, upload and thumbnail file paths,
 * and expiry and self-destruct settings. It is passed between Android components as a Parcelable:
 * the Parcel constructor reads back the 40 values that writeToParcel writes, in the same order,
 * and isUpload and message_mode are not part of the parcel. Equality and hashing depend on peerUid
 * alone, so a set keeps one record per peer. Several fields have two accessors with different
 * casing or prefixes that read or write the same field.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * Keeps the class and its members through app shrinking.
 */
@Keep
public class ConversationLastMsgEntity implements Parcelable {

    //消息id

    private Long id;

    /**
     * Read and written by both setsMsgId/setSMsgId and getsMsgId/getSMsgId.
     */
    private String sMsgId;

    //Display type  1、文本消息 2、图片消息 3、文件消息 4、语音消息 5、未知消息
    private int displayType;


    //我方发送标记
    public boolean isMeSend;

    //消息头ID
    private String clientSeq;

    //对话Uid
    private String peerUid;


    //本地发送时间
    private long localSendTime;

    //消息状态  0-未读  1已读
    private int isRead;

    private String fromNickName;//发送者昵称

    private String fromRealName;

    private String fromAvatar;//发送者头像

    private String fromUid;//发送者UID

    private String fromRealUid;//消息包装者UID，群聊的时候需要根据这个值查找准确的用户头像

    private String gid;


    private String gName;//群名称

    private boolean isSelector;//是不是选中的历史消息


    private int parentPosition;

    //消息过期时间
    private long expireTime;

    private String noticeID;

    /**
     * 需要引用的消息ID
     */
    private String quoteID;
    /**
     * Both counters start at 1, so a new record reports 1 read out of 1 sent until the setters or
     * the Parcel constructor change them.
     */
    private long sendReadCount = 1;

    private long sendTotalCount = 1;

    //发送状态
    private int sendStatus;

    //消息内容
    private String content;

    private String contentTranslate;//翻译结果

    //消息类型  0、文本消息  1、附件消息  2、会话消息 3、撤回信息  4、通知消息
    private int messageType;

    //跟自己相关BOT(机器人)提示UI状态 【0, "", 1, "已读", 2, "未读"】
    private String haveReadType;

    //消息分组(分组属性) 群成员签到=1  报销=3   pdf = 4
    private int type;

    //结果数据信息，结果返回  比如发起签到群，用户回复签到信息
    private String result;

    //扩展信息
    private String ext;

    //上传文件状态  0=取消；1=上传；2=上传成功；3=上传失败；4=重试；5=上传中
    private int uploadFileStatus;

    private int msgStatus;//0 正常，1撤回 ，2删除 ，3改动


    /**
     * Not written to the Parcel, so a copy rebuilt from a Parcel has false whatever the original
     * held. isUpload(), getIsUpload(), setUpload and setIsUpload all use this one field.
     */
    private boolean isUpload;//真实是否是上传的本地数据

    private String filePath;//网络地址

    private String localFilePath;//本地地址

    private String thumbPath;

    private String localFileThumbPath;
    private String fileName;

    private String fileThumbName;

    private int fromDisableStatus;//1 禁用 ，0：未禁用  消息发送者 禁用状态

    private int translateStatus;//0 未翻译，1 翻译中 2 翻译完成

    /**
     * Also not written to the Parcel, so a rebuilt copy has 0, which is none of the listed modes 1
     * to 4.
     */
    private int message_mode;//消息自销毁方式 1:不销毁,2:阅后即焚,3:限时销毁,4:跟随群

    /**
     * Compares peerUid only, and uses getClass() so subclasses never match. Two last-message
     * records for the same peer are equal even when their message ids or contents differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConversationLastMsgEntity that = (ConversationLastMsgEntity) o;
        return Objects.equals(peerUid, that.peerUid);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    /**
     * setsMsgId and setSMsgId both store into sMsgId.
     */
    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public void setSMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getExt() {
        return ext;
    }

    public String getSMsgId() {
        return sMsgId;
    }

    /**
     * Returns the same value as getSMsgId.
     */
    public String getsMsgId() {
        return sMsgId;
    }

    public String getGid() {
        return gid;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getClientSeq() {
        return clientSeq;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getResult() {
        return result;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getType() {
        return type;
    }

    /**
     * getIsMeSend and isMeSend both read the public isMeSend field, which callers can also set
     * directly.
     */
    public boolean getIsMeSend() {
        return isMeSend;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public Long getId() {
        return id;
    }

    /**
     * Reads the 40 values in exactly the order writeToParcel writes them. Any mismatch in order or
     * type shifts every later field. isUpload and message_mode keep their defaults of false and 0.
     */
    public ConversationLastMsgEntity(Parcel in) {
        // id is a boxed Long that can be null, so it goes through readValue, which records both
        // its type and null-ness, unlike readLong.
        id = (Long) in.readValue(Long.class.getClassLoader());
        sMsgId = in.readString();
        displayType = in.readInt();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        isMeSend = in.readByte() != 0;
        clientSeq = in.readString();
        peerUid = in.readString();
        localSendTime = in.readLong();
        isRead = in.readInt();
        fromNickName = in.readString();
        fromRealName = in.readString();
        fromAvatar = in.readString();
        fromUid = in.readString();
        fromRealUid = in.readString();
        gid = in.readString();
        gName = in.readString();
        isSelector = in.readByte() != 0;
        parentPosition = in.readInt();
        expireTime = in.readLong();
        noticeID = in.readString();
        quoteID = in.readString();
        // Restores the counters that were sent, replacing their default of 1.
        sendReadCount = in.readLong();
        sendTotalCount = in.readLong();
        sendStatus = in.readInt();
        content = in.readString();
        contentTranslate = in.readString();
        messageType = in.readInt();
        haveReadType = in.readString();
        type = in.readInt();
        result = in.readString();
        ext = in.readString();
        uploadFileStatus = in.readInt();
        msgStatus = in.readInt();
        filePath = in.readString();
        localFilePath = in.readString();
        thumbPath = in.readString();
        localFileThumbPath = in.readString();
        fileName = in.readString();
        fileThumbName = in.readString();
        fromDisableStatus = in.readInt();
        translateStatus = in.readInt();
    }

    /**
     * Defines the parcel layout that the Parcel constructor reads back. A new field has to go at
     * the same position in both methods, or every later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue handles a null id, which writeLong could not take.
        dest.writeValue(id);
        dest.writeString(sMsgId);
        dest.writeInt(displayType);
        // Written as 1 or 0. The constructor treats any non-zero byte as true.
        dest.writeByte((byte) (isMeSend ? 1 : 0));
        dest.writeString(clientSeq);
        dest.writeString(peerUid);
        dest.writeLong(localSendTime);
        dest.writeInt(isRead);
        dest.writeString(fromNickName);
        dest.writeString(fromRealName);
        dest.writeString(fromAvatar);
        dest.writeString(fromUid);
        dest.writeString(fromRealUid);
        dest.writeString(gid);
        dest.writeString(gName);
        dest.writeByte((byte) (isSelector ? 1 : 0));
        dest.writeInt(parentPosition);
        dest.writeLong(expireTime);
        dest.writeString(noticeID);
        dest.writeString(quoteID);
        dest.writeLong(sendReadCount);
        dest.writeLong(sendTotalCount);
        dest.writeInt(sendStatus);
        dest.writeString(content);
        dest.writeString(contentTranslate);
        dest.writeInt(messageType);
        dest.writeString(haveReadType);
        dest.writeInt(type);
        dest.writeString(result);
        dest.writeString(ext);
        dest.writeInt(uploadFileStatus);
        dest.writeInt(msgStatus);
        dest.writeString(filePath);
        dest.writeString(localFilePath);
        dest.writeString(thumbPath);
        dest.writeString(localFileThumbPath);
        dest.writeString(fileName);
        dest.writeString(fileThumbName);
        dest.writeInt(fromDisableStatus);
        dest.writeInt(translateStatus);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to recreate records, and arrays of them, from a Parcel.
     */
    public static final Creator<ConversationLastMsgEntity> CREATOR = new Creator<ConversationLastMsgEntity>() {
        @Override
        public ConversationLastMsgEntity createFromParcel(Parcel in) {
            return new ConversationLastMsgEntity(in);
        }

        @Override
        public ConversationLastMsgEntity[] newArray(int size) {
            return new ConversationLastMsgEntity[size];
        }
    };

    public int getDisplayType() {
        return displayType;
    }

    public ConversationLastMsgEntity() {

    }



    public String getHaveReadType() {
        return haveReadType;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }


    public String getContent() {
        return content;
    }



    public String getFromUid() {
        return fromUid;
    }

    public String getFromNickName() {
        return fromNickName;
    }



    public String getFileThumbName() {
        return fileThumbName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public String getFromRealUid() {
        return fromRealUid;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    /**
     * Stores into peerUid, which drives equals and hashCode. Changing it while the record is in a
     * hash set or is a map key breaks later lookups.
     */
    public void setPeerUid(String groupId) {
        this.peerUid = groupId;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public String getQuoteID() {
        return quoteID;
    }

    public boolean isUpload() {
        return isUpload;
    }

    /**
     * Reads the same field as isUpload().
     */
    public boolean getIsUpload() {
        return isUpload;
    }


    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }


    public boolean isSelector() {
        return isSelector;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }


    public String getFromRealName() {
        return fromRealName;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }


    public int getMsgStatus() {
        return msgStatus;
    }



    /**
     * setMeSend and setIsMeSend both write isMeSend.
     */
    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    /**
     * The value is stored as given, with no check that it is one of the modes 1 to 4.
     */
    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }


    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }


    public String getNoticeID() {
        return noticeID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }


    public int getMessageType() {
        return messageType;
    }

    /**
     * Matches equals by hashing peerUid alone, so a null peerUid gives 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(peerUid);
    }


    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }


    public void setContent(String content) {
        this.content = content;
    }

    /**
     * getgName/getGName and setgName/setGName all share the gName field.
     */
    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public void setIsMeSend(boolean isMeSend) {
        this.isMeSend = isMeSend;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setFileThumbName(String thumbName) {
        this.fileThumbName = thumbName;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    /**
     * Takes the codes from the field comment, 0 for cancelled through 5 for uploading, without a
     * range check.
     */
    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public void setLocalFilePath(String filePath) {
        this.localFilePath = filePath;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath;
    }



    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    /**
     * Stored as given, alongside contentTranslate, which is filled separately through its own
     * setter.
     */
    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    /**
     * Sets the grouping code, which is separate from the messageType and displayType codes.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
