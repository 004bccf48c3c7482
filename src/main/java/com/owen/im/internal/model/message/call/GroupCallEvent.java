/*
 * Holds one group-call event: hash, chat id, stage, an action with string args, mode, a
 * participant list, an optional connection, a reason and a duration. It extends ICallEvent and
 * supports both Java serialization and Android parcelling. writeToParcel, the Parcel constructor
 * and readFromParcel walk the ten fields in one order. That order mixes strings, ints, a string
 * list, a typed list and a nested parcelable, so a change to one method must be copied to the
 * other two.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupCallEvent extends ICallEvent implements Serializable, Parcelable {

    private String hash;
    private String chat_id;
    private int stage;
    private String action;
    private List<String> args;
    private int mode;
    /**
     * createTypedArrayList returns an ArrayList, which this field type accepts without conversion.
     */
    private ArrayList<CallMemberDTO> participants;
    private ConnectionDTO connection;
    private String reason;
    private int duration;

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    public void setParticipants(ArrayList<CallMemberDTO> participants) {
        this.participants = participants;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hash);
        dest.writeString(this.chat_id);
        dest.writeInt(this.stage);
        dest.writeString(this.action);
        // writeStringList stores a count and each string; a null list is read back as null by
        // createStringArrayList.
        dest.writeStringList(this.args);
        dest.writeInt(this.mode);
        dest.writeTypedList(this.participants);
        // Unlike the typed list above, writeParcelable records the ConnectionDTO class name ahead
        // of its content, and a null connection is written as a null marker that reads back as
        // null.
        dest.writeParcelable(this.connection, flags);
        dest.writeString(this.reason);
        dest.writeInt(this.duration);
    }

    public GroupCallEvent(Parcel in) {
        this.hash = in.readString();
        this.chat_id = in.readString();
        this.stage = in.readInt();
        this.action = in.readString();
        this.args = in.createStringArrayList();
        this.mode = in.readInt();
        this.participants = in.createTypedArrayList(CallMemberDTO.CREATOR);
        // ConnectionDTO's own class loader is supplied so that the class name stored by
        // writeParcelable can be resolved.
        this.connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        this.reason = in.readString();
        this.duration = in.readInt();
    }

    public static final Creator<GroupCallEvent> CREATOR = new Creator<GroupCallEvent>() {
        @Override
        public GroupCallEvent[] newArray(int size) {
            return new GroupCallEvent[size];
        }

        @Override
        public GroupCallEvent createFromParcel(Parcel in) {
            return new GroupCallEvent(in);
        }
    };

    public ArrayList<CallMemberDTO> getParticipants() {
        return participants;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Leaves every field at its default, with nulls for objects and zero for ints, until setters
     * or readFromParcel fill them.
     */
    public GroupCallEvent() {
    }

    public String getReason() {
        return reason;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public List<String> getArgs() {
        return args;
    }

    public String getChat_id() {
        return chat_id;
    }

    public int getMode() {
        return mode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getStage() {
        return stage;
    }

    @Override
    public String toString() {
        return "GroupCallEvent{" +
                "hash='" + hash + '\'' +
                ", chat_id='" + chat_id + '\'' +
                ", stage=" + stage +
                ", action='" + action + '\'' +
                ", args=" + args +
                ", mode=" + mode +
                ", participants=" + participants +
                ", connection=" + connection +
                ", reason='" + reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * Replaces all ten fields of this existing instance with values read in the same order as the
     * Parcel constructor, instead of allocating a new object through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.hash = source.readString();
        this.chat_id = source.readString();
        this.stage = source.readInt();
        this.action = source.readString();
        this.args = source.createStringArrayList();
        this.mode = source.readInt();
        // Elements are rebuilt through CallMemberDTO.CREATOR because writeTypedList stored no
        // class names for them.
        this.participants = source.createTypedArrayList(CallMemberDTO.CREATOR);
        this.connection = source.readParcelable(ConnectionDTO.class.getClassLoader());
        this.reason = source.readString();
        this.duration = source.readInt();
    }

    public void setArgs(List<String> args) {
        this.args = args;
    }

    public String getAction() {
        return action;
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
