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

public final class GroupShockMessage extends GeneratedMessageLite<GroupShockMessage, GroupShockMessage.Builder> implements GroupShockMessageOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_ = "";
    public static final int USER_ID_FIELD_NUMBER = 2;
    private String userId_ = "";
    public static final int USER_NICK_FIELD_NUMBER = 3;
    private String userNick_ = "";
    public static final int SHOCK_ID_FIELD_NUMBER = 5;
    private String shockId_ = "";
    public static final int SHOCK_NICK_FIELD_NUMBER = 6;
    private String shockNick_ = "";
    public static final int STATUS_FIELD_NUMBER = 4;
    private boolean status_;
    public static final int EXT_FIELD_NUMBER = 7;
    private String ext_ = "";
    private static final GroupShockMessage DEFAULT_INSTANCE = new GroupShockMessage();
    private static volatile Parser<GroupShockMessage> PARSER;

    private GroupShockMessage() {
    }

    @Override
    public String getGroupId() {
        return this.groupId_;
    }

    @Override
    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    private void setGroupId(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.groupId_ = str;
    }

    private void clearGroupId() {
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    private void setGroupIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.groupId_ = byteString.toStringUtf8();
    }

    @Override
    public String getUserId() {
        return this.userId_;
    }

    @Override
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.userId_ = str;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    @Override
    public String getUserNick() {
        return this.userNick_;
    }

    @Override
    public ByteString getUserNickBytes() {
        return ByteString.copyFromUtf8(this.userNick_);
    }

    private void setUserNick(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.userNick_ = str;
    }

    private void clearUserNick() {
        this.userNick_ = getDefaultInstance().getUserNick();
    }

    private void setUserNickBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.userNick_ = byteString.toStringUtf8();
    }

    @Override
    public String getShockId() {
        return this.shockId_;
    }

    @Override
    public ByteString getShockIdBytes() {
        return ByteString.copyFromUtf8(this.shockId_);
    }

    private void setShockId(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.shockId_ = str;
    }

    private void clearShockId() {
        this.shockId_ = getDefaultInstance().getShockId();
    }

    private void setShockIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.shockId_ = byteString.toStringUtf8();
    }

    @Override
    public String getShockNick() {
        return this.shockNick_;
    }

    @Override
    public ByteString getShockNickBytes() {
        return ByteString.copyFromUtf8(this.shockNick_);
    }

    private void setShockNick(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.shockNick_ = str;
    }

    private void clearShockNick() {
        this.shockNick_ = getDefaultInstance().getShockNick();
    }

    private void setShockNickBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.shockNick_ = byteString.toStringUtf8();
    }

    @Override
    public boolean getStatus() {
        return this.status_;
    }

    private void setStatus(boolean z) {
        this.status_ = z;
    }

    private void clearStatus() {
        this.status_ = false;
    }

    @Override
    public String getExt() {
        return this.ext_;
    }

    @Override
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.ext_ = str;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.ext_ = byteString.toStringUtf8();
    }

    public static GroupShockMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GroupShockMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupShockMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GroupShockMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(InputStream inputStream) throws IOException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupShockMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupShockMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GroupShockMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupShockMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupShockMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupShockMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupShockMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupShockMessage groupShockMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(groupShockMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupShockMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007\u0005Ȉ\u0006Ȉ\u0007Ȉ", new Object[]{"groupId_", "userId_", "userNick_", "status_", "shockId_", "shockNick_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupShockMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(GroupShockMessage.class, DEFAULT_INSTANCE);
    }

    public static GroupShockMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupShockMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupShockMessage, Builder> implements GroupShockMessageOrBuilder {
        private Builder() {
            super(GroupShockMessage.DEFAULT_INSTANCE);
        }

        @Override
        public String getGroupId() {
            return ((GroupShockMessage) this.instance).getGroupId();
        }

        @Override
        public ByteString getGroupIdBytes() {
            return ((GroupShockMessage) this.instance).getGroupIdBytes();
        }

        public Builder setGroupId(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setGroupId(str);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearGroupId();
            return this;
        }

        public Builder setGroupIdBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setGroupIdBytes(byteString);
            return this;
        }

        @Override
        public String getUserId() {
            return ((GroupShockMessage) this.instance).getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            return ((GroupShockMessage) this.instance).getUserIdBytes();
        }

        public Builder setUserId(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setUserId(str);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearUserId();
            return this;
        }

        public Builder setUserIdBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setUserIdBytes(byteString);
            return this;
        }

        @Override
        public String getUserNick() {
            return ((GroupShockMessage) this.instance).getUserNick();
        }

        @Override
        public ByteString getUserNickBytes() {
            return ((GroupShockMessage) this.instance).getUserNickBytes();
        }

        public Builder setUserNick(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setUserNick(str);
            return this;
        }

        public Builder clearUserNick() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearUserNick();
            return this;
        }

        public Builder setUserNickBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setUserNickBytes(byteString);
            return this;
        }

        @Override
        public String getShockId() {
            return ((GroupShockMessage) this.instance).getShockId();
        }

        @Override
        public ByteString getShockIdBytes() {
            return ((GroupShockMessage) this.instance).getShockIdBytes();
        }

        public Builder setShockId(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setShockId(str);
            return this;
        }

        public Builder clearShockId() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearShockId();
            return this;
        }

        public Builder setShockIdBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setShockIdBytes(byteString);
            return this;
        }

        @Override
        public String getShockNick() {
            return ((GroupShockMessage) this.instance).getShockNick();
        }

        @Override
        public ByteString getShockNickBytes() {
            return ((GroupShockMessage) this.instance).getShockNickBytes();
        }

        public Builder setShockNick(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setShockNick(str);
            return this;
        }

        public Builder clearShockNick() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearShockNick();
            return this;
        }

        public Builder setShockNickBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setShockNickBytes(byteString);
            return this;
        }

        @Override
        public boolean getStatus() {
            return ((GroupShockMessage) this.instance).getStatus();
        }

        public Builder setStatus(boolean z) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setStatus(z);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearStatus();
            return this;
        }

        @Override
        public String getExt() {
            return ((GroupShockMessage) this.instance).getExt();
        }

        @Override
        public ByteString getExtBytes() {
            return ((GroupShockMessage) this.instance).getExtBytes();
        }

        public Builder setExt(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setExt(str);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearExt();
            return this;
        }

        public Builder setExtBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setExtBytes(byteString);
            return this;
        }
    }
}
