/*
 * Holds the connection details of a call as three strings: endpoint, room and token.
 * GroupCallEvent and SingleCallEvent embed it through writeParcelable. The fields are written in
 * the order endpoint, room, token. The Parcel constructor and readFromParcel read them in that
 * same order, so all three methods must change together.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ConnectionDTO implements Serializable, Parcelable {
    private String endpoint;
    private String room;
    private String token;

    /**
     * Leaves all three fields null until setters or readFromParcel set them.
     */
    public ConnectionDTO() {
    }

    @Override
    public int describeContents() {
        return 0;

    }

    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.endpoint);
        dest.writeString(this.room);
        dest.writeString(this.token);
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Overwrites the fields of this instance rather than creating a new one; the parcel must be
     * positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.endpoint = source.readString();
        this.room = source.readString();
        this.token = source.readString();
    }

    @Override
    public String toString() {
        return "ConnectionDTO{" +
                "endpoint='" + endpoint + '\'' +
                ", room='" + room + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public void setRoom(String room) {
        this.room = room;
    }

    /**
     * Called by CREATOR, including when a ConnectionDTO is read back through readParcelable.
     */
    public ConnectionDTO(Parcel in) {
        this.endpoint = in.readString();
        this.room = in.readString();
        this.token = in.readString();
    }

    public static final Creator<ConnectionDTO> CREATOR = new Creator<ConnectionDTO>() {
        @Override
        public ConnectionDTO[] newArray(int size) {
            return new ConnectionDTO[size];
        }

        @Override
        public ConnectionDTO createFromParcel(Parcel in) {
            return new ConnectionDTO(in);
        }
    };

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRoom() {
        return room;
    }

}
