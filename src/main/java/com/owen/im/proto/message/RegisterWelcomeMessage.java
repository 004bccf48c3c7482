package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public final class RegisterWelcomeMessage extends
        GeneratedMessageLite<RegisterWelcomeMessage, RegisterWelcomeMessage.Builder> implements
        RegisterWelcomeMessageOrBuilder {
    private RegisterWelcomeMessage() {
        content_ = "";
        title_ = "";
        images_ = "";
    }

    public static final int CONTENT_FIELD_NUMBER = 1;
    private java.lang.String content_;

    /**
     * <pre>
     *登录成功的欢迎消息需要承载的信息
     * </pre>
     * <p>
     * <code>string content = 1;</code>
     *
     * @return The content.
     */
    public java.lang.String getContent() {
        return content_;
    }

    /**
     * <pre>
     *登录成功的欢迎消息需要承载的信息
     * </pre>
     * <p>
     * <code>string content = 1;</code>
     *
     * @return The bytes for content.
     */
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * <pre>
     *登录成功的欢迎消息需要承载的信息
     * </pre>
     * <p>
     * <code>string content = 1;</code>
     *
     * @param value The content to set.
     */
    private void setContent(
            java.lang.String value) {
        value.getClass();

        content_ = value;
    }

    /**
     * <pre>
     *登录成功的欢迎消息需要承载的信息
     * </pre>
     * <p>
     * <code>string content = 1;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    /**
     * <pre>
     *登录成功的欢迎消息需要承载的信息
     * </pre>
     * <p>
     * <code>string content = 1;</code>
     *
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private java.lang.String title_;

    /**
     * <pre>
     *登录成功的欢迎消息的标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     *
     * @return The title.
     */
    public java.lang.String getTitle() {
        return title_;
    }

    /**
     * <pre>
     *登录成功的欢迎消息的标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     *
     * @return The bytes for title.
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     *登录成功的欢迎消息的标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     *
     * @param value The title to set.
     */
    private void setTitle(
            java.lang.String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <pre>
     *登录成功的欢迎消息的标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     *登录成功的欢迎消息的标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     *
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int IMAGES_FIELD_NUMBER = 3;
    private java.lang.String images_;

    /**
     * <code>string images = 3;</code>
     *
     * @return The images.
     */
    public java.lang.String getImages() {
        return images_;
    }

    /**
     * <code>string images = 3;</code>
     *
     * @return The bytes for images.
     */
    public com.google.protobuf.ByteString
    getImagesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(images_);
    }

    /**
     * <code>string images = 3;</code>
     *
     * @param value The images to set.
     */
    private void setImages(
            java.lang.String value) {
        value.getClass();

        images_ = value;
    }

    /**
     * <code>string images = 3;</code>
     */
    private void clearImages() {

        images_ = getDefaultInstance().getImages();
    }

    /**
     * <code>string images = 3;</code>
     *
     * @param value The bytes for images to set.
     */
    private void setImagesBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        images_ = value.toStringUtf8();

    }

    public static RegisterWelcomeMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegisterWelcomeMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterWelcomeMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegisterWelcomeMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterWelcomeMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegisterWelcomeMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterWelcomeMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegisterWelcomeMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterWelcomeMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterWelcomeMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterWelcomeMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegisterWelcomeMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterWelcomeMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RegisterWelcomeMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegisterWelcomeMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:RegisterWelcomeMessage)
            RegisterWelcomeMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *登录成功的欢迎消息需要承载的信息
         * </pre>
         * <p>
         * <code>string content = 1;</code>
         *
         * @return The content.
         */
        @Override
        public java.lang.String getContent() {
            return instance.getContent();
        }

        /**
         * <pre>
         *登录成功的欢迎消息需要承载的信息
         * </pre>
         * <p>
         * <code>string content = 1;</code>
         *
         * @return The bytes for content.
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <pre>
         *登录成功的欢迎消息需要承载的信息
         * </pre>
         * <p>
         * <code>string content = 1;</code>
         *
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
         *登录成功的欢迎消息需要承载的信息
         * </pre>
         * <p>
         * <code>string content = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <pre>
         *登录成功的欢迎消息需要承载的信息
         * </pre>
         * <p>
         * <code>string content = 1;</code>
         *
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
         *登录成功的欢迎消息的标题
         * </pre>
         * <p>
         * <code>string title = 2;</code>
         *
         * @return The title.
         */
        @Override
        public java.lang.String getTitle() {
            return instance.getTitle();
        }

        /**
         * <pre>
         *登录成功的欢迎消息的标题
         * </pre>
         * <p>
         * <code>string title = 2;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <pre>
         *登录成功的欢迎消息的标题
         * </pre>
         * <p>
         * <code>string title = 2;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <pre>
         *登录成功的欢迎消息的标题
         * </pre>
         * <p>
         * <code>string title = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <pre>
         *登录成功的欢迎消息的标题
         * </pre>
         * <p>
         * <code>string title = 2;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>string images = 3;</code>
         *
         * @return The images.
         */
        @Override
        public java.lang.String getImages() {
            return instance.getImages();
        }

        /**
         * <code>string images = 3;</code>
         *
         * @return The bytes for images.
         */
        @Override
        public com.google.protobuf.ByteString
        getImagesBytes() {
            return instance.getImagesBytes();
        }

        /**
         * <code>string images = 3;</code>
         *
         * @param value The images to set.
         * @return This builder for chaining.
         */
        public Builder setImages(
                java.lang.String value) {
            copyOnWrite();
            instance.setImages(value);
            return this;
        }

        /**
         * <code>string images = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImages() {
            copyOnWrite();
            instance.clearImages();
            return this;
        }

        /**
         * <code>string images = 3;</code>
         *
         * @param value The bytes for images to set.
         * @return This builder for chaining.
         */
        public Builder setImagesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImagesBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:RegisterWelcomeMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegisterWelcomeMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "content_",
                        "title_",
                        "images_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RegisterWelcomeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterWelcomeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RegisterWelcomeMessage>(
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


    // @@protoc_insertion_point(class_scope:RegisterWelcomeMessage)
    private static final RegisterWelcomeMessage DEFAULT_INSTANCE;

    static {
        RegisterWelcomeMessage defaultInstance = new RegisterWelcomeMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RegisterWelcomeMessage.class, defaultInstance);
    }

    public static RegisterWelcomeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RegisterWelcomeMessage> PARSER;

    public static com.google.protobuf.Parser<RegisterWelcomeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
