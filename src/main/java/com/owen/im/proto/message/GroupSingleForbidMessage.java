package com.owen.im.proto.message;

/**
 * 禁言
 *
 */
public final class GroupSingleForbidMessage extends
        com.google.protobuf.GeneratedMessageLite<
                GroupSingleForbidMessage, GroupSingleForbidMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.GroupSingleForbidMessage)
        GroupSingleForbidMessageOrBuilder {
    private GroupSingleForbidMessage() {
        fromUid_ = "";
        fromNick_ = "";
        toUid_ = "";
        toNick_ = "";
        gid_ = "";
    }

    public static final int FROM_UID_FIELD_NUMBER = 1;
    private String fromUid_;

    /**
     * <code>string fromUid = 1;</code>
     *
     * @return The fromUid.
     */
    @Override
    public String getFromUid() {
        return fromUid_;
    }

    /**
     * <code>string fromUid = 1;</code>
     *
     * @return The bytes for fromUid.
     */
    @Override
    public com.google.protobuf.ByteString
    getFromUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fromUid_);
    }

    /**
     * <code>string fromUid = 1;</code>
     *
     * @param value The fromUid to set.
     */
    private void setFromUid(
            String value) {
        value.getClass();

        fromUid_ = value;
    }

    /**
     * <code>string fromUid = 1;</code>
     */
    private void clearFromUid() {

        fromUid_ = getDefaultInstance().getFromUid();
    }

    /**
     * <code>string fromUid = 1;</code>
     *
     * @param value The bytes for fromUid to set.
     */
    private void setFromUidBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        fromUid_ = value.toStringUtf8();
    }

    public static final int FROM_NICK_FIELD_NUMBER = 2;
    private String fromNick_;

    /**
     * <code>string fromNick = 2;</code>
     *
     * @return The fromNick.
     */
    @Override
    public String getFromNick() {
        return fromNick_;
    }

    /**
     * <code>string fromNick = 2;</code>
     *
     * @return The bytes for fromNick.
     */
    @Override
    public com.google.protobuf.ByteString
    getFromNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fromNick_);
    }

    /**
     * <code>string fromNick = 2;</code>
     *
     * @param value The fromNick to set.
     */
    private void setFromNick(
            String value) {
        value.getClass();

        fromNick_ = value;
    }

    /**
     * <code>string fromNick = 2;</code>
     */
    private void clearFromNick() {

        fromNick_ = getDefaultInstance().getFromNick();
    }

    /**
     * <code>string fromNick = 2;</code>
     *
     * @param value The bytes for fromNick to set.
     */
    private void setFromNickBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        fromNick_ = value.toStringUtf8();
    }

    public static final int TO_UID_FIELD_NUMBER = 3;
    private String toUid_;

    /**
     * <code>string toUid = 3;</code>
     *
     * @return The toUid.
     */
    @Override
    public String getToUid() {
        return toUid_;
    }

    /**
     * <code>string toUid = 3;</code>
     *
     * @return The bytes for toUid.
     */
    @Override
    public com.google.protobuf.ByteString
    getToUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toUid_);
    }

    /**
     * <code>string toUid = 3;</code>
     *
     * @param value The toUid to set.
     */
    private void setToUid(
            String value) {
        value.getClass();

        toUid_ = value;
    }

    /**
     * <code>string toUid = 3;</code>
     */
    private void clearToUid() {

        toUid_ = getDefaultInstance().getToUid();
    }

    /**
     * <code>string toUid = 3;</code>
     *
     * @param value The bytes for toUid to set.
     */
    private void setToUidBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        toUid_ = value.toStringUtf8();
    }

    public static final int TO_NICK_FIELD_NUMBER = 4;
    private String toNick_;

    /**
     * <code>string toNick = 4;</code>
     *
     * @return The toNick.
     */
    @Override
    public String getToNick() {
        return toNick_;
    }

    /**
     * <code>string toNick = 4;</code>
     *
     * @return The bytes for toNick.
     */
    @Override
    public com.google.protobuf.ByteString
    getToNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toNick_);
    }

    /**
     * <code>string toNick = 4;</code>
     *
     * @param value The toNick to set.
     */
    private void setToNick(
            String value) {
        value.getClass();

        toNick_ = value;
    }

    /**
     * <code>string toNick = 4;</code>
     */
    private void clearToNick() {

        toNick_ = getDefaultInstance().getToNick();
    }

    /**
     * <code>string toNick = 4;</code>
     *
     * @param value The bytes for toNick to set.
     */
    private void setToNickBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        toNick_ = value.toStringUtf8();
    }

    public static final int GID_FIELD_NUMBER = 5;
    private String gid_;

    /**
     * <pre>
     *会话id
     * </pre>
     * <p>
     * <code>string gid = 5;</code>
     *
     * @return The gid.
     */
    @Override
    public String getGid() {
        return gid_;
    }

    /**
     * <pre>
     *会话id
     * </pre>
     * <p>
     * <code>string gid = 5;</code>
     *
     * @return The bytes for gid.
     */
    @Override
    public com.google.protobuf.ByteString
    getGidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }

    /**
     * <pre>
     *会话id
     * </pre>
     * <p>
     * <code>string gid = 5;</code>
     *
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <pre>
     *会话id
     * </pre>
     * <p>
     * <code>string gid = 5;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <pre>
     *会话id
     * </pre>
     * <p>
     * <code>string gid = 5;</code>
     *
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        gid_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 6;
    private int status_;

    /**
     * <pre>
     *禁言状态
     * </pre>
     * <p>
     * <code>int32 status = 6;</code>
     *
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * <pre>
     *禁言状态
     * </pre>
     * <p>
     * <code>int32 status = 6;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <pre>
     *禁言状态
     * </pre>
     * <p>
     * <code>int32 status = 6;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int EXPIRE_TIME_FIELD_NUMBER = 7;
    private long expireTime_;

    /**
     * <pre>
     * 禁言截至时间
     * </pre>
     * <p>
     * <code>int64 expireTime = 7;</code>
     *
     * @return The expireTime.
     */
    @Override
    public long getExpireTime() {
        return expireTime_;
    }

    /**
     * <pre>
     * 禁言截至时间
     * </pre>
     * <p>
     * <code>int64 expireTime = 7;</code>
     *
     * @param value The expireTime to set.
     */
    private void setExpireTime(long value) {

        expireTime_ = value;
    }

    /**
     * <pre>
     * 禁言截至时间
     * </pre>
     * <p>
     * <code>int64 expireTime = 7;</code>
     */
    private void clearExpireTime() {

        expireTime_ = 0L;
    }

    public static GroupSingleForbidMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupSingleForbidMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.GroupSingleForbidMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GroupSingleForbidMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.GroupSingleForbidMessage)
            GroupSingleForbidMessageOrBuilder {
        // Construct using com.owen.im.proto.message.GroupSingleForbidMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string fromUid = 1;</code>
         *
         * @return The fromUid.
         */
        @Override
        public String getFromUid() {
            return instance.getFromUid();
        }

        /**
         * <code>string fromUid = 1;</code>
         *
         * @return The bytes for fromUid.
         */
        @Override
        public com.google.protobuf.ByteString
        getFromUidBytes() {
            return instance.getFromUidBytes();
        }

        /**
         * <code>string fromUid = 1;</code>
         *
         * @param value The fromUid to set.
         * @return This builder for chaining.
         */
        public Builder setFromUid(
                String value) {
            copyOnWrite();
            instance.setFromUid(value);
            return this;
        }

        /**
         * <code>string fromUid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFromUid() {
            copyOnWrite();
            instance.clearFromUid();
            return this;
        }

        /**
         * <code>string fromUid = 1;</code>
         *
         * @param value The bytes for fromUid to set.
         * @return This builder for chaining.
         */
        public Builder setFromUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFromUidBytes(value);
            return this;
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @return The fromNick.
         */
        @Override
        public String getFromNick() {
            return instance.getFromNick();
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @return The bytes for fromNick.
         */
        @Override
        public com.google.protobuf.ByteString
        getFromNickBytes() {
            return instance.getFromNickBytes();
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @param value The fromNick to set.
         * @return This builder for chaining.
         */
        public Builder setFromNick(
                String value) {
            copyOnWrite();
            instance.setFromNick(value);
            return this;
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFromNick() {
            copyOnWrite();
            instance.clearFromNick();
            return this;
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @param value The bytes for fromNick to set.
         * @return This builder for chaining.
         */
        public Builder setFromNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFromNickBytes(value);
            return this;
        }

        /**
         * <code>string toUid = 3;</code>
         *
         * @return The toUid.
         */
        @Override
        public String getToUid() {
            return instance.getToUid();
        }

        /**
         * <code>string toUid = 3;</code>
         *
         * @return The bytes for toUid.
         */
        @Override
        public com.google.protobuf.ByteString
        getToUidBytes() {
            return instance.getToUidBytes();
        }

        /**
         * <code>string toUid = 3;</code>
         *
         * @param value The toUid to set.
         * @return This builder for chaining.
         */
        public Builder setToUid(
                String value) {
            copyOnWrite();
            instance.setToUid(value);
            return this;
        }

        /**
         * <code>string toUid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToUid() {
            copyOnWrite();
            instance.clearToUid();
            return this;
        }

        /**
         * <code>string toUid = 3;</code>
         *
         * @param value The bytes for toUid to set.
         * @return This builder for chaining.
         */
        public Builder setToUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToUidBytes(value);
            return this;
        }

        /**
         * <code>string toNick = 4;</code>
         *
         * @return The toNick.
         */
        @Override
        public String getToNick() {
            return instance.getToNick();
        }

        /**
         * <code>string toNick = 4;</code>
         *
         * @return The bytes for toNick.
         */
        @Override
        public com.google.protobuf.ByteString
        getToNickBytes() {
            return instance.getToNickBytes();
        }

        /**
         * <code>string toNick = 4;</code>
         *
         * @param value The toNick to set.
         * @return This builder for chaining.
         */
        public Builder setToNick(
                String value) {
            copyOnWrite();
            instance.setToNick(value);
            return this;
        }

        /**
         * <code>string toNick = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToNick() {
            copyOnWrite();
            instance.clearToNick();
            return this;
        }

        /**
         * <code>string toNick = 4;</code>
         *
         * @param value The bytes for toNick to set.
         * @return This builder for chaining.
         */
        public Builder setToNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToNickBytes(value);
            return this;
        }

        /**
         * <pre>
         *会话id
         * </pre>
         * <p>
         * <code>string gid = 5;</code>
         *
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <pre>
         *会话id
         * </pre>
         * <p>
         * <code>string gid = 5;</code>
         *
         * @return The bytes for gid.
         */
        @Override
        public com.google.protobuf.ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <pre>
         *会话id
         * </pre>
         * <p>
         * <code>string gid = 5;</code>
         *
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <pre>
         *会话id
         * </pre>
         * <p>
         * <code>string gid = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <pre>
         *会话id
         * </pre>
         * <p>
         * <code>string gid = 5;</code>
         *
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <pre>
         *禁言状态
         * </pre>
         * <p>
         * <code>int32 status = 6;</code>
         *
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <pre>
         *禁言状态
         * </pre>
         * <p>
         * <code>int32 status = 6;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <pre>
         *禁言状态
         * </pre>
         * <p>
         * <code>int32 status = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * 禁言截至时间
         * </pre>
         * <p>
         * <code>int64 expireTime = 7;</code>
         *
         * @return The expireTime.
         */
        @Override
        public long getExpireTime() {
            return instance.getExpireTime();
        }

        /**
         * <pre>
         * 禁言截至时间
         * </pre>
         * <p>
         * <code>int64 expireTime = 7;</code>
         *
         * @param value The expireTime to set.
         * @return This builder for chaining.
         */
        public Builder setExpireTime(long value) {
            copyOnWrite();
            instance.setExpireTime(value);
            return this;
        }

        /**
         * <pre>
         * 禁言截至时间
         * </pre>
         * <p>
         * <code>int64 expireTime = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.GroupSingleForbidMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupSingleForbidMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "fromUid_",
                        "fromNick_",
                        "toUid_",
                        "toNick_",
                        "gid_",
                        "status_",
                        "expireTime_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GroupSingleForbidMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupSingleForbidMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupSingleForbidMessage>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.GroupSingleForbidMessage)
    private static final GroupSingleForbidMessage DEFAULT_INSTANCE;

    static {
        GroupSingleForbidMessage defaultInstance = new GroupSingleForbidMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GroupSingleForbidMessage.class, defaultInstance);
    }

    public static GroupSingleForbidMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GroupSingleForbidMessage> PARSER;

    public static com.google.protobuf.Parser<GroupSingleForbidMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
