/*
 * Holds a group-call notification: chat id, hash, mode, an action, a user id and two participant
 * lists. One list holds strings and the other holds CallMemberDTO objects; they are stored
 * independently, and nothing here keeps them in step. It extends ICallEvent and implements both
 * Serializable and Parcelable. Fields go into a parcel as chat_id, hash, mode, participants,
 * participantDTOs, action, user_id, and the Parcel constructor and readFromParcel read that same
 * order.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class GroupCallNotifyEvent extends ICallEvent implements Serializable, Parcelable {

    private String chat_id;
    private String hash;
    private int mode;
    private List<String> participants;
    private List<CallMemberDTO> participantDTOs;
    private String action;
    private String user_id;

    public List<String> getParticipants() {
        return participants;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "GroupCallNotifyEvent{" +
                "chat_id='" + chat_id + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", participants=" + participants +
                ", participantDTOs=" + participantDTOs +
                ", action='" + action + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getHash() {
        return hash;
    }

    /**
     * Leaves both lists and all strings null and mode at zero until setters or readFromParcel
     * assign them.
     */
    public GroupCallNotifyEvent() {
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Called by CREATOR; every read must follow the sequence in writeToParcel, or each field after
     * a mismatch gets another field's bytes.
     */
    public GroupCallNotifyEvent(Parcel in) {
        this.chat_id = in.readString();
        this.hash = in.readString();
        this.mode = in.readInt();
        // Each of the two lists begins with its own count, so the typed list is read right after
        // the last string; a null list at either position reads back as null.
        this.participants = in.createStringArrayList();
        this.participantDTOs = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.action = in.readString();
        this.user_id = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling; newArray returns an
     * array with every slot null.
     */
    public static final Creator<GroupCallNotifyEvent> CREATOR = new Creator<GroupCallNotifyEvent>() {
        @Override
        public GroupCallNotifyEvent[] newArray(int size) {
            return new GroupCallNotifyEvent[size];
        }

        @Override
        public GroupCallNotifyEvent createFromParcel(Parcel in) {
            return new GroupCallNotifyEvent(in);
        }
    };

    /**
     * Overwrites every field of an existing instance, reusing it instead of allocating a new one
     * through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.chat_id = source.readString();
        this.hash = source.readString();
        this.mode = source.readInt();
        this.participants = source.createStringArrayList();
        this.participantDTOs = source.createTypedArrayList(CallMemberDTO.CREATOR);
        this.action = source.readString();
        this.user_id = source.readString();
    }

    public List<CallMemberDTO> getParticipantDTOs() {
        return participantDTOs;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }

    public String getAction() {
        return action;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setParticipantDTOs(List<CallMemberDTO> participantDTOs) {
        this.participantDTOs = participantDTOs;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.chat_id);
        dest.writeString(this.hash);
        dest.writeInt(this.mode);
        dest.writeStringList(this.participants);
        // writeTypedList writes each element through its own writeToParcel with no class name,
        // which is why both readers pass CallMemberDTO.CREATOR explicitly.
        dest.writeTypedList(this.participantDTOs);
        dest.writeString(this.action);
        dest.writeString(this.user_id);
    }

}
