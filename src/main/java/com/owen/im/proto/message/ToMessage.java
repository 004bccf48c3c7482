package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ToMessage extends GeneratedMessageLite<ToMessage, ToMessage.Builder> implements ToMessageOrBuilder {
    public static final int CHAT_TYPE_FIELD_NUMBER = 1;
    private static final ToMessage DEFAULT_INSTANCE;
    public static final int MSG_ID_FIELD_NUMBER = 3;
    private static volatile Parser<ToMessage> PARSER = null;
    public static final int TO_FIELD_NUMBER = 2;
    private int chatType_;
    private Internal.ProtobufList<String> msgId_ = GeneratedMessageLite.emptyProtobufList();
    private String to_ = "";

    private ToMessage() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ToMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002Ȉ\u0003\u021a", new Object[]{"chatType_", "to_", "msgId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ToMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ToMessage.class) {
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
        ToMessage toMessage = new ToMessage();
        DEFAULT_INSTANCE = toMessage;
        GeneratedMessageLite.registerDefaultInstance(ToMessage.class, toMessage);
    }

    @Override // com.owen.im.proto.message.ToMessageOrBuilder
    public int getChatTypeValue() {
        return this.chatType_;
    }

    private void setChatTypeValue(int i) {
        this.chatType_ = i;
    }

    @Override // com.owen.im.proto.message.ToMessageOrBuilder
    public ChatType getChatType() {
        ChatType forNumber = ChatType.forNumber(this.chatType_);
        return forNumber == null ? ChatType.UNRECOGNIZED : forNumber;
    }

    private void setChatType(ChatType chatType) {
        this.chatType_ = chatType.getNumber();
    }

    private void clearChatType() {
        this.chatType_ = 0;
    }

    @Override // com.owen.im.proto.message.ToMessageOrBuilder
    public String getTo() {
        return this.to_;
    }

    @Override // com.owen.im.proto.message.ToMessageOrBuilder
    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(this.to_);
    }

    private void setTo(String str) {
        str.getClass();
        this.to_ = str;
    }

    private void clearTo() {
        this.to_ = getDefaultInstance().getTo();
    }

    private void setToBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.to_ = byteString.toStringUtf8();
    }

    @Override // com.owen.im.proto.message.ToMessageOrBuilder
    public List<String> getMsgIdList() {
        return this.msgId_;
    }

    @Override // com.owen.im.proto.message.ToMessageOrBuilder
    public int getMsgIdCount() {
        return this.msgId_.size();
    }

    @Override // com.owen.im.proto.message.ToMessageOrBuilder
    public String getMsgId(int i) {
        return (String) this.msgId_.get(i);
    }

    @Override // com.owen.im.proto.message.ToMessageOrBuilder
    public ByteString getMsgIdBytes(int i) {
        return ByteString.copyFromUtf8((String) this.msgId_.get(i));
    }

    private void ensureMsgIdIsMutable() {
        Internal.ProtobufList<String> protobufList = this.msgId_;
        if (!protobufList.isModifiable()) {
            this.msgId_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setMsgId(int i, String str) {
        str.getClass();
        ensureMsgIdIsMutable();
        this.msgId_.set(i, str);
    }

    private void addMsgId(String str) {
        str.getClass();
        ensureMsgIdIsMutable();
        this.msgId_.add(str);
    }

    private void addAllMsgId(Iterable<String> iterable) {
        ensureMsgIdIsMutable();
        AbstractMessageLite.addAll(iterable, this.msgId_);
    }

    private void clearMsgId() {
        this.msgId_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addMsgIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureMsgIdIsMutable();
        this.msgId_.add(byteString.toStringUtf8());
    }

    public static ToMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ToMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ToMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ToMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ToMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ToMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ToMessage parseFrom(InputStream inputStream) throws IOException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ToMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ToMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ToMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ToMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ToMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ToMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ToMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ToMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ToMessage toMessage) {
        return DEFAULT_INSTANCE.createBuilder(toMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ToMessage, Builder> implements ToMessageOrBuilder {
        private Builder() {
            super(ToMessage.DEFAULT_INSTANCE);
        }

        @Override // com.owen.im.proto.message.ToMessageOrBuilder
        public int getChatTypeValue() {
            return instance.getChatTypeValue();
        }

        public Builder setChatTypeValue(int i) {
            copyOnWrite();
            instance.setChatTypeValue(i);
            return this;
        }

        @Override // com.owen.im.proto.message.ToMessageOrBuilder
        public ChatType getChatType() {
            return instance.getChatType();
        }

        public Builder setChatType(ChatType chatType) {
            copyOnWrite();
            instance.setChatType(chatType);
            return this;
        }

        public Builder clearChatType() {
            copyOnWrite();
            instance.clearChatType();
            return this;
        }

        @Override // com.owen.im.proto.message.ToMessageOrBuilder
        public String getTo() {
            return instance.getTo();
        }

        @Override // com.owen.im.proto.message.ToMessageOrBuilder
        public ByteString getToBytes() {
            return instance.getToBytes();
        }

        public Builder setTo(String str) {
            copyOnWrite();
            instance.setTo(str);
            return this;
        }

        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }

        public Builder setToBytes(ByteString byteString) {
            copyOnWrite();
            instance.setToBytes(byteString);
            return this;
        }

        @Override // com.owen.im.proto.message.ToMessageOrBuilder
        public List<String> getMsgIdList() {
            return Collections.unmodifiableList(instance.getMsgIdList());
        }

        @Override // com.owen.im.proto.message.ToMessageOrBuilder
        public int getMsgIdCount() {
            return instance.getMsgIdCount();
        }

        @Override // com.owen.im.proto.message.ToMessageOrBuilder
        public String getMsgId(int i) {
            return instance.getMsgId(i);
        }

        @Override // com.owen.im.proto.message.ToMessageOrBuilder
        public ByteString getMsgIdBytes(int i) {
            return instance.getMsgIdBytes(i);
        }

        public Builder setMsgId(int i, String str) {
            copyOnWrite();
            instance.setMsgId(i, str);
            return this;
        }

        public Builder addMsgId(String str) {
            copyOnWrite();
            instance.addMsgId(str);
            return this;
        }

        public Builder addAllMsgId(Iterable<String> iterable) {
            copyOnWrite();
            instance.addAllMsgId(iterable);
            return this;
        }

        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        public Builder addMsgIdBytes(ByteString byteString) {
            copyOnWrite();
            instance.addMsgIdBytes(byteString);
            return this;
        }
    }

    public static ToMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ToMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
