/*
 * Holds the state of a single call as a plain bean: participant ids, chat, call and room
 * identifiers, a token, five int fields and two lists of CallMemberDTO. It extends ICallEvent and
 * can travel either through Java serialization or as an Android Parcelable. writeToParcel, the
 * Parcel constructor and readFromParcel all walk the thirteen fields in one fixed sequence: six
 * strings, then five ints, then roomUsers and operatedUsers. Adding, removing or reordering a
 * field in one of the three without the other two makes every later field read shifted data.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BizCallEvent extends ICallEvent implements Serializable, Parcelable {

    private String initiatorId;
    private String operatorId;
    private String chatId;
    private String callId;
    private String roomId;
    private String token;
    private int status;
    private int callType;
    private int duration;
    private int timeout;
    private int chatType;
    private List<CallMemberDTO> roomUsers;
    private List<CallMemberDTO> operatedUsers;

    public String getChatId() {
        return chatId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getChatType() {
        return chatType;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns true only when callType is exactly 2; the default 0 and every other value give
     * false.
     */
    public boolean isVideo() {
        return this.callType == 2;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getCallId() {
        return callId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public int getDuration() {
        return duration;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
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

    /**
     * The order written here is the contract that both readers below follow step by step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeTypedList stores a count followed by each element's own writeToParcel output,
        // without class names; a null list is stored as a count of -1.
        dest.writeTypedList(this.roomUsers);
        dest.writeTypedList(this.operatedUsers);
    }

    /**
     * Leaves every field at its default, with null strings and lists and zero ints, until setters
     * or readFromParcel fill them.
     */
    public BizCallEvent() {
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getCallType() {
        return callType;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    /**
     * Refills an existing instance in place, replacing all thirteen fields; the parcel must be
     * positioned at data produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.initiatorId = source.readString();
        this.operatorId = source.readString();
        this.chatId = source.readString();
        this.callId = source.readString();
        this.roomId = source.readString();
        this.token = source.readString();
        this.status = source.readInt();
        this.callType = source.readInt();
        this.duration = source.readInt();
        this.timeout = source.readInt();
        this.chatType = source.readInt();
        // createTypedArrayList builds a new ArrayList through CallMemberDTO.CREATOR and returns
        // null where a null list was written, so the elements must have been written as
        // CallMemberDTO.
        this.roomUsers = source.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = source.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    /**
     * Called through CREATOR to rebuild an instance; it reads the same sequence as readFromParcel,
     * but into a new object.
     */
    public BizCallEvent(Parcel in) {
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
        this.roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<BizCallEvent> CREATOR = new Creator<BizCallEvent>() {
        @Override
        public BizCallEvent[] newArray(int size) {
            return new BizCallEvent[size];
        }

        @Override
        public BizCallEvent createFromParcel(Parcel in) {
            return new BizCallEvent(in);
        }
    };

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
