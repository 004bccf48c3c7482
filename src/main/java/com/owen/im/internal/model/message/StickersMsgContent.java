/*
 * Wraps a sticker message in two forms: plain fields for the app and a StickersMessage protobuf
 * for the wire. Bytes from the network go through from(byte[]), which parses the protobuf and
 * copies each field out. A new sticker goes through obtain, which fills the fields and builds the
 * protobuf from them. The setters change only the plain fields, so the protobuf keeps its old
 * values until setStickersMessage replaces it.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.StickersMessage;

public class StickersMsgContent extends MsgContent {
    private int width;
    private int height;
    private long size;
    private String id;
    private String name;
    private String thumbImg;
    private String img;
    private boolean isStickersSet;

    public void setId(String id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public StickersMessage getStickersMessage() {
        return mStickersMessage;
    }

    public String getId() {
        return id;
    }

    /**
     * Set by either constructor; null when parsing the bytes failed.
     */
    private StickersMessage mStickersMessage;


    /**
     * Copies every protobuf field into the matching plain field. If the bytes are not a valid
     * StickersMessage, the exception is printed and swallowed. The object is then left with zero
     * sizes, null strings, false for isStickersSet and a null protobuf.
     */
    public StickersMsgContent(byte[] data) {
        try {
            mStickersMessage = StickersMessage.parseFrom(data);
            width = mStickersMessage.getWidth();
            height = mStickersMessage.getHeight();
            size = mStickersMessage.getSize();
            id = mStickersMessage.getId();
            name = mStickersMessage.getName();
            thumbImg = mStickersMessage.getThumbImg();
            img = mStickersMessage.getImg();
            isStickersSet = mStickersMessage.getIsStickersSet();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the constructor below; the strings may be null and end up as "" in both the fields
     * and the protobuf.
     */
    public static StickersMsgContent obtain(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        return new StickersMsgContent(id, name, thumbImg, img, width, height, size, isStickersSet);
    }

    public StickersMsgContent(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        // 校验
        this.width = width;
        this.height = height;
        this.size = size;
        // Null strings become "" because protobuf builder setters throw NullPointerException on
        // null. The same normalized values are kept in the fields, so fields and protobuf agree.
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.thumbImg = thumbImg == null ? "" : thumbImg;
        this.img = img == null ? "" : img;
        this.isStickersSet = isStickersSet;

        mStickersMessage = StickersMessage.newBuilder()
                .setId(this.id)
                .setName(this.name)
                .setThumbImg(this.thumbImg)
                .setImg(this.img)
                .setWidth(this.width)
                .setHeight(this.height)
                .setSize(this.size)
                .setIsStickersSet(this.isStickersSet)
                .build();
    }

    @Override
    public String toString() {
        // Includes the protobuf's own text form, which still shows its values even if setters have
        // since changed the plain fields.
        return "StickersMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", img='" + img + '\'' +
                ", isStickersSet=" + isStickersSet +
                ", mStickersMessage=" + mStickersMessage +
                '}';
    }

    public long getSize() {
        return size;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public String getName() {
        return name;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public static StickersMsgContent from(byte[] data) {
        return new StickersMsgContent(data);
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    /**
     * Replaces only the protobuf; the plain fields keep their values, so the getters and
     * getStickersMessage can disagree after this call.
     */
    public void setStickersMessage(StickersMessage mStickersMessage) {
        this.mStickersMessage = mStickersMessage;
    }
}
