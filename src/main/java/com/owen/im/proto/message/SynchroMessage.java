package com.owen.im.proto.message;

/**
 * Protobuf type {@code com.owen.im.proto.message.SynchroMessage}
 */
public  final class SynchroMessage extends
        com.google.protobuf.GeneratedMessageLite<
                SynchroMessage, SynchroMessage.Builder> implements
        SynchroMessageOrBuilder {
    private SynchroMessage() {
        content_ = "";
        sessionId_ = "";
        ext_ = "";
        contentExt_ = "";
    }
    public static final int CONTENT_FIELD_NUMBER = 1;
    private java.lang.String content_;
    /**
     * <pre>
     * 聊天框的userUuid
     * </pre>
     *
     * <code>string content = 1;</code>
     * @return The content.
     */
    @java.lang.Override
    public java.lang.String getContent() {
        return content_;
    }
    /**
     * <pre>
     * 聊天框的userUuid
     * </pre>
     *
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     * 聊天框的userUuid
     * </pre>
     *
     * <code>string content = 1;</code>
     * @param value The content to set.
     */
    private void setContent(
            java.lang.String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <pre>
     * 聊天框的userUuid
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     * 聊天框的userUuid
     * </pre>
     *
     * <code>string content = 1;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private boolean status_;
    /**
     * <pre>
     * 聊天框的true 关闭 false打开
     * </pre>
     *
     * <code>bool status = 2;</code>
     * @return The status.
     */
    @java.lang.Override
    public boolean getStatus() {
        return status_;
    }
    /**
     * <pre>
     * 聊天框的true 关闭 false打开
     * </pre>
     *
     * <code>bool status = 2;</code>
     * @param value The status to set.
     */
    private void setStatus(boolean value) {

        status_ = value;
    }
    /**
     * <pre>
     * 聊天框的true 关闭 false打开
     * </pre>
     *
     * <code>bool status = 2;</code>
     */
    private void clearStatus() {

        status_ = false;
    }

    public static final int C_TYPE_FIELD_NUMBER = 3;
    private int cType_;
    /**
     * <code>.message.ChatType c_type = 3;</code>
     * @return The enum numeric value on the wire for cType.
     */
    @java.lang.Override
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * <code>.message.ChatType c_type = 3;</code>
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }
    /**
     * <code>.message.ChatType c_type = 3;</code>
     * @return The cType.
     */
    @java.lang.Override
    public com.owen.im.proto.message.ChatType getCType() {
        com.owen.im.proto.message.ChatType result = com.owen.im.proto.message.ChatType.forNumber(cType_);
        return result == null ? com.owen.im.proto.message.ChatType.UNRECOGNIZED : result;
    }
    /**
     * <code>.message.ChatType c_type = 3;</code>
     * @param value The cType to set.
     */
    private void setCType(com.owen.im.proto.message.ChatType value) {
        cType_ = value.getNumber();

    }
    /**
     * <code>.message.ChatType c_type = 3;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 4;
    private java.lang.String sessionId_;
    /**
     * <code>string sessionId = 4;</code>
     * @return The sessionId.
     */
    @java.lang.Override
    public java.lang.String getSessionId() {
        return sessionId_;
    }
    /**
     * <code>string sessionId = 4;</code>
     * @return The bytes for sessionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }
    /**
     * <code>string sessionId = 4;</code>
     * @param value The sessionId to set.
     */
    private void setSessionId(
            java.lang.String value) {
        value.getClass();

        sessionId_ = value;
    }
    /**
     * <code>string sessionId = 4;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <code>string sessionId = 4;</code>
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static final int SEX_FIELD_NUMBER = 5;
    private int sex_;
    /**
     * <pre>
     * 发起人性别
     * </pre>
     *
     * <code>.message.SexType sex = 5;</code>
     * @return The enum numeric value on the wire for sex.
     */
    @java.lang.Override
    public int getSexValue() {
        return sex_;
    }
    /**
     * <pre>
     * 发起人性别
     * </pre>
     *
     * <code>.message.SexType sex = 5;</code>
     * @param value The enum numeric value on the wire for sex to set.
     */
    private void setSexValue(int value) {
        sex_ = value;
    }
    /**
     * <pre>
     * 发起人性别
     * </pre>
     *
     * <code>.message.SexType sex = 5;</code>
     * @return The sex.
     */
    @java.lang.Override
    public com.owen.im.proto.message.SexType getSex() {
        com.owen.im.proto.message.SexType result = com.owen.im.proto.message.SexType.forNumber(sex_);
        return result == null ? com.owen.im.proto.message.SexType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 发起人性别
     * </pre>
     *
     * <code>.message.SexType sex = 5;</code>
     * @param value The sex to set.
     */
    private void setSex(com.owen.im.proto.message.SexType value) {
        sex_ = value.getNumber();

    }
    /**
     * <pre>
     * 发起人性别
     * </pre>
     *
     * <code>.message.SexType sex = 5;</code>
     */
    private void clearSex() {

        sex_ = 0;
    }

    public static final int SYNCHRO_TYPE_FIELD_NUMBER = 6;
    private int synchroType_;
    /**
     * <pre>
     * 同步数据类型
     * enum SynchroType
     * </pre>
     *
     * <code>.message.SynchroType synchro_type = 6;</code>
     * @return The enum numeric value on the wire for synchroType.
     */
    @java.lang.Override
    public int getSynchroTypeValue() {
        return synchroType_;
    }
    /**
     * <pre>
     * 同步数据类型
     * enum SynchroType
     * </pre>
     *
     * <code>.message.SynchroType synchro_type = 6;</code>
     * @param value The enum numeric value on the wire for synchroType to set.
     */
    private void setSynchroTypeValue(int value) {
        synchroType_ = value;
    }
    /**
     * <pre>
     * 同步数据类型
     * enum SynchroType
     * </pre>
     *
     * <code>.message.SynchroType synchro_type = 6;</code>
     * @return The synchroType.
     */
    @java.lang.Override
    public com.owen.im.proto.message.SynchroType getSynchroType() {
        com.owen.im.proto.message.SynchroType result = com.owen.im.proto.message.SynchroType.forNumber(synchroType_);
        return result == null ? com.owen.im.proto.message.SynchroType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 同步数据类型
     * enum SynchroType
     * </pre>
     *
     * <code>.message.SynchroType synchro_type = 6;</code>
     * @param value The synchroType to set.
     */
    private void setSynchroType(com.owen.im.proto.message.SynchroType value) {
        synchroType_ = value.getNumber();

    }
    /**
     * <pre>
     * 同步数据类型
     * enum SynchroType
     * </pre>
     *
     * <code>.message.SynchroType synchro_type = 6;</code>
     */
    private void clearSynchroType() {

        synchroType_ = 0;
    }

    public static final int EXT_FIELD_NUMBER = 7;
    private java.lang.String ext_;
    /**
     * <pre>
     * 此字段按需增加json字符串
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The ext.
     */
    @java.lang.Override
    public java.lang.String getExt() {
        return ext_;
    }
    /**
     * <pre>
     * 此字段按需增加json字符串
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The bytes for ext.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     * 此字段按需增加json字符串
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @param value The ext to set.
     */
    private void setExt(
            java.lang.String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <pre>
     * 此字段按需增加json字符串
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     * 此字段按需增加json字符串
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int CONTENT_EXT_FIELD_NUMBER = 8;
    private java.lang.String contentExt_;
    /**
     * <pre>
     * 聊天框窗口的消息状态
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @return The contentExt.
     */
    @java.lang.Override
    public java.lang.String getContentExt() {
        return contentExt_;
    }
    /**
     * <pre>
     * 聊天框窗口的消息状态
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @return The bytes for contentExt.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getContentExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(contentExt_);
    }
    /**
     * <pre>
     * 聊天框窗口的消息状态
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @param value The contentExt to set.
     */
    private void setContentExt(
            java.lang.String value) {
        value.getClass();

        contentExt_ = value;
    }
    /**
     * <pre>
     * 聊天框窗口的消息状态
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     */
    private void clearContentExt() {

        contentExt_ = getDefaultInstance().getContentExt();
    }
    /**
     * <pre>
     * 聊天框窗口的消息状态
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @param value The bytes for contentExt to set.
     */
    private void setContentExtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        contentExt_ = value.toStringUtf8();

    }

    public static SynchroMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SynchroMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SynchroMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SynchroMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.SynchroMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SynchroMessage, Builder> implements
            SynchroMessageOrBuilder {
        // Construct using com.owen.im.proto.message.SynchroMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 聊天框的userUuid
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return The content.
         */
        @java.lang.Override
        public java.lang.String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         * 聊天框的userUuid
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return The bytes for content.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         * 聊天框的userUuid
         * </pre>
         *
         * <code>string content = 1;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                java.lang.String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         * 聊天框的userUuid
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         * 聊天框的userUuid
         * </pre>
         *
         * <code>string content = 1;</code>
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * 聊天框的true 关闭 false打开
         * </pre>
         *
         * <code>bool status = 2;</code>
         * @return The status.
         */
        @java.lang.Override
        public boolean getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         * 聊天框的true 关闭 false打开
         * </pre>
         *
         * <code>bool status = 2;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(boolean value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         * 聊天框的true 关闭 false打开
         * </pre>
         *
         * <code>bool status = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <code>.message.ChatType c_type = 3;</code>
         * @return The enum numeric value on the wire for cType.
         */
        @java.lang.Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }
        /**
         * <code>.message.ChatType c_type = 3;</code>
         * @param value The enum numeric value on the wire for cType to set.
         * @return This builder for chaining.
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }
        /**
         * <code>.message.ChatType c_type = 3;</code>
         * @return The cType.
         */
        @java.lang.Override
        public com.owen.im.proto.message.ChatType getCType() {
            return instance.getCType();
        }
        /**
         * <code>.message.ChatType c_type = 3;</code>
         * @param value The cType to set.
         * @return This builder for chaining.
         */
        public Builder setCType(com.owen.im.proto.message.ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }
        /**
         * <code>.message.ChatType c_type = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }

        /**
         * <code>string sessionId = 4;</code>
         * @return The sessionId.
         */
        @java.lang.Override
        public java.lang.String getSessionId() {
            return instance.getSessionId();
        }
        /**
         * <code>string sessionId = 4;</code>
         * @return The bytes for sessionId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }
        /**
         * <code>string sessionId = 4;</code>
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }
        /**
         * <code>string sessionId = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }
        /**
         * <code>string sessionId = 4;</code>
         * @param value The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSessionIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 发起人性别
         * </pre>
         *
         * <code>.message.SexType sex = 5;</code>
         * @return The enum numeric value on the wire for sex.
         */
        @java.lang.Override
        public int getSexValue() {
            return instance.getSexValue();
        }
        /**
         * <pre>
         * 发起人性别
         * </pre>
         *
         * <code>.message.SexType sex = 5;</code>
         * @param value The enum numeric value on the wire for sex to set.
         * @return This builder for chaining.
         */
        public Builder setSexValue(int value) {
            copyOnWrite();
            instance.setSexValue(value);
            return this;
        }
        /**
         * <pre>
         * 发起人性别
         * </pre>
         *
         * <code>.message.SexType sex = 5;</code>
         * @return The sex.
         */
        @java.lang.Override
        public com.owen.im.proto.message.SexType getSex() {
            return instance.getSex();
        }
        /**
         * <pre>
         * 发起人性别
         * </pre>
         *
         * <code>.message.SexType sex = 5;</code>
         * @param value The sex to set.
         * @return This builder for chaining.
         */
        public Builder setSex(com.owen.im.proto.message.SexType value) {
            copyOnWrite();
            instance.setSex(value);
            return this;
        }
        /**
         * <pre>
         * 发起人性别
         * </pre>
         *
         * <code>.message.SexType sex = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSex() {
            copyOnWrite();
            instance.clearSex();
            return this;
        }

        /**
         * <pre>
         * 同步数据类型
         * enum SynchroType
         * </pre>
         *
         * <code>.message.SynchroType synchro_type = 6;</code>
         * @return The enum numeric value on the wire for synchroType.
         */
        @java.lang.Override
        public int getSynchroTypeValue() {
            return instance.getSynchroTypeValue();
        }
        /**
         * <pre>
         * 同步数据类型
         * enum SynchroType
         * </pre>
         *
         * <code>.message.SynchroType synchro_type = 6;</code>
         * @param value The enum numeric value on the wire for synchroType to set.
         * @return This builder for chaining.
         */
        public Builder setSynchroTypeValue(int value) {
            copyOnWrite();
            instance.setSynchroTypeValue(value);
            return this;
        }
        /**
         * <pre>
         * 同步数据类型
         * enum SynchroType
         * </pre>
         *
         * <code>.message.SynchroType synchro_type = 6;</code>
         * @return The synchroType.
         */
        @java.lang.Override
        public com.owen.im.proto.message.SynchroType getSynchroType() {
            return instance.getSynchroType();
        }
        /**
         * <pre>
         * 同步数据类型
         * enum SynchroType
         * </pre>
         *
         * <code>.message.SynchroType synchro_type = 6;</code>
         * @param value The synchroType to set.
         * @return This builder for chaining.
         */
        public Builder setSynchroType(com.owen.im.proto.message.SynchroType value) {
            copyOnWrite();
            instance.setSynchroType(value);
            return this;
        }
        /**
         * <pre>
         * 同步数据类型
         * enum SynchroType
         * </pre>
         *
         * <code>.message.SynchroType synchro_type = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearSynchroType() {
            copyOnWrite();
            instance.clearSynchroType();
            return this;
        }

        /**
         * <pre>
         * 此字段按需增加json字符串
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @return The ext.
         */
        @java.lang.Override
        public java.lang.String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         * 此字段按需增加json字符串
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @return The bytes for ext.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         * 此字段按需增加json字符串
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                java.lang.String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         * 此字段按需增加json字符串
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         * 此字段按需增加json字符串
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <pre>
         * 聊天框窗口的消息状态
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @return The contentExt.
         */
        @java.lang.Override
        public java.lang.String getContentExt() {
            return instance.getContentExt();
        }
        /**
         * <pre>
         * 聊天框窗口的消息状态
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @return The bytes for contentExt.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContentExtBytes() {
            return instance.getContentExtBytes();
        }
        /**
         * <pre>
         * 聊天框窗口的消息状态
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @param value The contentExt to set.
         * @return This builder for chaining.
         */
        public Builder setContentExt(
                java.lang.String value) {
            copyOnWrite();
            instance.setContentExt(value);
            return this;
        }
        /**
         * <pre>
         * 聊天框窗口的消息状态
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearContentExt() {
            copyOnWrite();
            instance.clearContentExt();
            return this;
        }
        /**
         * <pre>
         * 聊天框窗口的消息状态
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @param value The bytes for contentExt to set.
         * @return This builder for chaining.
         */
        public Builder setContentExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentExtBytes(value);
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SynchroMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "content_",
                        "status_",
                        "cType_",
                        "sessionId_",
                        "sex_",
                        "synchroType_",
                        "ext_",
                        "contentExt_",
                };
                java.lang.String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\f" +
                                "\u0004\u0208\u0005\f\u0006\f\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SynchroMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SynchroMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SynchroMessage>(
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


    private static final SynchroMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new SynchroMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SynchroMessage.class, DEFAULT_INSTANCE);
    }

    public static SynchroMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SynchroMessage> PARSER;

    public static com.google.protobuf.Parser<SynchroMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
