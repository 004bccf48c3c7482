/*
 * Holds one chat message's state and passes it between Android components as a Parcelable. Static
 * obtain factories build outgoing messages. Each one starts from createMsgBean, which stamps the
 * sender, the read flag, local time, a fresh clientSeq and status 1, and then adds a type code, a
 * payload and any attachment paths. Payloads travel in the single content string. Text goes in as
 * JSON, and other payloads go in as raw bytes mapped one byte per character through ISO-8859-1,
 * which getContentByte turns back into bytes. Typed content objects, play state and scores are
 * transient and are not parcelled, so they are absent on a bean rebuilt from a Parcel.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.SystemNoticeMessage;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Objects;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The androidx Keep annotation stops code shrinking from stripping or renaming the class. Identity
 * for equals and hashCode is the pair displayType and clientSeq. The parcel form covers the fields
 * listed in writeToParcel only: transient fields and contentTranslate, haveReadType,
 * fromDisableStatus, ext, result and type are not written and come back at their defaults.
 */
@Keep
public class MsgBean implements Parcelable {
    /**
     * Rebuilds beans through the Parcel constructor; newArray only allocates an array of the
     * requested size filled with nulls.
     */
    public static final Creator<MsgBean> CREATOR = new Creator<MsgBean>() {
        @Override
        public MsgBean[] newArray(int i) {
            return new MsgBean[i];
        }

        @Override
        public MsgBean createFromParcel(Parcel parcel) {
            return new MsgBean(parcel);
        }
    };
    // im 消息相关的信息
    // 多端消息id
    private String sMsgId;
    // 区分左右:左消息;右消息;系统消息居中

    private int displayType;
    // 本地发送消息标识
    public boolean isMeSend;
    // 多端消息统一的id 主要用于本地消息发送状态更新，已读未读，阅后即焚等
    private String clientSeq;
    // 时间
    private long localSendTime;
    // 新的已读未读标识 0 未读 1 已读
    private int isRead;
    // 别名
    private String fromNickName;
    // 角色信息
    private String roleName, roleNameEn;
    // 头像框
    private String headWearUrl;

    // 真名
    private String fromRealName;
    // 头像
    private String fromAvatar;
    private String fromUid;
    private String fromRealUid;

    // 群信息
    private String gid;
    private String gName;

    /**
     * isSelector and parentPosition are list-side values, but both are parcelled, so they survive
     * a round trip.
     */
    private boolean isSelector;
    private int parentPosition;

    private long expireTime;

    private String noticeID, quoteID;

    /**
     * Both counters start at 1 rather than 0, so a fresh bean reports one of one before any setter
     * runs; the Parcel constructor overwrites them with the written values.
     */
    private long sendReadCount = 1;
    private long sendTotalCount = 1;

    // 消息状态
    private int sendStatus;// 1:发送中,2发送失败,3:发送成功，4消息为对方好友，或者全员禁言

    // 消息content
    private String content;
    /**
     * Translated text is not parcelled, unlike translateStatus, so a rebuilt bean keeps its status
     * but loses this text.
     */
    private String contentTranslate;
    /**
     * Type codes chosen by the factories: 0 text, 10 text whose at-info length exceeds 2, 1 image,
     * 2 video, 3 location, 4 voice, 5 file, 12 stickers, 13 the obtainUnReadMessages notice, 18
     * merged forward, 21 game stickers, and 100 for createBaseSystemMsg.
     */
    private int messageType;
    /**
     * Holds the message id passed to obtainUnReadMessages and is not parcelled.
     */
    private String haveReadType;
    /**
     * Factory paths write only 0 or 1 here, mapping a mode argument of exactly 1 to 1 and anything
     * else to 0; createBaseSystemMsg leaves it at 0.
     */
    private int message_mode; // 0普通模式;1阅后即焚模式

    // 附件是否上传完成标识 0-未上传 1-成功 2-结束（上传的信息截图） 3-失败
    private int uploadFileStatus;

    // 是否需要上传附件的标识
    private boolean isUpload;
    // 资源的名称
    private String filePath;
    // 文件地址
    private String localFilePath;
    // 文件的缩率图地址
    private String thumbPath;

    private String localFileThumbPath;// 视频消息或者图片文件缩略图
    private String fileName;
    private String fileThumbName;

    // 1发送中,2:发送失败，3发送成功，4消息为对方好友，或者后台禁言或者1v1禁言
    private int msgStatus;

