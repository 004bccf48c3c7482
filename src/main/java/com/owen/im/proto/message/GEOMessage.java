package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GEOMessage extends GeneratedMessageLite<GEOMessage, GEOMessage.Builder> implements GEOMessageOrBuilder {
    public static final int C_HEIGHT_FIELD_NUMBER = 5;
    public static final int C_IMG_FIELD_NUMBER = 4;
    public static final int C_WIDTH_FIELD_NUMBER = 6;
    private static final GEOMessage DEFAULT_INSTANCE = new GEOMessage();
    public static final int DETAILS_FIELD_NUMBER = 8;
    public static final int EXT_FIELD_NUMBER = 7;
    public static final int LAT_FIELD_NUMBER = 2;
    public static final int LNG_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<GEOMessage> PARSER = null;
    private int cHeight_;
    private String cImg_ = "";
    private int cWidth_;
    private String details_ = "";
    private String ext_ = "";
    private String lat_ = "";
    private String lng_ = "";
    private String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GEOMessage.class, DEFAULT_INSTANCE);
    }

    private GEOMessage() {
    }

    public String getLng() {
        return this.lng_;
    }

    public ByteString getLngBytes() {
        return ByteString.copyFromUtf8(this.lng_);
    }

    private void setLng(String value) {
        value.getClass();
        this.lng_ = value;
    }

    private void setLngBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.lng_ = value.toStringUtf8();
    }

    private void clearLng() {
        this.lng_ = getDefaultInstance().getLng();
    }

    public String getLat() {
        return this.lat_;
    }

    public ByteString getLatBytes() {
        return ByteString.copyFromUtf8(this.lat_);
    }

    private void setLat(String value) {
        value.getClass();
        this.lat_ = value;
    }

    private void setLatBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.lat_ = value.toStringUtf8();
    }

    private void clearLat() {
        this.lat_ = getDefaultInstance().getLat();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public String getCImg() {
        return this.cImg_;
    }

    public ByteString getCImgBytes() {
        return ByteString.copyFromUtf8(this.cImg_);
    }

    private void setCImg(String value) {
        value.getClass();
        this.cImg_ = value;
    }

    private void setCImgBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cImg_ = value.toStringUtf8();
    }

    private void clearCImg() {
        this.cImg_ = getDefaultInstance().getCImg();
    }

    public int getCHeight() {
        return this.cHeight_;
    }

    private void setCHeight(int value) {
        this.cHeight_ = value;
    }

    private void clearCHeight() {
        this.cHeight_ = 0;
    }

    public int getCWidth() {
        return this.cWidth_;
    }

    private void setCWidth(int value) {
        this.cWidth_ = value;
    }

    private void clearCWidth() {
        this.cWidth_ = 0;
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    private void setExtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    public String getDetails() {
        return this.details_;
    }

    public ByteString getDetailsBytes() {
        return ByteString.copyFromUtf8(this.details_);
    }

    private void setDetails(String value) {
        value.getClass();
        this.details_ = value;
    }

    private void setDetailsBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.details_ = value.toStringUtf8();
    }

    private void clearDetails() {
        this.details_ = getDefaultInstance().getDetails();
    }

    public static GEOMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GEOMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GEOMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GEOMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GEOMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GEOMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GEOMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GEOMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GEOMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GEOMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GEOMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GEOMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GEOMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GEOMessage, Builder> implements GEOMessageOrBuilder {
        private Builder() {
            super(GEOMessage.DEFAULT_INSTANCE);
        }

        public String getLng() {
            return ((GEOMessage) this.instance).getLng();
        }

        public ByteString getLngBytes() {
            return ((GEOMessage) this.instance).getLngBytes();
        }

        public Builder setLng(String value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setLng(value);
            return this;
        }

        public Builder setLngBytes(ByteString value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setLngBytes(value);
            return this;
        }

        public Builder clearLng() {
            copyOnWrite();
            ((GEOMessage) this.instance).clearLng();
            return this;
        }

        public String getLat() {
            return ((GEOMessage) this.instance).getLat();
        }

        public ByteString getLatBytes() {
            return ((GEOMessage) this.instance).getLatBytes();
        }

        public Builder setLat(String value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setLat(value);
            return this;
        }

        public Builder setLatBytes(ByteString value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setLatBytes(value);
            return this;
        }

        public Builder clearLat() {
            copyOnWrite();
            ((GEOMessage) this.instance).clearLat();
            return this;
        }

        public String getName() {
            return ((GEOMessage) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((GEOMessage) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((GEOMessage) this.instance).clearName();
            return this;
        }

        public String getCImg() {
            return ((GEOMessage) this.instance).getCImg();
        }

        public ByteString getCImgBytes() {
            return ((GEOMessage) this.instance).getCImgBytes();
        }

        public Builder setCImg(String value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setCImg(value);
            return this;
        }

        public Builder setCImgBytes(ByteString value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setCImgBytes(value);
            return this;
        }

        public Builder clearCImg() {
            copyOnWrite();
            ((GEOMessage) this.instance).clearCImg();
            return this;
        }

        public int getCHeight() {
            return ((GEOMessage) this.instance).getCHeight();
        }

        public Builder setCHeight(int value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setCHeight(value);
            return this;
        }

        public Builder clearCHeight() {
            copyOnWrite();
            ((GEOMessage) this.instance).clearCHeight();
            return this;
        }

        public int getCWidth() {
            return ((GEOMessage) this.instance).getCWidth();
        }

        public Builder setCWidth(int value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setCWidth(value);
            return this;
        }

        public Builder clearCWidth() {
            copyOnWrite();
            ((GEOMessage) this.instance).clearCWidth();
            return this;
        }

        public String getExt() {
            return ((GEOMessage) this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((GEOMessage) this.instance).getExtBytes();
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setExt(value);
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setExtBytes(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((GEOMessage) this.instance).clearExt();
            return this;
        }

        public String getDetails() {
            return ((GEOMessage) this.instance).getDetails();
        }

        public ByteString getDetailsBytes() {
            return ((GEOMessage) this.instance).getDetailsBytes();
        }

        public Builder setDetails(String value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setDetails(value);
            return this;
        }

        public Builder setDetailsBytes(ByteString value) {
            copyOnWrite();
            ((GEOMessage) this.instance).setDetailsBytes(value);
            return this;
        }

        public Builder clearDetails() {
            copyOnWrite();
            ((GEOMessage) this.instance).clearDetails();
            return this;
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GEOMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208", new Object[]{"lng_", "lat_", "name_", "cImg_", "cHeight_", "cWidth_", "ext_", "details_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GEOMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GEOMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GEOMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GEOMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
