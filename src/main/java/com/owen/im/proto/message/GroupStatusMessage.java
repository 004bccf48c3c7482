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

public final class GroupStatusMessage extends GeneratedMessageLite<GroupStatusMessage, GroupStatusMessage.Builder> implements GroupStatusMessageOrBuilder {
    public static final int GID_FIELD_NUMBER = 3;
    private static final GroupStatusMessage DEFAULT_INSTANCE = new GroupStatusMessage();
    public static final int NICK_FIELD_NUMBER = 2;
    private static volatile Parser<GroupStatusMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 1;
    private String gid_ = "";
    private String nick_ = "";
    private int status_;
    private int type_;
    private String uid_ = "";
    private String reason_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupStatusMessage.class, DEFAULT_INSTANCE);
    }

    private GroupStatusMessage() {
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public String getUid() {
        return this.uid_;
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String value) {
        value.getClass();
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void setUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public String getNick() {
        return this.nick_;
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public String getGid() {
        return this.gid_;
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGid(String value) {
        value.getClass();
        this.gid_ = value;
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public String getReason() {
        return this.reason_;
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static GroupStatusMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(InputStream input) throws IOException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupStatusMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (GroupStatusMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupStatusMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(CodedInputStream input) throws IOException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupStatusMessage) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupStatusMessage prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupStatusMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0004", new Object[]{"uid_", "nick_", "gid_", "status_", "reason_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupStatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupStatusMessage.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GroupStatusMessage, Builder> implements GroupStatusMessageOrBuilder {
        private Builder() {
            super(GroupStatusMessage.DEFAULT_INSTANCE);
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public String getUid() {
            return ((GroupStatusMessage) this.instance).getUid();
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public ByteString getUidBytes() {
            return ((GroupStatusMessage) this.instance).getUidBytes();
        }

        public Builder setUid(String value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).clearUid();
            return this;
        }

        public Builder setUidBytes(ByteString value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setUidBytes(value);
            return this;
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public String getNick() {
            return ((GroupStatusMessage) this.instance).getNick();
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public ByteString getNickBytes() {
            return ((GroupStatusMessage) this.instance).getNickBytes();
        }

        public Builder setNick(String value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setNick(value);
            return this;
        }

        public Builder clearNick() {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).clearNick();
            return this;
        }

        public Builder setNickBytes(ByteString value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setNickBytes(value);
            return this;
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public String getGid() {
            return ((GroupStatusMessage) this.instance).getGid();
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public ByteString getGidBytes() {
            return ((GroupStatusMessage) this.instance).getGidBytes();
        }

        public Builder setGid(String value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setGid(value);
            return this;
        }

        public Builder clearGid() {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).clearGid();
            return this;
        }

        public Builder setGidBytes(ByteString value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setGidBytes(value);
            return this;
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public int getStatus() {
            return ((GroupStatusMessage) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).clearStatus();
            return this;
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public String getReason() {
            return ((GroupStatusMessage) this.instance).getReason();
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public ByteString getReasonBytes() {
            return ((GroupStatusMessage) this.instance).getReasonBytes();
        }

        public Builder setReason(String value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setReason(value);
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).clearReason();
            return this;
        }

        public Builder setReasonBytes(ByteString value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setReasonBytes(value);
            return this;
        }

        @Override // com.owen.im.proto.message.GroupStatusMessageOrBuilder
        public int getType() {
            return ((GroupStatusMessage) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((GroupStatusMessage) this.instance).clearType();
            return this;
        }
    }

    public static GroupStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupStatusMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