    /**
     * Playback flag and progress exist only in memory: they are transient, writeToParcel skips
     * them, and a rebuilt bean has false and 0.
     */
    private transient boolean isPlay;
    private transient long progress;

    private int fromDisableStatus;// 用户禁用消息状态 4 禁用

    private String ext;

    public void setPlay(boolean play) {
        this.isPlay = play;
    }

    /**
     * Non-static inner holder for one text string, so each instance is bound to an enclosing
     * MsgBean instance.
     */
    public class TxtContent {
        String mContent;

        public String getmContent() {
            return mContent;
        }

        public void setmContent(String content) {
            this.mContent = content;
        }

    }

    /**
     * fromGName and fileSimpleName are memory-only; their getters turn null into an empty string.
     */
    private transient String fromGName;

    private transient String fileSimpleName;

    private String result;

    /**
     * createMsgBean sets targetId, but it is transient and not parcelled, so getTargetId returns
     * null after a Parcel round trip.
     */
    private transient String targetId;

    private transient int groupMemberRole;

    /**
     * type is neither transient nor parcelled, so it resets to 0 on a bean rebuilt from a Parcel.
     */
    private int type;

    private transient long dailyScore, activityScore;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    /**
     * Typed views of the payload: each factory attaches the object it was given. None is
     * parcelled, so their getters return null after a round trip while content still holds the
     * encoded payload.
     */
    private transient VoiceMsgContent mVoiceMsgContent;

    private transient ImageMsgContent mImageMsgContent;
    private transient VideoMsgContent mVideoMsgContent;
    private transient FileMsgContent mFileMsgContent;
    private transient TextMsgContent mTextMsgContent;
    private transient GeoMsgContent mGeoMsgContent;
    private transient MergeForwardMessage mMergeForwardMessage;
    private transient CardMsgContent mCardMsgContent;
    private transient GroupNoticeMsgContent mGroupNoticeMsgContent;
    private transient BizCallEvent mBizCallEvent;
    private transient SystemMsgContent mSystemMsgContent;
    private transient SystemNoticeMessage mSystemNoticeMessage;
    private transient BackMsgContent mBackMsgContent;
    private transient StickersMsgContent mStickersMsgContent;
    private transient GameStickersMsgContent mGameStickersMsgContent;


    /**
     * Parcelled last; a value of 2 gets special handling for received messages in
     * getRealShowTranslateStatus.
     */
    private int translateStatus;

    /**
     * Null reads as an empty string, as with most String getters here, so callers can compare or
     * concatenate without null checks.
     */
    public String getgName() {
        return gName == null ? "" : gName;
    }

    public String getGid() {
        return gid == null ? "" : gid;
    }

    public void setImageMsgContent(ImageMsgContent imageMsgContent) {
        this.mImageMsgContent = imageMsgContent;
    }

    /**
     * 创建系统消息
     */
    public static MsgBean createBaseSystemMsg(int msgDisplayType) {
        // A system message skips createMsgBean. It keeps the caller's displayType, gets
        // messageType 100 and sendStatus 4, and has no targetId; message_mode stays 0 because
        // nothing sets it.
        long currTime = TimeUtils.getCurrentTime();
        StringBuilder sb = new StringBuilder();
        sb.append("当前消息时间：").append(currTime).append("--系统消息类型：").append(msgDisplayType);
        MsgBean msgBean = new MsgBean(msgDisplayType);
        // A fresh clientSeq keeps two system messages of the same displayType from comparing
        // equal.
        msgBean.setClientSeq(getFpMsgId());

        msgBean.setMessageType(100);

        msgBean.setLocalSendTime(currTime);

        msgBean.setMeSend(true);
        msgBean.setUpload(false);
        msgBean.setIsRead(1);

        msgBean.setSendStatus(4);
        msgBean.setMsgStatus(1);
        return msgBean;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }


    public StickersMsgContent getStickersMsgContent() {
        return mStickersMsgContent;
    }

