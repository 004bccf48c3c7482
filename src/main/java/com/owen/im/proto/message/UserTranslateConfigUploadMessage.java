package com.owen.im.proto.message;

public  final class UserTranslateConfigUploadMessage extends
        com.google.protobuf.GeneratedMessageLite<
                UserTranslateConfigUploadMessage, UserTranslateConfigUploadMessage.Builder> implements
        UserTranslateConfigUploadMessageOrBuilder {
    private UserTranslateConfigUploadMessage() {
        dialogId_ = "";
        channel_ = "";
        targetLang_ = "";
        channelName_ = "";
        targetLangName_ = "";
        receiveChannel_ = "";
        receiveTargetLang_ = "";
        receiveChannelName_ = "";
        receiveTargetLangName_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @java.lang.Override
    public long getId() {
        return id_;
    }
    private void setId(long value) {

        id_ = value;
    }
    private void clearId() {

        id_ = 0L;
    }

    public static final int LEVEL_FIELD_NUMBER = 2;
    private long level_;
    @java.lang.Override
    public long getLevel() {
        return level_;
    }
    private void setLevel(long value) {

        level_ = value;
    }
    private void clearLevel() {

        level_ = 0L;
    }

    public static final int TRANSLATE_SWITCH_FIELD_NUMBER = 3;
    private long translateSwitch_;
    @java.lang.Override
    public long getTranslateSwitch() {
        return translateSwitch_;
    }
    private void setTranslateSwitch(long value) {

        translateSwitch_ = value;
    }
    private void clearTranslateSwitch() {

        translateSwitch_ = 0L;
    }

    public static final int DIALOGID_FIELD_NUMBER = 4;
    private java.lang.String dialogId_;
    @java.lang.Override
    public java.lang.String getDialogId() {
        return dialogId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDialogIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(dialogId_);
    }
    private void setDialogId(
            java.lang.String value) {
        value.getClass();

        dialogId_ = value;
    }
    private void clearDialogId() {

        dialogId_ = getDefaultInstance().getDialogId();
    }
    private void setDialogIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        dialogId_ = value.toStringUtf8();

    }

    public static final int CHANNEL_FIELD_NUMBER = 5;
    private java.lang.String channel_;
    @java.lang.Override
    public java.lang.String getChannel() {
        return channel_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channel_);
    }
    private void setChannel(
            java.lang.String value) {
        value.getClass();

        channel_ = value;
    }
    private void clearChannel() {

        channel_ = getDefaultInstance().getChannel();
    }
    private void setChannelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        channel_ = value.toStringUtf8();

    }

    public static final int TARGETLANG_FIELD_NUMBER = 6;
    private java.lang.String targetLang_;
    @java.lang.Override
    public java.lang.String getTargetLang() {
        return targetLang_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetLang_);
    }
    private void setTargetLang(
            java.lang.String value) {
        value.getClass();

        targetLang_ = value;
    }
    private void clearTargetLang() {

        targetLang_ = getDefaultInstance().getTargetLang();
    }
    private void setTargetLangBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetLang_ = value.toStringUtf8();

    }

    public static final int CHANNELNAME_FIELD_NUMBER = 7;
    private java.lang.String channelName_;
    @java.lang.Override
    public java.lang.String getChannelName() {
        return channelName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getChannelNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channelName_);
    }
    private void setChannelName(
            java.lang.String value) {
        value.getClass();

        channelName_ = value;
    }
    private void clearChannelName() {

        channelName_ = getDefaultInstance().getChannelName();
    }
    private void setChannelNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        channelName_ = value.toStringUtf8();

    }

    public static final int TARGETLANGNAME_FIELD_NUMBER = 8;
    private java.lang.String targetLangName_;
    @java.lang.Override
    public java.lang.String getTargetLangName() {
        return targetLangName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetLangNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetLangName_);
    }
    private void setTargetLangName(
            java.lang.String value) {
        value.getClass();

        targetLangName_ = value;
    }
    private void clearTargetLangName() {

        targetLangName_ = getDefaultInstance().getTargetLangName();
    }
    private void setTargetLangNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetLangName_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TRANSLATE_SWITCH_FIELD_NUMBER = 9;
    private long receiveTranslateSwitch_;
    @java.lang.Override
    public long getReceiveTranslateSwitch() {
        return receiveTranslateSwitch_;
    }
    private void setReceiveTranslateSwitch(long value) {

        receiveTranslateSwitch_ = value;
    }
    private void clearReceiveTranslateSwitch() {

        receiveTranslateSwitch_ = 0L;
    }

    public static final int RECEIVE_CHANNEL_FIELD_NUMBER = 10;
    private java.lang.String receiveChannel_;
    @java.lang.Override
    public java.lang.String getReceiveChannel() {
        return receiveChannel_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getReceiveChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(receiveChannel_);
    }
    private void setReceiveChannel(
            java.lang.String value) {
        value.getClass();

        receiveChannel_ = value;
    }
    private void clearReceiveChannel() {

        receiveChannel_ = getDefaultInstance().getReceiveChannel();
    }
    private void setReceiveChannelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        receiveChannel_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TARGET_LANG_FIELD_NUMBER = 11;
    private java.lang.String receiveTargetLang_;
    @java.lang.Override
    public java.lang.String getReceiveTargetLang() {
        return receiveTargetLang_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getReceiveTargetLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(receiveTargetLang_);
    }
    private void setReceiveTargetLang(
            java.lang.String value) {
        value.getClass();

        receiveTargetLang_ = value;
    }
    private void clearReceiveTargetLang() {

        receiveTargetLang_ = getDefaultInstance().getReceiveTargetLang();
    }
    private void setReceiveTargetLangBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        receiveTargetLang_ = value.toStringUtf8();

    }

    public static final int RECEIVE_CHANNEL_NAME_FIELD_NUMBER = 12;
    private java.lang.String receiveChannelName_;
    @java.lang.Override
    public java.lang.String getReceiveChannelName() {
        return receiveChannelName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getReceiveChannelNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(receiveChannelName_);
    }
    private void setReceiveChannelName(
            java.lang.String value) {
        value.getClass();

        receiveChannelName_ = value;
    }
    private void clearReceiveChannelName() {

        receiveChannelName_ = getDefaultInstance().getReceiveChannelName();
    }
    private void setReceiveChannelNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        receiveChannelName_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TARGET_LANG_NAME_FIELD_NUMBER = 13;
    private java.lang.String receiveTargetLangName_;
    @java.lang.Override
    public java.lang.String getReceiveTargetLangName() {
        return receiveTargetLangName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getReceiveTargetLangNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(receiveTargetLangName_);
    }
    private void setReceiveTargetLangName(
            java.lang.String value) {
        value.getClass();

        receiveTargetLangName_ = value;
    }
    private void clearReceiveTargetLangName() {

        receiveTargetLangName_ = getDefaultInstance().getReceiveTargetLangName();
    }
    private void setReceiveTargetLangNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        receiveTargetLangName_ = value.toStringUtf8();

    }

    public static UserTranslateConfigUploadMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserTranslateConfigUploadMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (UserTranslateConfigUploadMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserTranslateConfigUploadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserTranslateConfigUploadMessage();
            }
            case NEW_BUILDER: {
                return new UserTranslateConfigUploadMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "id_",
                        "level_",
                        "translateSwitch_",
                        "dialogId_",
                        "channel_",
                        "targetLang_",
                        "channelName_",
                        "targetLangName_",
                        "receiveTranslateSwitch_",
                        "receiveChannel_",
                        "receiveTargetLang_",
                        "receiveChannelName_",
                        "receiveTargetLangName_",
                };
                // Field layout descriptor read by the lite runtime schema
                java.lang.String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003" +
                                "\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0002\n" +
                                "\u0208\u000b\u0208\f\u0208\r\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserTranslateConfigUploadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTranslateConfigUploadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserTranslateConfigUploadMessage>(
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


    private static final UserTranslateConfigUploadMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserTranslateConfigUploadMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserTranslateConfigUploadMessage.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<UserTranslateConfigUploadMessage> PARSER;

    public static com.google.protobuf.Parser<UserTranslateConfigUploadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(UserTranslateConfigUploadMessage prototype) {
        return (UserTranslateConfigUploadMessage.Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserTranslateConfigUploadMessage, UserTranslateConfigUploadMessage.Builder> implements
            UserTranslateConfigUploadMessageOrBuilder {
        // Construct using com.owen.im.proto.message.UserTranslateConfigUploadMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public long getId() {
            return instance.getId();
        }
        public UserTranslateConfigUploadMessage.Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        @java.lang.Override
        public long getLevel() {
            return instance.getLevel();
        }
        public UserTranslateConfigUploadMessage.Builder setLevel(long value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearLevel() {
            copyOnWrite();
            instance.clearLevel();
            return this;
        }

        @java.lang.Override
        public long getTranslateSwitch() {
            return instance.getTranslateSwitch();
        }
        public UserTranslateConfigUploadMessage.Builder setTranslateSwitch(long value) {
            copyOnWrite();
            instance.setTranslateSwitch(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearTranslateSwitch() {
            copyOnWrite();
            instance.clearTranslateSwitch();
            return this;
        }

        @java.lang.Override
        public java.lang.String getDialogId() {
            return instance.getDialogId();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDialogIdBytes() {
            return instance.getDialogIdBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setDialogId(
                java.lang.String value) {
            copyOnWrite();
            instance.setDialogId(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearDialogId() {
            copyOnWrite();
            instance.clearDialogId();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setDialogIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDialogIdBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getChannel() {
            return instance.getChannel();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getChannelBytes() {
            return instance.getChannelBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setChannel(
                java.lang.String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setChannelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChannelBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getTargetLang() {
            return instance.getTargetLang();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetLangBytes() {
            return instance.getTargetLangBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setTargetLang(
                java.lang.String value) {
            copyOnWrite();
            instance.setTargetLang(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearTargetLang() {
            copyOnWrite();
            instance.clearTargetLang();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setTargetLangBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetLangBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getChannelName() {
            return instance.getChannelName();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getChannelNameBytes() {
            return instance.getChannelNameBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setChannelName(
                java.lang.String value) {
            copyOnWrite();
            instance.setChannelName(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearChannelName() {
            copyOnWrite();
            instance.clearChannelName();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setChannelNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChannelNameBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getTargetLangName() {
            return instance.getTargetLangName();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetLangNameBytes() {
            return instance.getTargetLangNameBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setTargetLangName(
                java.lang.String value) {
            copyOnWrite();
            instance.setTargetLangName(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearTargetLangName() {
            copyOnWrite();
            instance.clearTargetLangName();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setTargetLangNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetLangNameBytes(value);
            return this;
        }

        @java.lang.Override
        public long getReceiveTranslateSwitch() {
            return instance.getReceiveTranslateSwitch();
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveTranslateSwitch(long value) {
            copyOnWrite();
            instance.setReceiveTranslateSwitch(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearReceiveTranslateSwitch() {
            copyOnWrite();
            instance.clearReceiveTranslateSwitch();
            return this;
        }

        @java.lang.Override
        public java.lang.String getReceiveChannel() {
            return instance.getReceiveChannel();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getReceiveChannelBytes() {
            return instance.getReceiveChannelBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveChannel(
                java.lang.String value) {
            copyOnWrite();
            instance.setReceiveChannel(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearReceiveChannel() {
            copyOnWrite();
            instance.clearReceiveChannel();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveChannelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReceiveChannelBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getReceiveTargetLang() {
            return instance.getReceiveTargetLang();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getReceiveTargetLangBytes() {
            return instance.getReceiveTargetLangBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveTargetLang(
                java.lang.String value) {
            copyOnWrite();
            instance.setReceiveTargetLang(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearReceiveTargetLang() {
            copyOnWrite();
            instance.clearReceiveTargetLang();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveTargetLangBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReceiveTargetLangBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getReceiveChannelName() {
            return instance.getReceiveChannelName();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getReceiveChannelNameBytes() {
            return instance.getReceiveChannelNameBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveChannelName(
                java.lang.String value) {
            copyOnWrite();
            instance.setReceiveChannelName(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearReceiveChannelName() {
            copyOnWrite();
            instance.clearReceiveChannelName();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveChannelNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReceiveChannelNameBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getReceiveTargetLangName() {
            return instance.getReceiveTargetLangName();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getReceiveTargetLangNameBytes() {
            return instance.getReceiveTargetLangNameBytes();
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveTargetLangName(
                java.lang.String value) {
            copyOnWrite();
            instance.setReceiveTargetLangName(value);
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder clearReceiveTargetLangName() {
            copyOnWrite();
            instance.clearReceiveTargetLangName();
            return this;
        }
        public UserTranslateConfigUploadMessage.Builder setReceiveTargetLangNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReceiveTargetLangNameBytes(value);
            return this;
        }

    }

}
