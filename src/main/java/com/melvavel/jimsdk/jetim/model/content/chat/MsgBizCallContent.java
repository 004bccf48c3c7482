/*
 * Holds one call event in a chat and carries it across Parcels. The event records who started and
 * acted on the call, the chat, call and room ids, a token, status, call type, duration, timeout,
 * chat type and two member lists. Setters fill it field by field, and the Parcel constructor and
 * CREATOR rebuild it in the order writeToParcel uses. getQuoteText picks a video or audio label
 * from callType, and the three path getters return null.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.List;

/**
 * Call event payload. After the base elementType, the parcel holds six strings, then five ints,
 * then the two member lists, in declaration order. writeToParcel and the Parcel constructor must
 * change together.
 */
public class MsgBizCallContent extends MsgBaseContent {
    /**
     * 发起方id
     */
    private String initiatorId;
    /**
     * 操作人id
     */
    private String operatorId;
    /**
     * 会话id
     */
    private String chatId;
    /**
     * 通话id
     */
    private String callId;
    /**
     * 房间id
     */
    private String roomId;

    /**
     * Carried as the sixth string in the parcel and exposed through getToken; it is not
     * interpreted anywhere in this class.
     */
    private String token;
    /**
     * 消息状态
     */
    private int status;

    /**
     * 通话方式（2 视频，其他为语音）
     */
    private int callType;
    /**
     * 通话时长
     */
    private int duration;

    /**
     * Stored and parceled exactly as given; no unit or range is applied here.
     */
    private int timeout;
    // 会话类型
    private int chatType;
    //房间用户列表
    private List<CallMemberDTO> roomUsers;
    //操作用户列表
    private List<CallMemberDTO> operatedUsers;

    public int getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.initiatorId);
        dest.writeString(this.operatorId);
        dest.writeString(this.chatId);
        dest.writeString(this.callId);
        dest.writeString(this.roomId);
        dest.writeString(this.token);
        dest.writeInt(this.status);
        dest.writeInt(this.callType);
        dest.writeInt(this.duration);
        dest.writeInt(this.timeout);
        dest.writeInt(this.chatType);
        // writeTypedList writes a marker for a null list, and createTypedArrayList reads that
        // marker back as null. A null member list therefore comes back as null after the round
        // trip, not as an empty list.
        dest.writeTypedList(this.roomUsers);
        dest.writeTypedList(this.operatedUsers);
    }

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public String getQuoteText() {
        // Only the value 2 counts as video. Any other value, including 0 from an unset field,
        // yields the audio-call string, and isVideoCall applies the same test.
        if (callType == 2) {
            // 视频通话
            return StringUtils.getString(R.string.chat_quote_content_video_call);
        } else {
            // 语音通话
            return StringUtils.getString(R.string.chat_quote_content_audio_call);
        }
    }

    @Override
    public String getSourcePath() {
        // No path is held for a call event. getSourcePath, getDisplayPath and getPreviewPath all
        // return null, so callers of the base contract must handle null.
        return null;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getCallType() {
        return callType;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChatId() {
        return chatId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Same test as getQuoteText: true only when callType equals 2.
     */
    public boolean isVideoCall() {
        return callType == 2;
    }

    public int getDuration() {
        return duration;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }

    /**
     * Must read in exactly the order writeToParcel writes: the base elementType, six strings, five
     * ints, then roomUsers and operatedUsers.
     */
    public MsgBizCallContent(Parcel in) {
        super(in);
        this.initiatorId = in.readString();
        this.operatorId = in.readString();
        this.chatId = in.readString();
        this.callId = in.readString();
        this.roomId = in.readString();
        this.token = in.readString();
        this.status = in.readInt();
        this.callType = in.readInt();
        this.duration = in.readInt();
        this.timeout = in.readInt();
        this.chatType = in.readInt();
        // Each list is rebuilt as a new ArrayList through CallMemberDTO.CREATOR, so the list
        // instances passed to the setters before parceling are not the ones seen afterwards.
        this.roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    @Override
    public String toString() {
        // The log labels differ from the field names: operatorId appears as inviterId and
        // operatedUsers as operationUsers. Member entries print through CallMemberDTO's own
        // toString.
        return "BizCallEvent{" +
                "initiatorId='" + initiatorId + '\'' +
                ", inviterId='" + operatorId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", callId='" + callId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", callType=" + callType +
                ", duration=" + duration +
                ", timeout=" + timeout +
                ", chatType=" + chatType +
                ", roomUsers=" + roomUsers +
                ", operationUsers=" + operatedUsers +
                '}';
    }

    @Override
    public String getDisplayPath() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getChatType() {
        return chatType;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    /**
     * Leaves elementType at 0 and every field at its default; callers fill it through the setters.
     */
    public MsgBizCallContent() {
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public String getToken() {
        return token;
    }

    public String getCallId() {
        return callId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so it only works on data written by
     * writeToParcel. newArray just allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<MsgBizCallContent> CREATOR = new Parcelable.Creator<MsgBizCallContent>() {
        @Override
        public MsgBizCallContent createFromParcel(Parcel source) {
            return new MsgBizCallContent(source);
        }

        @Override
        public MsgBizCallContent[] newArray(int size) {
            return new MsgBizCallContent[size];
        }
    };
}
