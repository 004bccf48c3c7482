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

public final class ScheduleDeleteMessage extends GeneratedMessageLite<ScheduleDeleteMessage, ScheduleDeleteMessage.Builder> implements ScheduleDeleteMessageOrBuilder {
    private String userId_ = "";
    private String userNick_ = "";
    private int freq_;
    private int chatType_;
    private String peerUid_ = "";
    private int type_;
    private static final ScheduleDeleteMessage DEFAULT_INSTANCE;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int USER_NICK_FIELD_NUMBER = 2;
    public static final int FREQ_FIELD_NUMBER = 3;
    public static final int CHAT_TYPE_FIELD_NUMBER = 4;
    public static final int PEER_UID_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    private static volatile Parser<ScheduleDeleteMessage> PARSER;

    private ScheduleDeleteMessage() {
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    public String getUserNick() {
        return this.userNick_;
    }

    public ByteString getUserNickBytes() {
        return ByteString.copyFromUtf8(this.userNick_);
    }

    private void setUserNick(String value) {
        value.getClass();
        this.userNick_ = value;
    }

    private void clearUserNick() {
        this.userNick_ = getDefaultInstance().getUserNick();
    }

    private void setUserNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.userNick_ = value.toStringUtf8();
    }

    public int getFreq() {
        return this.freq_;
    }

    private void setFreq(int value) {
        this.freq_ = value;
    }

    private void clearFreq() {
        this.freq_ = 0;
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(this.chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void setChatTypeValue(int value) {
        this.chatType_ = value;
    }

    private void setChatType(ChatType value) {
        this.chatType_ = value.getNumber();
    }

    private void clearChatType() {
        this.chatType_ = 0;
    }

    public String getPeerUid() {
        return this.peerUid_;
    }

    public ByteString getPeerUidBytes() {
        return ByteString.copyFromUtf8(this.peerUid_);
    }

    private void setPeerUid(String value) {
        value.getClass();
        this.peerUid_ = value;
    }

    private void clearPeerUid() {
        this.peerUid_ = getDefaultInstance().getPeerUid();
    }

    private void setPeerUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.peerUid_ = value.toStringUtf8();
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static ScheduleDeleteMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(InputStream input) throws IOException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (ScheduleDeleteMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScheduleDeleteMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(CodedInputStream input) throws IOException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScheduleDeleteMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScheduleDeleteMessage prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ScheduleDeleteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ScheduleDeleteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScheduleDeleteMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"userId_", "userNick_", "freq_", "chatType_", "peerUid_", "type_"};
                String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004\u0004\f\u0005Ȉ\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScheduleDeleteMessage> tmp = PARSER;
                if (tmp == null) {
                    synchronized(ScheduleDeleteMessage.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }

                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new ScheduleDeleteMessage();
        GeneratedMessageLite.registerDefaultInstance(ScheduleDeleteMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ScheduleDeleteMessage, Builder> implements ScheduleDeleteMessageOrBuilder {
        private Builder() {
            super(ScheduleDeleteMessage.DEFAULT_INSTANCE);
        }

        public String getUserId() {
            return ((ScheduleDeleteMessage)this.instance).getUserId();
        }

        public Builder setUserId(String value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setUserId(value);
            return this;
        }

        public ByteString getUserIdBytes() {
            return ((ScheduleDeleteMessage)this.instance).getUserIdBytes();
        }

        public Builder clearUserId() {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).clearUserId();
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setUserIdBytes(value);
            return this;
        }

        public String getUserNick() {
            return ((ScheduleDeleteMessage)this.instance).getUserNick();
        }

        public Builder setUserNick(String value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setUserNick(value);
            return this;
        }

        public ByteString getUserNickBytes() {
            return ((ScheduleDeleteMessage)this.instance).getUserNickBytes();
        }

        public Builder setUserNickBytes(ByteString value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setUserNickBytes(value);
            return this;
        }

        public Builder clearUserNick() {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).clearUserNick();
            return this;
        }

        public int getFreq() {
            return ((ScheduleDeleteMessage)this.instance).getFreq();
        }

        public Builder setFreq(int value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setFreq(value);
            return this;
        }

        public Builder clearFreq() {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).clearFreq();
            return this;
        }

        public int getChatTypeValue() {
            return ((ScheduleDeleteMessage)this.instance).getChatTypeValue();
        }

        public Builder setChatTypeValue(int value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setChatTypeValue(value);
            return this;
        }

        public ChatType getChatType() {
            return ((ScheduleDeleteMessage)this.instance).getChatType();
        }

        public Builder setChatType(ChatType value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setChatType(value);
            return this;
        }

        public Builder clearChatType() {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).clearChatType();
            return this;
        }

        public String getPeerUid() {
            return ((ScheduleDeleteMessage)this.instance).getPeerUid();
        }

        public Builder setPeerUid(String value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setPeerUid(value);
            return this;
        }

        public ByteString getPeerUidBytes() {
            return ((ScheduleDeleteMessage)this.instance).getPeerUidBytes();
        }

        public Builder setPeerUidBytes(ByteString value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setPeerUidBytes(value);
            return this;
        }

        public Builder clearPeerUid() {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).clearPeerUid();
            return this;
        }

        public int getType() {
            return ((ScheduleDeleteMessage)this.instance).getType();
        }

        public Builder setType(int value) {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            this.copyOnWrite();
            ((ScheduleDeleteMessage)this.instance).clearType();
            return this;
        }
    }
}
