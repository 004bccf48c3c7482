package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DelMsgMessage extends
        GeneratedMessageLite<DelMsgMessage, DelMsgMessage.Builder>
        implements DelMsgMessageOrBuilder {
    private DelMsgMessage() {
        fromUid_ = "";
        fromNick_ = "";
        toUid_ = "";
        cType_ = 0;
    }

    public static final int FROM_UID_FIELD_NUMBER = 1;
    private String fromUid_;

    @Override
    public String getFromUid() {
        return fromUid_;
    }

    @Override
    public ByteString getFromUidBytes() {
        return ByteString.copyFromUtf8(fromUid_);
    }

    private void setFromUid(
            String value) {
        value.getClass();

        fromUid_ = value;
    }

    private void clearFromUid() {

        fromUid_ = getDefaultInstance().getFromUid();
    }

    private void setFromUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        fromUid_ = value.toStringUtf8();
    }

    public static final int FROM_NICK_FIELD_NUMBER = 2;
    private String fromNick_;

    @Override
    public String getFromNick() {
        return fromNick_;
    }

    @Override
    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(fromNick_);
    }

    private void setFromNick(
            String value) {
        value.getClass();

        fromNick_ = value;
    }

    private void clearFromNick() {

        fromNick_ = getDefaultInstance().getFromNick();
    }

    private void setFromNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        fromNick_ = value.toStringUtf8();
    }

    public static final int TO_UID_FIELD_NUMBER = 3;
    private String toUid_;

    @Override
    public String getToUid() {
        return toUid_;
    }

    @Override
    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(toUid_);
    }

    private void setToUid(
            String value) {
        value.getClass();

        toUid_ = value;
    }

    private void clearToUid() {

        toUid_ = getDefaultInstance().getToUid();
    }

    private void setToUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        toUid_ = value.toStringUtf8();
    }

    public static final int C_TYPE_FIELD_NUMBER = 4;
    private int cType_;

    @Override
    public int getCTypeValue() {
        return cType_;
    }

    @Override
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void setCTypeValue(int value) {
        cType_ = value;
    }

    private void setCType(ChatType value) {
        cType_ = value.getNumber();
    }

    private void clearCType() {
        cType_ = 0;
    }

    public static DelMsgMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelMsgMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelMsgMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelMsgMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelMsgMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelMsgMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DelMsgMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelMsgMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            DelMsgMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DelMsgMessage, Builder>
            implements
            DelMsgMessageOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getFromUid() {
            return instance.getFromUid();
        }

        @Override
        public ByteString getFromUidBytes() {
            return instance.getFromUidBytes();
        }

        public Builder setFromUid(
                String value) {
            copyOnWrite();
            instance.setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            instance.clearFromUid();
            return this;
        }

        public Builder setFromUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFromUidBytes(value);
            return this;
        }

        @Override
        public String getFromNick() {
            return instance.getFromNick();
        }

        @Override
        public ByteString getFromNickBytes() {
            return instance.getFromNickBytes();
        }

        public Builder setFromNick(
                String value) {
            copyOnWrite();
            instance.setFromNick(value);
            return this;
        }

        public Builder clearFromNick() {
            copyOnWrite();
            instance.clearFromNick();
            return this;
        }

        public Builder setFromNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFromNickBytes(value);
            return this;
        }

        @Override
        public String getToUid() {
            return instance.getToUid();
        }

        @Override
        public ByteString getToUidBytes() {
            return instance.getToUidBytes();
        }

        public Builder setToUid(
                String value) {
            copyOnWrite();
            instance.setToUid(value);
            return this;
        }

        public Builder clearToUid() {
            copyOnWrite();
            instance.clearToUid();
            return this;
        }

        public Builder setToUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToUidBytes(value);
            return this;
        }

        @Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }

        @Override
        public ChatType getCType() {
            return instance.getCType();
        }

        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }

        public Builder setCType(ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }

        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DelMsgMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "fromUid_",
                        "fromNick_",
                        "toUid_",
                        "cType_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DelMsgMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DelMsgMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DelMsgMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final DelMsgMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DelMsgMessage();
        GeneratedMessageLite.registerDefaultInstance(
                DelMsgMessage.class, DEFAULT_INSTANCE);
    }

    public static DelMsgMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DelMsgMessage> PARSER;

    public static com.google.protobuf.Parser<DelMsgMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
