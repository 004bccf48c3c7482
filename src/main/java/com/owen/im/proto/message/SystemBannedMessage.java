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

public final class SystemBannedMessage extends GeneratedMessageLite<SystemBannedMessage, SystemBannedMessage.Builder> implements SystemBannedMessageOrBuilder{

    /**
     * 禁言类型
     */
    public static final int BANNED_TYPE_FIELD_NUMBER = 1;
    private int bannedType_;

    /**
     * 禁言目标id
     */
    public static final int TARGET_ID_FIELD_NUMBER = 2;
    private String targetId_ = "";

    /**
     * 操作类型
     */
    public static final int OPERATOR_TYPE_FIELD_NUMBER = 3;
    private int operatorType_;

    private static final SystemBannedMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SystemBannedMessage();
        registerDefaultInstance(SystemBannedMessage.class, DEFAULT_INSTANCE);
    }

    private SystemBannedMessage() {}

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SystemBannedMessage();
            }
            case NEW_BUILDER: {
                return new SystemBannedMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bannedType_",
                        "targetId_",
                        "operatorType_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003" +
                                "\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.owen.im.proto.message.SystemBannedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.SystemBannedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<com.owen.im.proto.message.SystemBannedMessage>(DEFAULT_INSTANCE);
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

    public int getBannedType() {
        return bannedType_;
    }

    private void setBannedType(int value) {

        bannedType_ = value;
    }

    private void clearBannedType() {

        bannedType_ = 0;
    }

    public String getTargetId() {
        return targetId_;
    }

    public ByteString getTargetIdBytes() {
        return ByteString.copyFromUtf8(targetId_);
    }

    private void setTargetId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        targetId_ = value;
    }

    private void clearTargetId() {

        targetId_ = getDefaultInstance().getTargetId();
    }

    private void setTargetIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        targetId_ = value.toStringUtf8();
    }

    public int getOperatorType() {
        return operatorType_;
    }

    private void setOperatorType(int value) {

        operatorType_ = value;
    }

    private void clearOperatorType() {

        operatorType_ = 0;
    }
    public static SystemBannedMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemBannedMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemBannedMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemBannedMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }


    public static SystemBannedMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemBannedMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(CodedInputStream input)
            throws IOException  {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SystemBannedMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SystemBannedMessage, Builder> implements
            SystemBannedMessageOrBuilder {
        // Construct using com.owen.im.proto.message.SystemBannedMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getBannedType() {
            return instance.getBannedType();
        }

        public Builder setBannedType(int value) {
            copyOnWrite();
            instance.setBannedType(value);
            return this;
        }

        public Builder clearBannedType() {
            copyOnWrite();
            instance.clearBannedType();
            return this;
        }


        public String getTargetId() {
            return instance.getTargetId();
        }

        public ByteString getTargetIdBytes() {
            return instance.getTargetIdBytes();
        }

        public Builder setTargetId(
                String value) {
            copyOnWrite();
            instance.setTargetId(value);
            return this;
        }

        public Builder clearTargetId() {
            copyOnWrite();
            instance.clearTargetId();
            return this;
        }

        public Builder setTargetIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTargetIdBytes(value);
            return this;
        }

        public int getOperatorType() {
            return instance.getOperatorType();
        }

        public Builder setOperatorType(int value) {
            copyOnWrite();
            instance.setOperatorType(value);
            return this;
        }

        public Builder clearOperatorType() {
            copyOnWrite();
            instance.clearOperatorType();
            return this;
        }
    }

    public static SystemBannedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile com.google.protobuf.Parser<SystemBannedMessage> PARSER;

    public static com.google.protobuf.Parser<SystemBannedMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
