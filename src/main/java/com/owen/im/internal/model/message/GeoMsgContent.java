/*
 * Models a location message made of latitude, longitude, place name, details and a preview image
 * path with its pixel size, mirrored in a GEOMessage protobuf. Values come from obtain (which
 * measures the local image), from from (received bytes) or from an Android Parcel. setNetPath
 * rebuilds the protobuf with an uploaded image path. Only the plain fields cross the Parcel, so an
 * instance rebuilt from a Parcel has a null mGEOMessage.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GEOMessage;

public class GeoMsgContent extends MsgContent implements Parcelable {
    private String lat;
    private String lng;
    private String name;
    private String details;
    private int width;
    private int height;
    /**
     * Local image path when built from values; the protobuf's CImg when parsed from bytes.
     */
    private String path;
    private GEOMessage mGEOMessage;

    @Override
    public String toString() {
        return "GeoMsgContent{" +
                "lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", name='" + name + '\'' +
                ", details='" + details + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", path='" + path + '\'' +
                ", mGEOMessage=" + mGEOMessage +
                '}';
    }

    public String getLat() {
        return lat;
    }

    /**
     * The path field keeps its local value, and width and height come from construction time.
     */
    public void setNetPath(String path) {
        this.mGEOMessage = GEOMessage.newBuilder().setLat(lat).setCImg(path).setCHeight(height).
                setCWidth(width).setLng(lng).setName(name).setDetails(details).build();
    }

    public static GeoMsgContent from(byte[] protos) {
        return new GeoMsgContent(protos);
    }

    public int getWidth() {
        return width;
    }

    public static GeoMsgContent obtain(String lat, String lng, String name, String details, String path) {
        return new GeoMsgContent(lat, lng, name, details, path);
    }

    public String getPath() {
        return path;
    }

    /**
     * On invalid bytes all fields stay null or 0.
     */
    private GeoMsgContent(byte[] protos) {
        try {
            this.mGEOMessage = GEOMessage.parseFrom(protos);
            this.lat = mGEOMessage.getLat();
            this.lng = mGEOMessage.getLng();
            this.name = mGEOMessage.getName();
            this.details = mGEOMessage.getDetails();
            this.width = mGEOMessage.getCWidth();
            this.height = mGEOMessage.getCHeight();
            this.path = mGEOMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public int getHeight() {
        return height;
    }

    /**
     * Read order must match writeToParcel exactly: lat, lng, name, details, width, height, path.
     */
    public GeoMsgContent(Parcel parcel) {
        this.lat = parcel.readString();
        this.lng = parcel.readString();
        this.name = parcel.readString();
        this.details = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.path = parcel.readString();
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes only the plain fields, in the order the Parcel constructor reads them; mGEOMessage is
     * not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.name);
        dest.writeString(this.details);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.path);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<GeoMsgContent> CREATOR = new Creator<GeoMsgContent>() {
        @Override
        public GeoMsgContent createFromParcel(Parcel source) {
            return new GeoMsgContent(source);
        }

        @Override
        public GeoMsgContent[] newArray(int size) {
            return new GeoMsgContent[size];
        }
    };

    private GeoMsgContent(String lat, String lng, String name, String details, String path) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.details = details;
        this.path = path;
        BitmapFactory.Options jpgOptions = new BitmapFactory.Options();
        // Bounds-only decoding reads the image header without allocating pixels. For example, a
        // 1080x720 JPEG gives width 1080 and height 720. If the file cannot be decoded, outWidth
        // and outHeight are set to -1.
        jpgOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, jpgOptions);
        width = jpgOptions.outWidth;
        height = jpgOptions.outHeight;
        // The protobuf string setters reject null, so lat, lng, name, details and path must be
        // non-null here.
        this.mGEOMessage = GEOMessage.newBuilder().setLat(lat).setCImg(path).setCHeight(height).
                setCWidth(width).setLng(lng).setName(name).setDetails(details).build();
    }

    public GEOMessage getGEOMessage() {
        return mGEOMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDetails() {
        return details;
    }
}
