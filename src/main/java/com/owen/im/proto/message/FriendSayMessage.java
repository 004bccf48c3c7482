package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code FriendSayMessage}
 */
public final class FriendSayMessage extends
        com.google.protobuf.GeneratedMessageLite<
                FriendSayMessage, FriendSayMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:FriendSayMessage)
        FriendSayMessageOrBuilder {
    private FriendSayMessage() {
        uId_ = "";
        uIcon_ = "";
        uNick_ = "";
        fId_ = "";
        fIcon_ = "";
        fNick_ = "";
        content_ = "";
    }
    public static final int U_ID_FIELD_NUMBER = 1;
    private String uId_;
    /**
     * <pre>
     * 说话者id
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    @Override
    public String getUId() {
        return uId_;
    }
    /**
     * <pre>
     * 说话者id
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    @Override
    public ByteString
    getUIdBytes() {
        return ByteString.copyFromUtf8(uId_);
    }
    /**
     * <pre>
     * 说话者id
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    private void setUId(
            String value) {
        value.getClass();

        uId_ = value;
    }
    /**
     * <pre>
     * 说话者id
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    private void clearUId() {

        uId_ = getDefaultInstance().getUId();
    }
    /**
     * <pre>
     * 说话者id
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    private void setUIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uId_ = value.toStringUtf8();

    }

    public static final int U_ICON_FIELD_NUMBER = 2;
    private String uIcon_;
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string u_icon = 2;</code>
     */
    @Override
    public String getUIcon() {
        return uIcon_;
    }
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string u_icon = 2;</code>
     */
    @Override
    public ByteString
    getUIconBytes() {
        return ByteString.copyFromUtf8(uIcon_);
    }
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string u_icon = 2;</code>
     */
    private void setUIcon(
            String value) {
        value.getClass();

        uIcon_ = value;
    }
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string u_icon = 2;</code>
     */
    private void clearUIcon() {

        uIcon_ = getDefaultInstance().getUIcon();
    }
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string u_icon = 2;</code>
     */
    private void setUIconBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uIcon_ = value.toStringUtf8();

    }

    public static final int U_NICK_FIELD_NUMBER = 3;
    private String uNick_;
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string u_nick = 3;</code>
     */
    @Override
    public String getUNick() {
        return uNick_;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string u_nick = 3;</code>
     */
    @Override
    public ByteString
    getUNickBytes() {
        return ByteString.copyFromUtf8(uNick_);
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string u_nick = 3;</code>
     */
    private void setUNick(
            String value) {
        value.getClass();

        uNick_ = value;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string u_nick = 3;</code>
     */
    private void clearUNick() {

        uNick_ = getDefaultInstance().getUNick();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string u_nick = 3;</code>
     */
    private void setUNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uNick_ = value.toStringUtf8();

    }

    public static final int F_ID_FIELD_NUMBER = 4;
    private String fId_;
    /**
     * <pre>
     * 被说话的好友id
     * </pre>
     *
     * <code>string f_id = 4;</code>
     */
    @Override
    public String getFId() {
        return fId_;
    }
    /**
     * <pre>
     * 被说话的好友id
     * </pre>
     *
     * <code>string f_id = 4;</code>
     */
    @Override
    public ByteString
    getFIdBytes() {
        return ByteString.copyFromUtf8(fId_);
    }
    /**
     * <pre>
     * 被说话的好友id
     * </pre>
     *
     * <code>string f_id = 4;</code>
     */
    private void setFId(
            String value) {
        value.getClass();

        fId_ = value;
    }
    /**
     * <pre>
     * 被说话的好友id
     * </pre>
     *
     * <code>string f_id = 4;</code>
     */
    private void clearFId() {

        fId_ = getDefaultInstance().getFId();
    }
    /**
     * <pre>
     * 被说话的好友id
     * </pre>
     *
     * <code>string f_id = 4;</code>
     */
    private void setFIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        fId_ = value.toStringUtf8();

    }

    public static final int F_ICON_FIELD_NUMBER = 5;
    private String fIcon_;
    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string f_icon = 5;</code>
     */
    @Override
    public String getFIcon() {
        return fIcon_;
    }
    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string f_icon = 5;</code>
     */
    @Override
    public ByteString
    getFIconBytes() {
        return ByteString.copyFromUtf8(fIcon_);
    }
    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string f_icon = 5;</code>
     */
    private void setFIcon(
            String value) {
        value.getClass();

        fIcon_ = value;
    }
    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string f_icon = 5;</code>
     */
    private void clearFIcon() {

        fIcon_ = getDefaultInstance().getFIcon();
    }
    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string f_icon = 5;</code>
     */
    private void setFIconBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        fIcon_ = value.toStringUtf8();

    }

    public static final int F_NICK_FIELD_NUMBER = 6;
    private String fNick_;
    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string f_nick = 6;</code>
     */
    @Override
    public String getFNick() {
        return fNick_;
    }
    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string f_nick = 6;</code>
     */
    @Override
    public ByteString
    getFNickBytes() {
        return ByteString.copyFromUtf8(fNick_);
    }
    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string f_nick = 6;</code>
     */
    private void setFNick(
            String value) {
        value.getClass();

        fNick_ = value;
    }
    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string f_nick = 6;</code>
     */
    private void clearFNick() {

        fNick_ = getDefaultInstance().getFNick();
    }
    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string f_nick = 6;</code>
     */
    private void setFNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        fNick_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 7;
    private String content_;
    /**
     * <pre>
     * 说话内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    @Override
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     * 说话内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    @Override
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     * 说话内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <pre>
     * 说话内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     * 说话内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;
    /**
     * <code>int32 status = 8;</code>
     */
    @Override
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 8;</code>
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <code>int32 status = 8;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static FriendSayMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendSayMessage parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendSayMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendSayMessage parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendSayMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendSayMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendSayMessage parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FriendSayMessage parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendSayMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FriendSayMessage parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendSayMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FriendSayMessage parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FriendSayMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code FriendSayMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    FriendSayMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:FriendSayMessage)
            FriendSayMessageOrBuilder {
        // Construct using FriendSayMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 说话者id
         * </pre>
         *
         * <code>string u_id = 1;</code>
         */
        @Override
        public String getUId() {
            return instance.getUId();
        }
        /**
         * <pre>
         * 说话者id
         * </pre>
         *
         * <code>string u_id = 1;</code>
         */
        @Override
        public ByteString
        getUIdBytes() {
            return instance.getUIdBytes();
        }
        /**
         * <pre>
         * 说话者id
         * </pre>
         *
         * <code>string u_id = 1;</code>
         */
        public Builder setUId(
                String value) {
            copyOnWrite();
            instance.setUId(value);
            return this;
        }
        /**
         * <pre>
         * 说话者id
         * </pre>
         *
         * <code>string u_id = 1;</code>
         */
        public Builder clearUId() {
            copyOnWrite();
            instance.clearUId();
            return this;
        }
        /**
         * <pre>
         * 说话者id
         * </pre>
         *
         * <code>string u_id = 1;</code>
         */
        public Builder setUIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 头像 url
         * </pre>
         *
         * <code>string u_icon = 2;</code>
         */
        @Override
        public String getUIcon() {
            return instance.getUIcon();
        }
        /**
         * <pre>
         * 头像 url
         * </pre>
         *
         * <code>string u_icon = 2;</code>
         */
        @Override
        public ByteString
        getUIconBytes() {
            return instance.getUIconBytes();
        }
        /**
         * <pre>
         * 头像 url
         * </pre>
         *
         * <code>string u_icon = 2;</code>
         */
        public Builder setUIcon(
                String value) {
            copyOnWrite();
            instance.setUIcon(value);
            return this;
        }
        /**
         * <pre>
         * 头像 url
         * </pre>
         *
         * <code>string u_icon = 2;</code>
         */
        public Builder clearUIcon() {
            copyOnWrite();
            instance.clearUIcon();
            return this;
        }
        /**
         * <pre>
         * 头像 url
         * </pre>
         *
         * <code>string u_icon = 2;</code>
         */
        public Builder setUIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUIconBytes(value);
            return this;
        }

        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string u_nick = 3;</code>
         */
        @Override
        public String getUNick() {
            return instance.getUNick();
        }
        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string u_nick = 3;</code>
         */
        @Override
        public ByteString
        getUNickBytes() {
            return instance.getUNickBytes();
        }
        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string u_nick = 3;</code>
         */
        public Builder setUNick(
                String value) {
            copyOnWrite();
            instance.setUNick(value);
            return this;
        }
        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string u_nick = 3;</code>
         */
        public Builder clearUNick() {
            copyOnWrite();
            instance.clearUNick();
            return this;
        }
        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string u_nick = 3;</code>
         */
        public Builder setUNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 被说话的好友id
         * </pre>
         *
         * <code>string f_id = 4;</code>
         */
        @Override
        public String getFId() {
            return instance.getFId();
        }
        /**
         * <pre>
         * 被说话的好友id
         * </pre>
         *
         * <code>string f_id = 4;</code>
         */
        @Override
        public ByteString
        getFIdBytes() {
            return instance.getFIdBytes();
        }
        /**
         * <pre>
         * 被说话的好友id
         * </pre>
         *
         * <code>string f_id = 4;</code>
         */
        public Builder setFId(
                String value) {
            copyOnWrite();
            instance.setFId(value);
            return this;
        }
        /**
         * <pre>
         * 被说话的好友id
         * </pre>
         *
         * <code>string f_id = 4;</code>
         */
        public Builder clearFId() {
            copyOnWrite();
            instance.clearFId();
            return this;
        }
        /**
         * <pre>
         * 被说话的好友id
         * </pre>
         *
         * <code>string f_id = 4;</code>
         */
        public Builder setFIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string f_icon = 5;</code>
         */
        @Override
        public String getFIcon() {
            return instance.getFIcon();
        }
        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string f_icon = 5;</code>
         */
        @Override
        public ByteString
        getFIconBytes() {
            return instance.getFIconBytes();
        }
        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string f_icon = 5;</code>
         */
        public Builder setFIcon(
                String value) {
            copyOnWrite();
            instance.setFIcon(value);
            return this;
        }
        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string f_icon = 5;</code>
         */
        public Builder clearFIcon() {
            copyOnWrite();
            instance.clearFIcon();
            return this;
        }
        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string f_icon = 5;</code>
         */
        public Builder setFIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFIconBytes(value);
            return this;
        }

        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string f_nick = 6;</code>
         */
        @Override
        public String getFNick() {
            return instance.getFNick();
        }
        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string f_nick = 6;</code>
         */
        @Override
        public ByteString
        getFNickBytes() {
            return instance.getFNickBytes();
        }
        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string f_nick = 6;</code>
         */
        public Builder setFNick(
                String value) {
            copyOnWrite();
            instance.setFNick(value);
            return this;
        }
        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string f_nick = 6;</code>
         */
        public Builder clearFNick() {
            copyOnWrite();
            instance.clearFNick();
            return this;
        }
        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string f_nick = 6;</code>
         */
        public Builder setFNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 说话内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         * 说话内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         * 说话内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         * 说话内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         * 说话内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>int32 status = 8;</code>
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <code>int32 status = 8;</code>
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>int32 status = 8;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FriendSayMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FriendSayMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uId_",
                        "uIcon_",
                        "uNick_",
                        "fId_",
                        "fIcon_",
                        "fNick_",
                        "content_",
                        "status_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FriendSayMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendSayMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FriendSayMessage>(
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


    // @@protoc_insertion_point(class_scope:FriendSayMessage)
    private static final FriendSayMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new FriendSayMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                FriendSayMessage.class, DEFAULT_INSTANCE);
    }

    public static FriendSayMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FriendSayMessage> PARSER;

    public static com.google.protobuf.Parser<FriendSayMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