    public void setSystemNoticeMessage(SystemNoticeMessage systemNoticeMessage) {
        this.mSystemNoticeMessage = systemNoticeMessage;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public TextMsgContent getTextMsgContent() {
        return mTextMsgContent;
    }

    //语音消息
    public static MsgBean obtainVoiceMsg(String targetId, int mode, VoiceMsgContent voiceMsgContent) {
        // Voice is type 4: the message is marked for upload with status 0, and both filePath and
        // localFilePath take the content's local path.
        MsgBean message = createMsgBean(4, mode, targetId);
        // The payload bytes go through setContent(byte[]), so content holds one ISO-8859-1 char
        // per byte.
        message.setContent(voiceMsgContent.getVoiceMessage().toByteArray());
        message.setUpload(true);
        message.setUploadFileStatus(0);
        message.setFileName(voiceMsgContent.getName());
        message.setFilePath(voiceMsgContent.getPath());
        message.setLocalFilePath(voiceMsgContent.getPath());
        message.setVoiceMsgContent(voiceMsgContent);
        return message;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setVoiceMsgContent(VoiceMsgContent mVoiceMsgContent) {
        this.mVoiceMsgContent = mVoiceMsgContent;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Two beans are equal when displayType and clientSeq match, whatever their content or status,
     * so an updated copy with the same clientSeq matches the old one. Two beans with a null
     * clientSeq and the same displayType also compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MsgBean msgBean = (MsgBean) obj;
        return displayType == msgBean.displayType && Objects.equals(clientSeq, msgBean.clientSeq);
    }

    /**
     * 4 is the only value treated as disabled; fromDisableStatus is not parcelled, so a rebuilt
     * bean reads as not disabled.
     */
    public boolean isFromStatusDisabled() {
        return fromDisableStatus == 4;
    }

    /**
     * 消息状态
     */
    public int getMsgStatus() {
        return msgStatus;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }


    public static MsgBean obtainUnReadMessages(String targetId, boolean isGroup, String msgid) {
        // The mode argument comes from isGroup, so a group notice gets message_mode 1 and a
        // one-to-one notice gets 0. The msgid goes into haveReadType, and content is a fixed
        // marker string rather than a byte payload.
        MsgBean message = createMsgBean(13, isGroup ? 1 : 0, targetId);
        message.setHaveReadType(msgid);
        message.setMessageType(13);
        message.setContent("multi_post_send");
        return message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }


    public boolean isMeSend() {
        return isMeSend;
    }

    public String getTargetId() {
        return targetId;
    }

    public SystemMsgContent getSystemMsgContent() {
        return mSystemMsgContent;
    }


    //贴图消息
    public static MsgBean obtainStickersMessage(String targetId, int mode, StickersMsgContent stickersMsgContent) {
        // Stickers use type 12 and carry no attachment, so isUpload stays false and no file paths
        // are set.
        MsgBean message = createMsgBean(12, mode, targetId);
        message.setStickersMsgContent(stickersMsgContent);
        message.setContent(stickersMsgContent.getStickersMessage().toByteArray());
        message.setTargetId(targetId);
        return message;
    }

    public void setCardMsgContent(CardMsgContent cardMsgContent) {
        this.mCardMsgContent = cardMsgContent;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public void setGid(String gid) {
        this.gid = gid == null ? "" : gid;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one place without the other shifts every later read. Booleans come back from a
     * single byte, where nonzero means true.
     */
    public MsgBean(Parcel in) {
        sMsgId = in.readString();
        displayType = in.readInt();
        isMeSend = in.readByte() != 0;
        clientSeq = in.readString();
        localSendTime = in.readLong();
        isRead = in.readInt();
        fromNickName = in.readString();
        roleName = in.readString();
        roleNameEn = in.readString();
        headWearUrl = in.readString();
        fromRealName = in.readString();
        fromUid = in.readString();
        fromRealUid = in.readString();
        gid = in.readString();
        gName = in.readString();
        isSelector = in.readByte() != 0;
        parentPosition = in.readInt();
        expireTime = in.readLong();
        fromAvatar = in.readString();
        noticeID = in.readString();
        quoteID = in.readString();
        sendStatus = in.readInt();
        sendReadCount = in.readLong();
        sendTotalCount = in.readLong();
        content = in.readString();
        //根据 content 类型
        messageType = in.readInt();
        message_mode = in.readInt();
        uploadFileStatus = in.readInt();
        isUpload = in.readByte() != 0;
        filePath = in.readString();
        localFilePath = in.readString();
        thumbPath = in.readString();
        localFileThumbPath = in.readString();
        fileName = in.readString();
        fileThumbName = in.readString();
        msgStatus = in.readInt();
        translateStatus = in.readInt();


    }

    public void setGroupNoticeMsgContent(GroupNoticeMsgContent groupNoticeMsgContent) {
        this.mGroupNoticeMsgContent = groupNoticeMsgContent;
    }

    public int getMessage_mode() {
        return message_mode;
    }


    public long getActivityScore() {
        return activityScore;
    }


    public String getFileThumbName() {
        return fileThumbName == null ? "" : fileThumbName;
    }


    /**
     * Reverses setContent(byte[]): ISO-8859-1 maps each char from U+0000 to U+00FF back to one
     * byte, so a payload byte 0xC3 stored as char U+00C3 returns as 0xC3. Null content yields an
     * empty array. Text set through setContent(String) with chars above U+00FF does not
     * round-trip.
     */
    public byte[] getContentByte() {
        return content == null ? new byte[0] : content.getBytes(getIso88591());
    }

    /**
     * Hashes the same two fields that equals compares, which keeps the equals and hashCode
     * contract for hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayType, clientSeq);
    }


    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }


    public long getSendReadCount() {
        return sendReadCount;
    }


    public void setSelector(boolean selector) {
        isSelector = selector;
    }


    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Random version-4 UUID text, 36 characters including four dashes.
     */
    private static String genFingerPrint() {
        return UUID.randomUUID().toString();
    }


    //视频消息
    public static MsgBean obtainVideoMsg(String targetId, int mode, VideoMsgContent videoMsgContent) {
        // Video is type 2. Besides the video paths, it copies the thumbnail name and copies the
        // thumbnail path into both thumbPath and localFileThumbPath.
        MsgBean message = createMsgBean(2, mode, targetId);
        message.setContent(videoMsgContent.getVideoMessage().toByteArray());
        message.setUpload(true);
        message.setUploadFileStatus(0);
        message.setFileName(videoMsgContent.getVideoName());
        message.setFilePath(videoMsgContent.getVideoPath());
        message.setLocalFilePath(videoMsgContent.getVideoPath());
        message.setFileThumbName(videoMsgContent.getThumbName());
        message.setThumbPath(videoMsgContent.getThumbPath());
        message.setLocalFileThumbPath(videoMsgContent.getThumbPath());
        message.setVideoMsgContent(videoMsgContent);
        return message;
    }

    public String getQuoteID() {
        return quoteID;
    }

    /**
     * Null becomes an empty string here, but getQuoteID does not convert, so a quoteID that was
     * never set is still null.
     */
    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID == null ? "" : quoteID;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }


    //文件消息
    public static MsgBean obtainFileMsg(String targetId, int mode, FileMsgContent fileMsgContent) {
        // File is type 5 with upload pending, and the content's path fills both filePath and
        // localFilePath.
        MsgBean message = createMsgBean(5, mode, targetId);
        String filePath = fileMsgContent.getPath();
        message.setContent(fileMsgContent.getFileMessage().toByteArray());
        message.setUpload(true);
        message.setUploadFileStatus(0);
        message.setFileName(fileMsgContent.getName());
        message.setFilePath(filePath);
        message.setLocalFilePath(filePath);
        message.setFileMsgContent(fileMsgContent);
        return message;
    }

    public void setMergeForwardMessage(MergeForwardMessage mergeForwardMessage) {
        this.mMergeForwardMessage = mergeForwardMessage;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setType(int type) {
        this.type = type;
    }


    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar == null ? "" : fromAvatar;
    }

    public void setStickersMsgContent(StickersMsgContent stickersMsgContent) {
        this.mStickersMsgContent = stickersMsgContent;
    }

    /**
     * Unlike MsgBean(int), this constructor leaves msgStatus at 0.
     */
    public MsgBean(int displayType, boolean isMeSend) {
        this.displayType = displayType;
        this.isMeSend = isMeSend;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }


    public String getFromAvatar() {
        return fromAvatar == null ? "" : fromAvatar;
    }

    public void setgName(String gName) {
        this.gName = gName == null ? "" : gName;
    }

    public void setBackMsgContent(BackMsgContent backMsgContent) {
        this.mBackMsgContent = backMsgContent;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getsMsgId() {
        return sMsgId == null ? "" : sMsgId;
    }


    public int getIsRead() {
        return isRead;
    }

    public CardMsgContent getCardMsgContent() {
        return mCardMsgContent;
    }


    public static MsgBean obtainImageMsg(String targetId, int mode, ImageMsgContent imageMessage) {
        // Image is type 1. Only the local paths and the name are set, so filePath and thumbPath
        // stay unset and their getters return empty strings.
        MsgBean message = createMsgBean(1, mode, targetId);
        message.setContent(imageMessage.getImageMessage().toByteArray());
        message.setUpload(true);
        message.setUploadFileStatus(0);
        message.setLocalFilePath(imageMessage.getLocalPath());
        message.setLocalFileThumbPath(imageMessage.getLocalThumbPath());
        message.setFileName(imageMessage.getName());
        message.setImageMsgContent(imageMessage);
        return message;
    }


    public String getLocalFilePath() {
        return localFilePath == null ? "" : localFilePath;
    }


    public String getFromUid() {
        return fromUid == null ? "" : fromUid;
    }


    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath == null ? "" : localFileThumbPath;
    }


    public String getResult() {
        return result;
    }


    public long getDailyScore() {
        return dailyScore;
    }

    public void setSystemMsgContent(SystemMsgContent systemMsgContent) {
        this.mSystemMsgContent = systemMsgContent;
    }


    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getFromRealName() {
        return fromRealName == null ? "" : fromRealName;
    }


    // 转发消息
    public static MsgBean obtainForwardMessage(String targetId, int mode, MergeForwardMessage mergeForwardMessage) {
        // Forward is type 18; createMsgBean has already applied the same mode mapping, so the
        // branch below leaves message_mode as it was.
        MsgBean message = createMsgBean(18, mode, targetId);
        if (mode == 1) {
            message.setMessage_mode(1);
        } else {
            message.setMessage_mode(0);
        }
        message.setMergeForwardMessage(mergeForwardMessage);
        message.setContent(mergeForwardMessage.getForwardMessage().toByteArray());
        message.setTargetId(targetId);
        return message;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }


    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public GroupNoticeMsgContent getGroupNoticeMsgContent() {
        return mGroupNoticeMsgContent;
    }

    //-1无撤回内容 1自己撤回消息 2对方撤回消息 3他人撤回消息 4自己撤回自己消息
    //5群员被群主/管理员撤回消息
    //6群主/管理员撤回群员消息 0其他
    public int getBackMsgType() {
        // Only message_mode 1 reaches the group checks; any other mode returns 1 for sent and 2
        // for received. Example: mode 1, received, group operation, isSelfBeOperated true gives 5.
        // With isSelfBeOperated false and isSelfRoleOwner false instead, the result is 0.
        if (mBackMsgContent == null) return -1;
        boolean isBurnMode = getMessage_mode() == 1;
        //1v1消息撤回-自己撤回
        if (!isBurnMode && isMeSend()) return 1;
        //1v1消息撤回-对方撤回
        if (!isBurnMode && !isMeSend()) return 2;
        //全员消息撤回-非群内操作
        if (!mBackMsgContent.isGroupOperate() && isMeSend()) return 1;
        // Reached only with message_mode 1. Without a group operation, a received recall is 3,
        // while a sent one has already returned 1 in the check above.
        if (!mBackMsgContent.isGroupOperate() && !isMeSend()) return 3;
        //全员消息撤回-群内操作
        // 自己撤回自己消息
        if (isMeSend()) return 4;
        //群员 自己被群主/管理员 撤回消息
        if (mBackMsgContent.isSelfBeOperated()) return 5;

        //群主/管理员撤回群员
        if (mBackMsgContent.isSelfRoleOwner()) return 6;
        // A group operation on a received message where neither the self-operated nor the owner
        // check holds.
        return 0;
    }

    public String getFromNickName() {
        return fromNickName == null ? "" : fromNickName;
    }

    public BackMsgContent getBackMsgContent() {
        return mBackMsgContent;
    }

    public String getFromRealUid() {
        return fromRealUid == null ? "" : fromRealUid;
    }

    public String getNoticeID() {
        return noticeID == null ? "" : noticeID;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    /**
     * 指定消息消息类型
     *
     * @param msgDisplayType
     */
    public MsgBean(int msgDisplayType) {
        // msgStatus starts at 1 here, while MsgBean(int, boolean) leaves it at 0; createMsgBean
        // and createBaseSystemMsg both go through this constructor.
        this.displayType = msgDisplayType;
        this.msgStatus = 1;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID == null ? "" : noticeID;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public int getMessageType() {
        return messageType;
    }


    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }


    public boolean isSelector() {
        return isSelector;
    }

    public String getExt() {
        return ext;
    }

    public GameStickersMsgContent getmGameStickersMsgContent() {
        return mGameStickersMsgContent;
    }

    public void setFileMsgContent(FileMsgContent fileMsgContent) {
        this.mFileMsgContent = fileMsgContent;
    }


    public void setFileSimpleName(String fileSimpleName) {
        this.fileSimpleName = fileSimpleName;
    }

    public String getThumbPath() {
        return thumbPath == null ? "" : thumbPath;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public static MsgBean obtainGameStickersMessage(String targetId, int mode, GameStickersMsgContent gameStickersMsgContent) {
        // Game stickers are type 21 with no attachment, so isUpload stays false.
        MsgBean message = createMsgBean(21, mode, targetId);
        message.setContent(gameStickersMsgContent.getGameStickersMessage().toByteArray());
        message.setmGameStickersMsgContent(gameStickersMsgContent);
        return message;
    }

    /**
     * ISO-8859-1 maps all 256 byte values to distinct chars, which makes the content String a
     * lossless carrier for binary payloads.
     */
    public static Charset getIso88591() {
        return StandardCharsets.ISO_8859_1;
    }

    public long getExpireTime() {
        return expireTime;
    }


    public String getContentTranslate() {
        return contentTranslate;
    }


    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }


    public FileMsgContent getFileMsgContent() {
        return mFileMsgContent;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }


    public boolean isPlay() {
        return isPlay;
    }


    public ImageMsgContent getImageMsgContent() {
        return mImageMsgContent;
    }

    //发送文字消息
    public static MsgBean obtainTextMsg(String targetId, int mode, TextMsgContent textMsgContent) {
        // Type is 10 when getAtInfo() has a length above 2 and 0 otherwise; for example, length 2
        // gives 0 and length 3 gives 10.
        MsgBean message = createMsgBean(
                textMsgContent.getAtInfo().length() > 2
                        ? 10
                        : 0,
                mode,
                targetId);
        if (mode == 1) {
            message.setMessage_mode(1);
        } else {
            message.setMessage_mode(0);
        }
        message.setTextMsgContent(textMsgContent);
        // Text is stored as the Gson JSON of the whole TextMsgContent, not through the byte form
        // that the other factories use.
        message.setContent(new Gson().toJson(textMsgContent));
        message.setTargetId(targetId);
        return message;
    }


    public String getClientSeq() {
        return clientSeq == null ? "" : clientSeq;
    }


    public void setGeoMsgContent(GeoMsgContent geoMsgContent) {
        this.mGeoMsgContent = geoMsgContent;
    }

    public String getFileSimpleName() {
        return fileSimpleName == null ? "" : fileSimpleName;
    }

    public void setTextMsgContent(TextMsgContent textMsgContent) {
        this.mTextMsgContent = textMsgContent;
    }

    public void setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public void setVideoMsgContent(VideoMsgContent videoMsgContent) {
        this.mVideoMsgContent = videoMsgContent;
    }

    public int getType() {
        return type;
    }


    public SystemNoticeMessage getSystemNoticeMessage() {
        return mSystemNoticeMessage;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getRealShowTranslateStatus() {
        // Sent messages show the stored status unchanged. For received messages, status 2 is shown
        // only when the attached TextMsgContent has a non-empty local translation, otherwise 0,
        // and other statuses pass through. After a Parcel round trip mTextMsgContent is null, so a
        // received status 2 shows as 0.
        if (isMeSend()) {
            return getTranslateStatus();
        } else {
            // 收到的消息没有本地译文时按未翻译显示
            if (getTranslateStatus() == 2) {
                if (getTextMsgContent() != null && !TextUtils.isEmpty(getTextMsgContent().getTranslateLocal())) {
                    return 2;
                } else {
                    return 0;
                }
            }
        }
        return getTranslateStatus();
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public VideoMsgContent getVideoMsgContent() {
        return mVideoMsgContent;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public String toString() {
        // Includes transient fields and the raw content string; for byte payloads that string
        // holds one char per byte, not readable text.
        return "MsgBean{" +
                "sMsgId='" + sMsgId + '\'' +
                ", displayType=" + displayType +
                ", isMeSend=" + isMeSend +
                ", clientSeq='" + clientSeq + '\'' +
                ", localSendTime=" + localSendTime +
                ", isRead=" + isRead +
                ", fromNickName='" + fromNickName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", fromRealName='" + fromRealName + '\'' +
                ", fromAvatar='" + fromAvatar + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromRealUid='" + fromRealUid + '\'' +
                ", gid='" + gid + '\'' +
                ", gName='" + gName + '\'' +
                ", isSelector=" + isSelector +
                ", parentPosition=" + parentPosition +
                ", expireTime=" + expireTime +
                ", noticeID='" + noticeID + '\'' +
                ", quoteID='" + quoteID + '\'' +
                ", sendReadCount=" + sendReadCount +
                ", sendTotalCount=" + sendTotalCount +
                ", sendStatus=" + sendStatus +
                ", content='" + content + '\'' +
                ", contentTranslate='" + contentTranslate + '\'' +
                ", messageType=" + messageType +
                ", haveReadType='" + haveReadType + '\'' +
                ", message_mode=" + message_mode +
                ", uploadFileStatus=" + uploadFileStatus +
                ", isUpload=" + isUpload +
                ", msgStatus=" + msgStatus +
                ", filePath='" + filePath + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", localFileThumbPath='" + localFileThumbPath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileThumbName='" + fileThumbName + '\'' +
                ", isPlay=" + isPlay +
                ", progress=" + progress +
                ", fromGName='" + fromGName + '\'' +
                ", fileSimpleName='" + fileSimpleName + '\'' +
                ", targetId='" + targetId + '\'' +
                ", groupMemberRole=" + groupMemberRole +
                ", mVoiceMsgContent=" + mVoiceMsgContent +
                ", mImageMsgContent=" + mImageMsgContent +
                ", mVideoMsgContent=" + mVideoMsgContent +
                ", mFileMsgContent=" + mFileMsgContent +
                ", mTextMsgContent=" + mTextMsgContent +
                ", mGeoMsgContent=" + mGeoMsgContent +
                ", mMergeForwardMessage=" + mMergeForwardMessage +
                ", mCardMsgContent=" + mCardMsgContent +
                ", mGroupNoticeMsgContent=" + mGroupNoticeMsgContent +
                ", mBizCallEvent=" + mBizCallEvent +
                ", mSystemMsgContent=" + mSystemMsgContent +
                ", mSystemNoticeMessage=" + mSystemNoticeMessage +
                ", mBackMsgContent=" + mBackMsgContent +
                ", mStickersMsgContent=" + mStickersMsgContent +
                ", mGameStickersMsgContent=" + mGameStickersMsgContent +
                ", fromDisableStatus=" + fromDisableStatus +
                ", translateStatus=" + translateStatus +
                '}';
    }


    //位置消息
    public static MsgBean obtainGeoMsg(String targetId, int mode, GeoMsgContent geoMsgContent) {
        // Location is type 3 and is marked for upload; the content's path fills both filePath and
        // localFilePath.
        MsgBean message = createMsgBean(3, mode, targetId);
        String filePath = geoMsgContent.getPath();
        message.setContent(geoMsgContent.getGEOMessage().toByteArray());
        message.setUpload(true);
        message.setUploadFileStatus(0);
        message.setFileName(geoMsgContent.getName());
        message.setFilePath(filePath);
        message.setLocalFilePath(filePath);
        message.setGeoMsgContent(geoMsgContent);
        return message;
    }

    /**
     * 公共消息的实体数据
     *
     * @param messageType
     * @param mode
     * @param targetId
     * @return
     */
    private static MsgBean createMsgBean(int messageType, int mode, String targetId) {
        // MsgBean(int) gives displayType 0 and msgStatus 1; the sender is then marked as self and
        // the read flag set to 1.
        MsgBean message = new MsgBean(0);
        message.setMeSend(true);
        message.setIsRead(1);

        long currTime = TimeUtils.getCurrentTime();
        StringBuilder sb = new StringBuilder();
        sb.append("当前消息时间：").append(currTime).append("--消息类型：").append(messageType);
        message.setLocalSendTime(currTime);
        // Each call gets a new clientSeq, which together with displayType is the identity used by
        // equals and hashCode.
        message.setClientSeq(getFpMsgId());
        message.setSendStatus(1);
        message.setMsgStatus(1);

        message.setTargetId(targetId);
        // Only a mode of exactly 1 maps to 1; any other value, such as 2 or -1, maps to 0.
        if (mode == 1) {
            message.setMessage_mode(1);
        } else {
            message.setMessage_mode(0);
        }
        message.setMessageType(messageType);
        return message;
    }

    public void setBizCallEvent(BizCallEvent bizCallEvent) {
        this.mBizCallEvent = bizCallEvent;
    }

    public VoiceMsgContent getVoiceMsgContent() {
        return mVoiceMsgContent;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }


    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }


    public static String getFpMsgId() {
        // Joins the 32 hex digits of a dashless UUID with the current millisecond count; with a
        // 13-digit count the id is 45 characters, and the random part keeps two calls in the same
        // millisecond distinct.
        String oldId = genFingerPrint();
        String newId = oldId.replace("-", "");
        return newId + System.currentTimeMillis();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent(byte[] content) {
        // Stores binary payloads one char per byte through ISO-8859-1, so the content length
        // equals the byte count and getContentByte restores the same bytes.
        this.content = new String(content, getIso88591());
    }


    public int getUploadFileStatus() {
        return uploadFileStatus;
    }


    public int getSendStatus() {
        return sendStatus;
    }


    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    /**
     * 普通模式以及阅后即焚
     *
     * @param message_mode
     */
    public void setMessage_mode(int message_mode) {
        // Accepts any int; the factories limit it to 0 or 1, and getBackMsgType treats exactly 1
        // as the mode that enables its group checks.
        this.message_mode = message_mode;
    }

    public String getFromGName() {
        return fromGName == null ? "" : fromGName;
    }


    public BizCallEvent getBizCallEvent() {
        return mBizCallEvent;
    }

    public boolean isUpload() {
        return isUpload;
    }


    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public MergeForwardMessage getMergeForwardMessage() {
        return mMergeForwardMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the wire format that the Parcel constructor reads back, so both
        // lists must change together.
        parcel.writeString(sMsgId);
        parcel.writeInt(displayType);
        parcel.writeByte((byte) (isMeSend ? 1 : 0));
        parcel.writeString(clientSeq);
        parcel.writeLong(localSendTime);
        parcel.writeInt(isRead);
        parcel.writeString(fromNickName);
        parcel.writeString(roleName);
        parcel.writeString(roleNameEn);
        parcel.writeString(headWearUrl);
        parcel.writeString(fromRealName);
        parcel.writeString(fromUid);
        parcel.writeString(fromRealUid);
        parcel.writeString(gid);
        parcel.writeString(gName);
        parcel.writeByte((byte) (isSelector ? 1 : 0));
        parcel.writeInt(parentPosition);
        parcel.writeLong(expireTime);
        parcel.writeString(fromAvatar);
        parcel.writeString(noticeID);
        parcel.writeString(quoteID);
        parcel.writeInt(sendStatus);
        parcel.writeLong(sendReadCount);
        parcel.writeLong(sendTotalCount);
        // content may hold any chars from U+0000 to U+00FF from a byte payload; writeString
        // carries them unchanged, so the bytes survive the round trip.
        parcel.writeString(content);
        //根据 content 类型
        parcel.writeInt(messageType);
        parcel.writeInt(message_mode);
        parcel.writeInt(uploadFileStatus);
        parcel.writeByte((byte) (isUpload ? 1 : 0));
        parcel.writeString(filePath);
        parcel.writeString(localFilePath);
        parcel.writeString(thumbPath);
        parcel.writeString(localFileThumbPath);
        parcel.writeString(fileName);
        parcel.writeString(fileThumbName);
        parcel.writeInt(msgStatus);
        parcel.writeInt(translateStatus);
    }

    public long getProgress() {
        return progress;
    }

    public void setmGameStickersMsgContent(GameStickersMsgContent mGameStickersMsgContent) {
        this.mGameStickersMsgContent = mGameStickersMsgContent;
    }

    public GeoMsgContent getGeoMsgContent() {
        return mGeoMsgContent;
    }

    public void setFromGName(String fromGName) {
        this.fromGName = fromGName;
    }

    /**
     * Returns an empty string for null, matching getContentByte, which returns an empty array in
     * the same case.
     */
    public String getContent() {
        return content == null ? "" : content;
    }


    public long getSendTotalCount() {
        return sendTotalCount;
    }


    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
