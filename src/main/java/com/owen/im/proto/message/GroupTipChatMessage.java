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

public final class GroupTipChatMessage extends GeneratedMessageLite<GroupTipChatMessage, GroupTipChatMessage.Builder> implements GroupTipChatMessageOrBuilder {
    public static final int GID_FIELD_NUMBER = 1;
    private static final GroupTipChatMessage DEFAULT_INSTANCE = new GroupTipChatMessage();
    private static volatile Parser<GroupTipChatMessage> PARSER;
    private String gid_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupTipChatMessage.class, DEFAULT_INSTANCE);
    }

    private GroupTipChatMessage() {
    }

    @Override // com.owen.im.proto.message.GroupTipChatMessageOrBuilder
    public String getGid() {
        return this.gid_;
    }

    @Override // com.owen.im.proto.message.GroupTipChatMessageOrBuilder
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

    public static GroupTipChatMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupTipChatMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupTipChatMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupTipChatMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupTipChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupTipChatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupTipChatMessage parseFrom(InputStream input) throws IOException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupTipChatMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupTipChatMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (GroupTipChatMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupTipChatMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupTipChatMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupTipChatMessage parseFrom(CodedInputStream input) throws IOException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupTipChatMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupTipChatMessage) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupTipChatMessage prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupTipChatMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"gid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupTipChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupTipChatMessage.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GroupTipChatMessage, Builder> implements GroupTipChatMessageOrBuilder {
        private Builder() {
            super(GroupTipChatMessage.DEFAULT_INSTANCE);
        }

        @Override // com.owen.im.proto.message.GroupTipChatMessageOrBuilder
        public String getGid() {
            return ((GroupTipChatMessage) this.instance).getGid();
        }

        @Override // com.owen.im.proto.message.GroupTipChatMessageOrBuilder
        public ByteString getGidBytes() {
            return ((GroupTipChatMessage) this.instance).getGidBytes();
        }

        public Builder setGid(String value) {
            copyOnWrite();
            ((GroupTipChatMessage) this.instance).setGid(value);
            return this;
        }

        public Builder clearGid() {
            copyOnWrite();
            ((GroupTipChatMessage) this.instance).clearGid();
            return this;
        }

        public Builder setGidBytes(ByteString value) {
            copyOnWrite();
            ((GroupTipChatMessage) this.instance).setGidBytes(value);
            return this;
        }
    }

    public static GroupTipChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupTipChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
