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

public final class ResponseMessage extends GeneratedMessageLite<ResponseMessage, ResponseMessage.Builder> implements ResponseMessageOrBuilder {
    private int status_;
    private String requestId_ = "";
    private String body_ = "";
    private String extension_ = "";
    private static final ResponseMessage DEFAULT_INSTANCE;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int BODY_FIELD_NUMBER = 3;
    public static final int EXTENSION_FIELD_NUMBER = 4;
    private static volatile Parser<ResponseMessage> PARSER;

    private ResponseMessage() {
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void setRequestIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getBody() {
        return this.body_;
    }

    public ByteString getBodyBytes() {
        return ByteString.copyFromUtf8(this.body_);
    }

    private void setBody(String value) {
        value.getClass();
        this.body_ = value;
    }

    private void clearBody() {
        this.body_ = getDefaultInstance().getBody();
    }

    private void setBodyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.body_ = value.toStringUtf8();
    }

    public String getExtension() {
        return this.extension_;
    }

    public ByteString getExtensionBytes() {
        return ByteString.copyFromUtf8(this.extension_);
    }

    private void setExtension(String value) {
        value.getClass();
        this.extension_ = value;
    }

    private void clearExtension() {
        this.extension_ = getDefaultInstance().getExtension();
    }

    private void setExtensionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.extension_ = value.toStringUtf8();
    }

    public static ResponseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseMessage parseFrom(InputStream input) throws IOException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (ResponseMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ResponseMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseMessage parseFrom(CodedInputStream input) throws IOException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ResponseMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ResponseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResponseMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"requestId_", "status_", "body_", "extension_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u0004\u0003Ȉ\u0004Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResponseMessage> tmp = PARSER;
                if (tmp == null) {
                    synchronized (ResponseMessage.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }

                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new ResponseMessage();
        GeneratedMessageLite.registerDefaultInstance(ResponseMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ResponseMessage, ResponseMessage.Builder> implements ResponseMessageOrBuilder {
        private Builder() {
            super(ResponseMessage.DEFAULT_INSTANCE);
        }

        public String getRequestId() {
            return ((ResponseMessage) this.instance).getRequestId();
        }

        public Builder setRequestId(String value) {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).setRequestId(value);
            return this;
        }

        public ByteString getRequestIdBytes() {
            return ((ResponseMessage) this.instance).getRequestIdBytes();
        }

        public Builder clearRequestId() {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).clearRequestId();
            return this;
        }

        public Builder setRequestIdBytes(ByteString value) {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).setRequestIdBytes(value);
            return this;
        }

        public int getStatus() {
            return ((ResponseMessage) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).clearStatus();
            return this;
        }

        public String getBody() {
            return ((ResponseMessage) this.instance).getBody();
        }

        public Builder setBody(String value) {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).setBody(value);
            return this;
        }

        public ByteString getBodyBytes() {
            return ((ResponseMessage) this.instance).getBodyBytes();
        }

        public Builder clearBody() {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).clearBody();
            return this;
        }

        public Builder setBodyBytes(ByteString value) {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).setBodyBytes(value);
            return this;
        }

        public String getExtension() {
            return ((ResponseMessage) this.instance).getExtension();
        }

        public Builder setExtension(String value) {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).setExtension(value);
            return this;
        }

        public ByteString getExtensionBytes() {
            return ((ResponseMessage) this.instance).getExtensionBytes();
        }

        public Builder clearExtension() {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).clearExtension();
            return this;
        }

        public Builder setExtensionBytes(ByteString value) {
            this.copyOnWrite();
            ((ResponseMessage) this.instance).setExtensionBytes(value);
            return this;
        }
    }
}
