package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SnapchatMessage extends GeneratedMessageLite<SnapchatMessage, SnapchatMessage.Builder> implements SnapchatMessageOrBuilder {
    public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
    public static final int F_ID_FIELD_NUMBER = 3;
    public static final int F_NICK_FIELD_NUMBER = 4;
    private static volatile Parser<SnapchatMessage> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int U_ID_FIELD_NUMBER = 1;
    public static final int U_NICK_FIELD_NUMBER = 2;
    private static final SnapchatMessage DEFAULT_INSTANCE = new SnapchatMessage();
    private long expireTime_;
    private int status_;
    private String uId_ = "";
    private String uNick_ = "";
    private String fId_ = "";
    private String fNick_ = "";

    private void setFNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fNick_ = byteString.toStringUtf8();
    }

    private SnapchatMessage() {
    }

    private void setUNick(String str) {
        str.getClass();
        this.uNick_ = str;
    }

    private void clearUId() {
        this.uId_ = getDefaultInstance().getUId();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void setUId(String str) {
        str.getClass();
        this.uId_ = str;
    }

    private void clearFId() {
        this.fId_ = getDefaultInstance().getFId();
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    @Override
    public long getExpireTime() {
        return this.expireTime_;
    }

    private void clearUNick() {
        this.uNick_ = getDefaultInstance().getUNick();
    }

    private void setUNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uNick_ = byteString.toStringUtf8();
    }

    private void setExpireTime(long j) {
        this.expireTime_ = j;
    }

    private void setFNick(String str) {
        str.getClass();
        this.fNick_ = str;
    }

    @Override
    public ByteString getFIdBytes() {
        return ByteString.copyFromUtf8(this.fId_);
    }

    @Override
    public String getFId() {
        return this.fId_;
    }

    private void clearExpireTime() {
        this.expireTime_ = 0;
    }

    @Override
    public String getFNick() {
        return this.fNick_;
    }

    private void clearFNick() {
        this.fNick_ = getDefaultInstance().getFNick();
    }

    @Override
    public ByteString getUIdBytes() {
        return ByteString.copyFromUtf8(this.uId_);
    }

    @Override
    public String getUNick() {
        return this.uNick_;
    }

    public static SnapchatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SnapchatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uId_ = byteString.toStringUtf8();
    }

    private void setFIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fId_ = byteString.toStringUtf8();
    }

    private void setFId(String str) {
        str.getClass();
        this.fId_ = str;
    }

    @Override
    public String getUId() {
        return this.uId_;
    }

    @Override
    public ByteString getUNickBytes() {
        return ByteString.copyFromUtf8(this.uNick_);
    }

    @Override
    public ByteString getFNickBytes() {
        return ByteString.copyFromUtf8(this.fNick_);
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    public static SnapchatMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SnapchatMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SnapchatMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SnapchatMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SnapchatMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SnapchatMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static SnapchatMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SnapchatMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SnapchatMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SnapchatMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SnapchatMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SnapchatMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SnapchatMessage snapchatMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(snapchatMessage);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapchatMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002", new Object[]{"uId_", "uNick_", "fId_", "fNick_", "status_", "expireTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SnapchatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SnapchatMessage.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(SnapchatMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SnapchatMessage, Builder> implements SnapchatMessageOrBuilder {
        private Builder() {
            super(SnapchatMessage.DEFAULT_INSTANCE);
        }

        @Override
        public String getUId() {
            return ((SnapchatMessage) this.instance).getUId();
        }

        @Override
        public ByteString getUIdBytes() {
            return ((SnapchatMessage) this.instance).getUIdBytes();
        }

        public Builder setUId(String str) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setUId(str);
            return this;
        }

        public Builder setUIdBytes(ByteString byteString) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setUIdBytes(byteString);
            return this;
        }

        public Builder clearUId() {
            copyOnWrite();
            ((SnapchatMessage) this.instance).clearUId();
            return this;
        }

        @Override
        public String getUNick() {
            return ((SnapchatMessage) this.instance).getUNick();
        }

        @Override
        public ByteString getUNickBytes() {
            return ((SnapchatMessage) this.instance).getUNickBytes();
        }

        public Builder setUNick(String str) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setUNick(str);
            return this;
        }

        public Builder setUNickBytes(ByteString byteString) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setUNickBytes(byteString);
            return this;
        }

        public Builder clearUNick() {
            copyOnWrite();
            ((SnapchatMessage) this.instance).clearUNick();
            return this;
        }

        @Override
        public String getFId() {
            return ((SnapchatMessage) this.instance).getFId();
        }

        @Override
        public ByteString getFIdBytes() {
            return ((SnapchatMessage) this.instance).getFIdBytes();
        }

        public Builder setFId(String str) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setFId(str);
            return this;
        }

        public Builder setFIdBytes(ByteString byteString) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setFIdBytes(byteString);
            return this;
        }

        public Builder clearFId() {
            copyOnWrite();
            ((SnapchatMessage) this.instance).clearFId();
            return this;
        }

        @Override
        public String getFNick() {
            return ((SnapchatMessage) this.instance).getFNick();
        }

        @Override
        public ByteString getFNickBytes() {
            return ((SnapchatMessage) this.instance).getFNickBytes();
        }

        public Builder setFNick(String str) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setFNick(str);
            return this;
        }

        public Builder setFNickBytes(ByteString byteString) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setFNickBytes(byteString);
            return this;
        }

        public Builder clearFNick() {
            copyOnWrite();
            ((SnapchatMessage) this.instance).clearFNick();
            return this;
        }

        @Override
        public int getStatus() {
            return ((SnapchatMessage) this.instance).getStatus();
        }

        public Builder setStatus(int i) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setStatus(i);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((SnapchatMessage) this.instance).clearStatus();
            return this;
        }

        @Override
        public long getExpireTime() {
            return ((SnapchatMessage) this.instance).getExpireTime();
        }

        public Builder setExpireTime(long j) {
            copyOnWrite();
            ((SnapchatMessage) this.instance).setExpireTime(j);
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            ((SnapchatMessage) this.instance).clearExpireTime();
            return this;
        }
    }
}
