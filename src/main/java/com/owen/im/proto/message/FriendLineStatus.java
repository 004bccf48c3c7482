package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

/**
 * <pre>
 *friends上下线通知
 * </pre>
 *
 * Protobuf type {@code FriendLineStatus}
 */
public  final class FriendLineStatus extends
        com.google.protobuf.GeneratedMessageLite<
                FriendLineStatus, FriendLineStatus.Builder> implements
        // @@protoc_insertion_point(message_implements:FriendLineStatus)
        FriendLineStatusOrBuilder {
    private FriendLineStatus() {
        friendId_ = "";
        userId_ = "";
        source_ = "";
        ext_ = "";
    }
    public static final int FRIENDID_FIELD_NUMBER = 1;
    private java.lang.String friendId_;
    /**
     * <pre>
     *用户编号
     * </pre>
     *
     * <code>string friendId = 1;</code>
     */
    public java.lang.String getFriendId() {
        return friendId_;
    }
    /**
     * <pre>
     *用户编号
     * </pre>
     *
     * <code>string friendId = 1;</code>
     */
    public com.google.protobuf.ByteString
    getFriendIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(friendId_);
    }
    /**
     * <pre>
     *用户编号
     * </pre>
     *
     * <code>string friendId = 1;</code>
     */
    private void setFriendId(
            java.lang.String value) {
        value.getClass();

        friendId_ = value;
    }
    /**
     * <pre>
     *用户编号
     * </pre>
     *
     * <code>string friendId = 1;</code>
     */
    private void clearFriendId() {

        friendId_ = getDefaultInstance().getFriendId();
    }
    /**
     * <pre>
     *用户编号
     * </pre>
     *
     * <code>string friendId = 1;</code>
     */
    private void setFriendIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        friendId_ = value.toStringUtf8();

    }

    public static final int USERID_FIELD_NUMBER = 2;
    private java.lang.String userId_;
    /**
     * <pre>
     *好友关系用户编号
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public java.lang.String getUserId() {
        return userId_;
    }
    /**
     * <pre>
     *好友关系用户编号
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     *好友关系用户编号
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    private void setUserId(
            java.lang.String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <pre>
     *好友关系用户编号
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     *好友关系用户编号
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    /**
     * <pre>
     *在线状态
     * </pre>
     *
     * <code>int32 status = 3;</code>
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <pre>
     *在线状态
     * </pre>
     *
     * <code>int32 status = 3;</code>
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <pre>
     *在线状态
     * </pre>
     *
     * <code>int32 status = 3;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int SOURCE_FIELD_NUMBER = 4;
    private java.lang.String source_;
    /**
     * <pre>
     *源头
     * </pre>
     *
     * <code>string source = 4;</code>
     */
    public java.lang.String getSource() {
        return source_;
    }
    /**
     * <pre>
     *源头
     * </pre>
     *
     * <code>string source = 4;</code>
     */
    public com.google.protobuf.ByteString
    getSourceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(source_);
    }
    /**
     * <pre>
     *源头
     * </pre>
     *
     * <code>string source = 4;</code>
     */
    private void setSource(
            java.lang.String value) {
        value.getClass();

        source_ = value;
    }
    /**
     * <pre>
     *源头
     * </pre>
     *
     * <code>string source = 4;</code>
     */
    private void clearSource() {

        source_ = getDefaultInstance().getSource();
    }
    /**
     * <pre>
     *源头
     * </pre>
     *
     * <code>string source = 4;</code>
     */
    private void setSourceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 5;
    private java.lang.String ext_;
    /**
     * <pre>
     *扩展
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    public java.lang.String getExt() {
        return ext_;
    }
    /**
     * <pre>
     *扩展
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     *扩展
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    private void setExt(
            java.lang.String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <pre>
     *扩展
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     *扩展
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static FriendLineStatus parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendLineStatus parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendLineStatus parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendLineStatus parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendLineStatus parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendLineStatus parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendLineStatus parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FriendLineStatus parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendLineStatus parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FriendLineStatus parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendLineStatus parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FriendLineStatus parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FriendLineStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *friends上下线通知
     * </pre>
     *
     * Protobuf type {@code FriendLineStatus}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    FriendLineStatus, Builder> implements
            // @@protoc_insertion_point(builder_implements:FriendLineStatus)
            FriendLineStatusOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户编号
         * </pre>
         *
         * <code>string friendId = 1;</code>
         */
        public java.lang.String getFriendId() {
            return instance.getFriendId();
        }
        /**
         * <pre>
         *用户编号
         * </pre>
         *
         * <code>string friendId = 1;</code>
         */
        public com.google.protobuf.ByteString
        getFriendIdBytes() {
            return instance.getFriendIdBytes();
        }
        /**
         * <pre>
         *用户编号
         * </pre>
         *
         * <code>string friendId = 1;</code>
         */
        public Builder setFriendId(
                java.lang.String value) {
            copyOnWrite();
            instance.setFriendId(value);
            return this;
        }
        /**
         * <pre>
         *用户编号
         * </pre>
         *
         * <code>string friendId = 1;</code>
         */
        public Builder clearFriendId() {
            copyOnWrite();
            instance.clearFriendId();
            return this;
        }
        /**
         * <pre>
         *用户编号
         * </pre>
         *
         * <code>string friendId = 1;</code>
         */
        public Builder setFriendIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFriendIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *好友关系用户编号
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        public java.lang.String getUserId() {
            return instance.getUserId();
        }
        /**
         * <pre>
         *好友关系用户编号
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }
        /**
         * <pre>
         *好友关系用户编号
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        public Builder setUserId(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <pre>
         *好友关系用户编号
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * <pre>
         *好友关系用户编号
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *在线状态
         * </pre>
         *
         * <code>int32 status = 3;</code>
         */
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         *在线状态
         * </pre>
         *
         * <code>int32 status = 3;</code>
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         *在线状态
         * </pre>
         *
         * <code>int32 status = 3;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         *源头
         * </pre>
         *
         * <code>string source = 4;</code>
         */
        public java.lang.String getSource() {
            return instance.getSource();
        }
        /**
         * <pre>
         *源头
         * </pre>
         *
         * <code>string source = 4;</code>
         */
        public com.google.protobuf.ByteString
        getSourceBytes() {
            return instance.getSourceBytes();
        }
        /**
         * <pre>
         *源头
         * </pre>
         *
         * <code>string source = 4;</code>
         */
        public Builder setSource(
                java.lang.String value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }
        /**
         * <pre>
         *源头
         * </pre>
         *
         * <code>string source = 4;</code>
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }
        /**
         * <pre>
         *源头
         * </pre>
         *
         * <code>string source = 4;</code>
         */
        public Builder setSourceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }

        /**
         * <pre>
         *扩展
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public java.lang.String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         *扩展
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         *扩展
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public Builder setExt(
                java.lang.String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         *扩展
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         *扩展
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FriendLineStatus)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FriendLineStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "friendId_",
                        "userId_",
                        "status_",
                        "source_",
                        "ext_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FriendLineStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendLineStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FriendLineStatus>(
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


    // @@protoc_insertion_point(class_scope:FriendLineStatus)
    private static final FriendLineStatus DEFAULT_INSTANCE;
    static {
        FriendLineStatus defaultInstance = new FriendLineStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FriendLineStatus.class, defaultInstance);
    }

    public static FriendLineStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FriendLineStatus> PARSER;

    public static com.google.protobuf.Parser<FriendLineStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
