package com.owen.im.proto.message;

/**
 * 抢红包
 *
 * Protobuf type {@code RedPacketMessage}
 */
public final class RedPacketMessage extends
        com.google.protobuf.GeneratedMessageLite<
                RedPacketMessage, RedPacketMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:RedPacketMessage)
        RedPacketMessageOrBuilder {
    private RedPacketMessage() {
        sendUserId_ = "";
        sendUserName_ = "";
        redPacketRemark_ = "";
        exclusiveUserId_ = "";
        exclusiveUserName_ = "";
        redPacketId_ = "";
    }

    public static final int SEND_USER_ID_FIELD_NUMBER = 1;
    private String sendUserId_;
    /**
     * 发送人ID <code>string send_user_id = 1;</code>
     * @return The sendUserId.
     */
    @Override
    public String getSendUserId() {
        return sendUserId_;
    }
    /**
     * 发送人ID <code>string send_user_id = 1;</code>
     * @return The bytes for sendUserId.
     */
    @Override
    public com.google.protobuf.ByteString
    getSendUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sendUserId_);
    }
    /**
     * 发送人ID <code>string send_user_id = 1;</code>
     * @param value The sendUserId to set.
     */
    private void setSendUserId(
            String value) {
        value.getClass();

        sendUserId_ = value;
    }
    /**
     * 发送人ID <code>string send_user_id = 1;</code>
     */
    private void clearSendUserId() {

        sendUserId_ = getDefaultInstance().getSendUserId();
    }
    /**
     * 发送人ID <code>string send_user_id = 1;</code>
     * @param value The bytes for sendUserId to set.
     */
    private void setSendUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sendUserId_ = value.toStringUtf8();

    }

    public static final int SEND_USER_NAME_FIELD_NUMBER = 2;
    private String sendUserName_;
    /**
     * 发送人昵称 <code>string send_user_name = 2;</code>
     * @return The sendUserName.
     */
    @Override
    public String getSendUserName() {
        return sendUserName_;
    }
    /**
     * 发送人昵称 <code>string send_user_name = 2;</code>
     * @return The bytes for sendUserName.
     */
    @Override
    public com.google.protobuf.ByteString
    getSendUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sendUserName_);
    }
    /**
     * 发送人昵称 <code>string send_user_name = 2;</code>
     * @param value The sendUserName to set.
     */
    private void setSendUserName(
            String value) {
        value.getClass();

        sendUserName_ = value;
    }
    /**
     * 发送人昵称 <code>string send_user_name = 2;</code>
     */
    private void clearSendUserName() {

        sendUserName_ = getDefaultInstance().getSendUserName();
    }
    /**
     * 发送人昵称 <code>string send_user_name = 2;</code>
     * @param value The bytes for sendUserName to set.
     */
    private void setSendUserNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sendUserName_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * 红包类型 <code>int32 type = 3;</code>
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }
    /**
     * 红包类型 <code>int32 type = 3;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * 红包类型 <code>int32 type = 3;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int RED_PACKET_REMARK_FIELD_NUMBER = 4;
    private String redPacketRemark_;
    /**
     * 红包备注 <code>string red_packet_remark = 4;</code>
     * @return The redPacketRemark.
     */
    @Override
    public String getRedPacketRemark() {
        return redPacketRemark_;
    }
    /**
     * 红包备注 <code>string red_packet_remark = 4;</code>
     * @return The bytes for redPacketRemark.
     */
    @Override
    public com.google.protobuf.ByteString
    getRedPacketRemarkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(redPacketRemark_);
    }
    /**
     * 红包备注 <code>string red_packet_remark = 4;</code>
     * @param value The redPacketRemark to set.
     */
    private void setRedPacketRemark(
            String value) {
        value.getClass();

        redPacketRemark_ = value;
    }
    /**
     * 红包备注 <code>string red_packet_remark = 4;</code>
     */
    private void clearRedPacketRemark() {

        redPacketRemark_ = getDefaultInstance().getRedPacketRemark();
    }
    /**
     * 红包备注 <code>string red_packet_remark = 4;</code>
     * @param value The bytes for redPacketRemark to set.
     */
    private void setRedPacketRemarkBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        redPacketRemark_ = value.toStringUtf8();

    }

    public static final int EXCLUSIVE_USER_ID_FIELD_NUMBER = 5;
    private String exclusiveUserId_;
    /**
     * 专属人Id <code>string exclusive_user_id = 5;</code>
     * @return The exclusiveUserId.
     */
    @Override
    public String getExclusiveUserId() {
        return exclusiveUserId_;
    }
    /**
     * 专属人Id <code>string exclusive_user_id = 5;</code>
     * @return The bytes for exclusiveUserId.
     */
    @Override
    public com.google.protobuf.ByteString
    getExclusiveUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exclusiveUserId_);
    }
    /**
     * 专属人Id <code>string exclusive_user_id = 5;</code>
     * @param value The exclusiveUserId to set.
     */
    private void setExclusiveUserId(
            String value) {
        value.getClass();

        exclusiveUserId_ = value;
    }
    /**
     * 专属人Id <code>string exclusive_user_id = 5;</code>
     */
    private void clearExclusiveUserId() {

        exclusiveUserId_ = getDefaultInstance().getExclusiveUserId();
    }
    /**
     * 专属人Id <code>string exclusive_user_id = 5;</code>
     * @param value The bytes for exclusiveUserId to set.
     */
    private void setExclusiveUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        exclusiveUserId_ = value.toStringUtf8();

    }

    public static final int EXCLUSIVE_USER_NAME_FIELD_NUMBER = 6;
    private String exclusiveUserName_;
    /**
     * 专属人名称 <code>string exclusive_user_name = 6;</code>
     * @return The exclusiveUserName.
     */
    @Override
    public String getExclusiveUserName() {
        return exclusiveUserName_;
    }
    /**
     * 专属人名称 <code>string exclusive_user_name = 6;</code>
     * @return The bytes for exclusiveUserName.
     */
    @Override
    public com.google.protobuf.ByteString
    getExclusiveUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exclusiveUserName_);
    }
    /**
     * 专属人名称 <code>string exclusive_user_name = 6;</code>
     * @param value The exclusiveUserName to set.
     */
    private void setExclusiveUserName(
            String value) {
        value.getClass();

        exclusiveUserName_ = value;
    }
    /**
     * 专属人名称 <code>string exclusive_user_name = 6;</code>
     */
    private void clearExclusiveUserName() {

        exclusiveUserName_ = getDefaultInstance().getExclusiveUserName();
    }
    /**
     * 专属人名称 <code>string exclusive_user_name = 6;</code>
     * @param value The bytes for exclusiveUserName to set.
     */
    private void setExclusiveUserNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        exclusiveUserName_ = value.toStringUtf8();

    }

    public static final int RED_PACKET_ID_FIELD_NUMBER = 7;
    private String redPacketId_;
    /**
     * 红包id <code>string red_packet_id = 7;</code>
     * @return The redPacketId.
     */
    @Override
    public String getRedPacketId() {
        return redPacketId_;
    }
    /**
     * 红包id <code>string red_packet_id = 7;</code>
     * @return The bytes for redPacketId.
     */
    @Override
    public com.google.protobuf.ByteString
    getRedPacketIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(redPacketId_);
    }
    /**
     * 红包id <code>string red_packet_id = 7;</code>
     * @param value The redPacketId to set.
     */
    private void setRedPacketId(
            String value) {
        value.getClass();

        redPacketId_ = value;
    }
    /**
     * 红包id <code>string red_packet_id = 7;</code>
     */
    private void clearRedPacketId() {

        redPacketId_ = getDefaultInstance().getRedPacketId();
    }
    /**
     * 红包id <code>string red_packet_id = 7;</code>
     * @param value The bytes for redPacketId to set.
     */
    private void setRedPacketIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        redPacketId_ = value.toStringUtf8();

    }

    public static RedPacketMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RedPacketMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RedPacketMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 抢红包
     *
     * Protobuf type {@code RedPacketMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RedPacketMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:RedPacketMessage)
            RedPacketMessageOrBuilder {
        // Construct using RedPacketMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * 发送人ID <code>string send_user_id = 1;</code>
         * @return The sendUserId.
         */
        @Override
        public String getSendUserId() {
            return instance.getSendUserId();
        }
        /**
         * 发送人ID <code>string send_user_id = 1;</code>
         * @return The bytes for sendUserId.
         */
        @Override
        public com.google.protobuf.ByteString
        getSendUserIdBytes() {
            return instance.getSendUserIdBytes();
        }
        /**
         * 发送人ID <code>string send_user_id = 1;</code>
         * @param value The sendUserId to set.
         */
        public Builder setSendUserId(
                String value) {
            copyOnWrite();
            instance.setSendUserId(value);
            return this;
        }
        /**
         * 发送人ID <code>string send_user_id = 1;</code>
         */
        public Builder clearSendUserId() {
            copyOnWrite();
            instance.clearSendUserId();
            return this;
        }
        /**
         * 发送人ID <code>string send_user_id = 1;</code>
         * @param value The bytes for sendUserId to set.
         */
        public Builder setSendUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSendUserIdBytes(value);
            return this;
        }

        /**
         * 发送人昵称 <code>string send_user_name = 2;</code>
         * @return The sendUserName.
         */
        @Override
        public String getSendUserName() {
            return instance.getSendUserName();
        }
        /**
         * 发送人昵称 <code>string send_user_name = 2;</code>
         * @return The bytes for sendUserName.
         */
        @Override
        public com.google.protobuf.ByteString
        getSendUserNameBytes() {
            return instance.getSendUserNameBytes();
        }
        /**
         * 发送人昵称 <code>string send_user_name = 2;</code>
         * @param value The sendUserName to set.
         */
        public Builder setSendUserName(
                String value) {
            copyOnWrite();
            instance.setSendUserName(value);
            return this;
        }
        /**
         * 发送人昵称 <code>string send_user_name = 2;</code>
         */
        public Builder clearSendUserName() {
            copyOnWrite();
            instance.clearSendUserName();
            return this;
        }
        /**
         * 发送人昵称 <code>string send_user_name = 2;</code>
         * @param value The bytes for sendUserName to set.
         */
        public Builder setSendUserNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSendUserNameBytes(value);
            return this;
        }

        /**
         * 红包类型 <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }
        /**
         * 红包类型 <code>int32 type = 3;</code>
         * @param value The type to set.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * 红包类型 <code>int32 type = 3;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * 红包备注 <code>string red_packet_remark = 4;</code>
         * @return The redPacketRemark.
         */
        @Override
        public String getRedPacketRemark() {
            return instance.getRedPacketRemark();
        }
        /**
         * 红包备注 <code>string red_packet_remark = 4;</code>
         * @return The bytes for redPacketRemark.
         */
        @Override
        public com.google.protobuf.ByteString
        getRedPacketRemarkBytes() {
            return instance.getRedPacketRemarkBytes();
        }
        /**
         * 红包备注 <code>string red_packet_remark = 4;</code>
         * @param value The redPacketRemark to set.
         */
        public Builder setRedPacketRemark(
                String value) {
            copyOnWrite();
            instance.setRedPacketRemark(value);
            return this;
        }
        /**
         * 红包备注 <code>string red_packet_remark = 4;</code>
         */
        public Builder clearRedPacketRemark() {
            copyOnWrite();
            instance.clearRedPacketRemark();
            return this;
        }
        /**
         * 红包备注 <code>string red_packet_remark = 4;</code>
         * @param value The bytes for redPacketRemark to set.
         */
        public Builder setRedPacketRemarkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRedPacketRemarkBytes(value);
            return this;
        }

        /**
         * 专属人Id <code>string exclusive_user_id = 5;</code>
         * @return The exclusiveUserId.
         */
        @Override
        public String getExclusiveUserId() {
            return instance.getExclusiveUserId();
        }
        /**
         * 专属人Id <code>string exclusive_user_id = 5;</code>
         * @return The bytes for exclusiveUserId.
         */
        @Override
        public com.google.protobuf.ByteString
        getExclusiveUserIdBytes() {
            return instance.getExclusiveUserIdBytes();
        }
        /**
         * 专属人Id <code>string exclusive_user_id = 5;</code>
         * @param value The exclusiveUserId to set.
         */
        public Builder setExclusiveUserId(
                String value) {
            copyOnWrite();
            instance.setExclusiveUserId(value);
            return this;
        }
        /**
         * 专属人Id <code>string exclusive_user_id = 5;</code>
         */
        public Builder clearExclusiveUserId() {
            copyOnWrite();
            instance.clearExclusiveUserId();
            return this;
        }
        /**
         * 专属人Id <code>string exclusive_user_id = 5;</code>
         * @param value The bytes for exclusiveUserId to set.
         */
        public Builder setExclusiveUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExclusiveUserIdBytes(value);
            return this;
        }

        /**
         * 专属人名称 <code>string exclusive_user_name = 6;</code>
         * @return The exclusiveUserName.
         */
        @Override
        public String getExclusiveUserName() {
            return instance.getExclusiveUserName();
        }
        /**
         * 专属人名称 <code>string exclusive_user_name = 6;</code>
         * @return The bytes for exclusiveUserName.
         */
        @Override
        public com.google.protobuf.ByteString
        getExclusiveUserNameBytes() {
            return instance.getExclusiveUserNameBytes();
        }
        /**
         * 专属人名称 <code>string exclusive_user_name = 6;</code>
         * @param value The exclusiveUserName to set.
         */
        public Builder setExclusiveUserName(
                String value) {
            copyOnWrite();
            instance.setExclusiveUserName(value);
            return this;
        }
        /**
         * 专属人名称 <code>string exclusive_user_name = 6;</code>
         */
        public Builder clearExclusiveUserName() {
            copyOnWrite();
            instance.clearExclusiveUserName();
            return this;
        }
        /**
         * 专属人名称 <code>string exclusive_user_name = 6;</code>
         * @param value The bytes for exclusiveUserName to set.
         */
        public Builder setExclusiveUserNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExclusiveUserNameBytes(value);
            return this;
        }

        /**
         * 红包id <code>string red_packet_id = 7;</code>
         * @return The redPacketId.
         */
        @Override
        public String getRedPacketId() {
            return instance.getRedPacketId();
        }
        /**
         * 红包id <code>string red_packet_id = 7;</code>
         * @return The bytes for redPacketId.
         */
        @Override
        public com.google.protobuf.ByteString
        getRedPacketIdBytes() {
            return instance.getRedPacketIdBytes();
        }
        /**
         * 红包id <code>string red_packet_id = 7;</code>
         * @param value The redPacketId to set.
         */
        public Builder setRedPacketId(
                String value) {
            copyOnWrite();
            instance.setRedPacketId(value);
            return this;
        }
        /**
         * 红包id <code>string red_packet_id = 7;</code>
         */
        public Builder clearRedPacketId() {
            copyOnWrite();
            instance.clearRedPacketId();
            return this;
        }
        /**
         * 红包id <code>string red_packet_id = 7;</code>
         * @param value The bytes for redPacketId to set.
         */
        public Builder setRedPacketIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRedPacketIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:RedPacketMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RedPacketMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "sendUserId_",
                        "sendUserName_",
                        "type_",
                        "redPacketRemark_",
                        "exclusiveUserId_",
                        "exclusiveUserName_",
                        "redPacketId_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RedPacketMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RedPacketMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RedPacketMessage>(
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


    // @@protoc_insertion_point(class_scope:RedPacketMessage)
    private static final RedPacketMessage DEFAULT_INSTANCE;
    static {
        RedPacketMessage defaultInstance = new RedPacketMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RedPacketMessage.class, defaultInstance);
    }

    public static RedPacketMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RedPacketMessage> PARSER;

    public static com.google.protobuf.Parser<RedPacketMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
