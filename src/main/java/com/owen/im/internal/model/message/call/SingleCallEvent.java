/*
 * Holds one event of a one-to-one call: a state string, hash, mode, from_id and to_id, an optional
 * connection, a discard reason and a duration. It extends ICallEvent and implements both
 * Serializable and Parcelable. writeToParcel, the Parcel constructor and readFromParcel handle the
 * eight fields in the same order. Duration is a long here, unlike the int duration of BizCallEvent
 * and GroupCallEvent, so it travels through writeLong and readLong.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SingleCallEvent extends ICallEvent implements Serializable, Parcelable {

    private String state;
    private String hash;
    private int mode;
    private String from_id;
    private String to_id;
    private ConnectionDTO connection;
    private String discard_reason;
    private long duration;

    public String getDiscard_reason() {
        return discard_reason;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDuration() {
        return duration;
    }

    public String getTo_id() {
        return to_id;
    }

    /**
     * Leaves all fields at their defaults, with nulls for objects and zero for mode and duration,
     * until setters or readFromParcel assign them.
     */
    public SingleCallEvent() {
    }

    /**
     * Replaces every field of this existing instance using the same read sequence as the Parcel
     * constructor; the parcel must be positioned at data produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.state = source.readString();
        this.hash = source.readString();
        this.mode = source.readInt();
        this.from_id = source.readString();
        this.to_id = source.readString();
        // The nested ConnectionDTO is resolved with its own class loader, because writeParcelable
        // stored its class name ahead of its fields.
        this.connection = source.readParcelable(ConnectionDTO.class.getClassLoader());
        this.discard_reason = source.readString();
        this.duration = source.readLong();
    }

    @Override
    public String toString() {
        return "CallEvent{" +
                "state='" + state + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", from_id='" + from_id + '\'' +
                ", to_id='" + to_id + '\'' +
                ", connection=" + connection +
                ", discard_reason='" + discard_reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    public int getMode() {
        return mode;
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public void setDiscard_reason(String discard_reason) {
        this.discard_reason = discard_reason;
    }

    public String getState() {
        return state;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    /**
     * Called by CREATOR to build a new instance from a parcel.
     */
    public SingleCallEvent(Parcel in) {
        this.state = in.readString();
        this.hash = in.readString();
        this.mode = in.readInt();
        this.from_id = in.readString();
        this.to_id = in.readString();
        this.connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        this.discard_reason = in.readString();
        this.duration = in.readLong();
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<SingleCallEvent> CREATOR = new Creator<SingleCallEvent>() {
        @Override
        public SingleCallEvent[] newArray(int size) {
            return new SingleCallEvent[size];
        }

        @Override
        public SingleCallEvent createFromParcel(Parcel in) {
            return new SingleCallEvent(in);
        }
    };

    public String getFrom_id() {
        return from_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.state);
        dest.writeString(this.hash);
        dest.writeInt(this.mode);
        dest.writeString(this.from_id);
        dest.writeString(this.to_id);
        // A null connection is written as a null marker and comes back as null from
        // readParcelable.
        dest.writeParcelable(this.connection, flags);
        dest.writeString(this.discard_reason);
        // Written as a long so that both readers, which call readLong, consume all eight bytes of
        // the value.
        dest.writeLong(this.duration);
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getHash() {
        return hash;
    }

}
