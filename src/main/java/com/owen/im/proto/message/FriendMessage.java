package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

/**
 * <pre>
 *friends消息通知
 * </pre>
 *
 * Protobuf type {@code FriendMessage}
 */
public  final class FriendMessage extends
        com.google.protobuf.GeneratedMessageLite<
                FriendMessage, FriendMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:FriendMessage)
        FriendMessageOrBuilder {
    private FriendMessage() {
        fUid_ = "";
        msgId_ = "";
        sMsgId_ = "";
        reason_ = "";
    }
    public static final int F_UID_FIELD_NUMBER = 1;
    private java.lang.String fUid_;
    /**
     * <pre>
     *发送方用户编号
     * </pre>
     *
     * <code>string f_uid = 1;</code>
     */
    public java.lang.String getFUid() {
        return fUid_;
    }
    /**
     * <pre>
     *发送方用户编号
     * </pre>
     *
     * <code>string f_uid = 1;</code>
     */
    public com.google.protobuf.ByteString
    getFUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fUid_);
    }
    /**
     * <pre>
     *发送方用户编号
     * </pre>
     *
     * <code>string f_uid = 1;</code>
     */
    private void setFUid(
            java.lang.String value) {
        value.getClass();

        fUid_ = value;
    }
    /**
     * <pre>
     *发送方用户编号
     * </pre>
     *
     * <code>string f_uid = 1;</code>
     */
    private void clearFUid() {

        fUid_ = getDefaultInstance().getFUid();
    }
    /**
     * <pre>
     *发送方用户编号
     * </pre>
     *
     * <code>string f_uid = 1;</code>
     */
    private void setFUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        fUid_ = value.toStringUtf8();

    }

    public static final int MSG_ID_FIELD_NUMBER = 2;
    private java.lang.String msgId_;
    /**
     * <pre>
     *消息编号
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     */
    public java.lang.String getMsgId() {
        return msgId_;
    }
    /**
     * <pre>
     *消息编号
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     */
    public com.google.protobuf.ByteString
    getMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <pre>
     *消息编号
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     */
    private void setMsgId(
            java.lang.String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * <pre>
     *消息编号
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <pre>
     *消息编号
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     */
    private void setMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    private java.lang.String sMsgId_;
    /**
     * <code>string s_msg_id = 3;</code>
     */
    public java.lang.String getSMsgId() {
        return sMsgId_;
    }
    /**
     * <code>string s_msg_id = 3;</code>
     */
    public com.google.protobuf.ByteString
    getSMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
    }
    /**
     * <code>string s_msg_id = 3;</code>
     */
    private void setSMsgId(
            java.lang.String value) {
        value.getClass();

        sMsgId_ = value;
    }
    /**
     * <code>string s_msg_id = 3;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }
    /**
     * <code>string s_msg_id = 3;</code>
     */
    private void setSMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 4;
    private java.lang.String reason_;
    /**
     * <pre>
     *下发推送原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    public java.lang.String getReason() {
        return reason_;
    }
    /**
     * <pre>
     *下发推送原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    public com.google.protobuf.ByteString
    getReasonBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(reason_);
    }
    /**
     * <pre>
     *下发推送原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void setReason(
            java.lang.String value) {
        value.getClass();

        reason_ = value;
    }
    /**
     * <pre>
     *下发推送原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }
    /**
     * <pre>
     *下发推送原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void setReasonBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static FriendMessage parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendMessage parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FriendMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FriendMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FriendMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *friends消息通知
     * </pre>
     *
     * Protobuf type {@code FriendMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    FriendMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:FriendMessage)
            FriendMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *发送方用户编号
         * </pre>
         *
         * <code>string f_uid = 1;</code>
         */
        public java.lang.String getFUid() {
            return instance.getFUid();
        }
        /**
         * <pre>
         *发送方用户编号
         * </pre>
         *
         * <code>string f_uid = 1;</code>
         */
        public com.google.protobuf.ByteString
        getFUidBytes() {
            return instance.getFUidBytes();
        }
        /**
         * <pre>
         *发送方用户编号
         * </pre>
         *
         * <code>string f_uid = 1;</code>
         */
        public Builder setFUid(
                java.lang.String value) {
            copyOnWrite();
            instance.setFUid(value);
            return this;
        }
        /**
         * <pre>
         *发送方用户编号
         * </pre>
         *
         * <code>string f_uid = 1;</code>
         */
        public Builder clearFUid() {
            copyOnWrite();
            instance.clearFUid();
            return this;
        }
        /**
         * <pre>
         *发送方用户编号
         * </pre>
         *
         * <code>string f_uid = 1;</code>
         */
        public Builder setFUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFUidBytes(value);
            return this;
        }

        /**
         * <pre>
         *消息编号
         * </pre>
         *
         * <code>string msg_id = 2;</code>
         */
        public java.lang.String getMsgId() {
            return instance.getMsgId();
        }
        /**
         * <pre>
         *消息编号
         * </pre>
         *
         * <code>string msg_id = 2;</code>
         */
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }
        /**
         * <pre>
         *消息编号
         * </pre>
         *
         * <code>string msg_id = 2;</code>
         */
        public Builder setMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }
        /**
         * <pre>
         *消息编号
         * </pre>
         *
         * <code>string msg_id = 2;</code>
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }
        /**
         * <pre>
         *消息编号
         * </pre>
         *
         * <code>string msg_id = 2;</code>
         */
        public Builder setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string s_msg_id = 3;</code>
         */
        public java.lang.String getSMsgId() {
            return instance.getSMsgId();
        }
        /**
         * <code>string s_msg_id = 3;</code>
         */
        public com.google.protobuf.ByteString
        getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }
        /**
         * <code>string s_msg_id = 3;</code>
         */
        public Builder setSMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }
        /**
         * <code>string s_msg_id = 3;</code>
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }
        /**
         * <code>string s_msg_id = 3;</code>
         */
        public Builder setSMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *下发推送原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public java.lang.String getReason() {
            return instance.getReason();
        }
        /**
         * <pre>
         *下发推送原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public com.google.protobuf.ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }
        /**
         * <pre>
         *下发推送原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public Builder setReason(
                java.lang.String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
        /**
         * <pre>
         *下发推送原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
        /**
         * <pre>
         *下发推送原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public Builder setReasonBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FriendMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "fUid_",
                        "msgId_",
                        "sMsgId_",
                        "reason_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FriendMessage>(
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


    // @@protoc_insertion_point(class_scope:FriendMessage)
    private static final FriendMessage DEFAULT_INSTANCE;
    static {
        FriendMessage defaultInstance = new FriendMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FriendMessage.class, defaultInstance);
    }

    public static FriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FriendMessage> PARSER;

    public static com.google.protobuf.Parser<FriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
