package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AtMessage extends
        GeneratedMessageLite<AtMessage, AtMessage.Builder> implements
        AtMessageOrBuilder {
    private AtMessage() {
        content_ = "";
        atInfo_ = emptyProtobufList();
        ext_ = "";
        translate_ = "";
    }
    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_;
    /**
     * <pre>
     * 消息体
     * </pre>
     */
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     */
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int AT_INFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<AtInfo> atInfo_;
    /**
     * <pre>
     * at信息
     * </pre>
     */
    public List<AtInfo> getAtInfoList() {
        return atInfo_;
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    public List<? extends AtInfoOrBuilder>
    getAtInfoOrBuilderList() {
        return atInfo_;
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    public int getAtInfoCount() {
        return atInfo_.size();
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    public AtInfo getAtInfo(int index) {
        return atInfo_.get(index);
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    public AtInfoOrBuilder getAtInfoOrBuilder(
            int index) {
        return atInfo_.get(index);
    }
    private void ensureAtInfoIsMutable() {
        Internal.ProtobufList<AtInfo> tmp = atInfo_;
        if (!tmp.isModifiable()) {
            atInfo_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * at信息
     * </pre>
     */
    private void setAtInfo(
            int index, AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.set(index, value);
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    private void addAtInfo(AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.add(value);
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    private void addAtInfo(
            int index, AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.add(index, value);
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    private void addAllAtInfo(
            Iterable<? extends AtInfo> values) {
        ensureAtInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, atInfo_);
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    private void clearAtInfo() {
        atInfo_ = emptyProtobufList();
    }
    /**
     * <pre>
     * at信息
     * </pre>
     */
    private void removeAtInfo(int index) {
        ensureAtInfoIsMutable();
        atInfo_.remove(index);
    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;
    /**
     * <pre>
     * 自定义字段
     * </pre>
     */
    public String getExt() {
        return ext_;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     */
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int TRANSLATE_FIELD_NUMBER = 4;
    private String translate_;
    /**
     * <pre>
     * 翻译后字段
     * </pre>
     */
    public String getTranslate() {
        return translate_;
    }
    /**
     * <pre>
     * 翻译后字段
     * </pre>
     */
    public ByteString getTranslateBytes() {
        return ByteString.copyFromUtf8(translate_);
    }
    /**
     * <pre>
     * 翻译后字段
     * </pre>
     */
    private void setTranslate(
            String value) {
        value.getClass();

        translate_ = value;
    }
    /**
     * <pre>
     * 翻译后字段
     * </pre>
     */
    private void clearTranslate() {

        translate_ = getDefaultInstance().getTranslate();
    }
    /**
     * <pre>
     * 翻译后字段
     * </pre>
     */
    private void setTranslateBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        translate_ = value.toStringUtf8();

    }

    public static AtMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AtMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AtMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AtMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AtMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AtMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AtMessage, Builder> implements
            AtMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 消息体
         * </pre>
         */
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         * 消息体
         * </pre>
         */
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         * 消息体
         * </pre>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         * 消息体
         * </pre>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         * 消息体
         * </pre>
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * at信息
         * </pre>
         */
        public List<AtInfo> getAtInfoList() {
            return Collections.unmodifiableList(
                    instance.getAtInfoList());
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public int getAtInfoCount() {
            return instance.getAtInfoCount();
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public AtInfo getAtInfo(int index) {
            return instance.getAtInfo(index);
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder setAtInfo(
                int index, AtInfo value) {
            copyOnWrite();
            instance.setAtInfo(index, value);
            return this;
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder setAtInfo(
                int index, AtInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAtInfo(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder addAtInfo(AtInfo value) {
            copyOnWrite();
            instance.addAtInfo(value);
            return this;
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder addAtInfo(
                int index, AtInfo value) {
            copyOnWrite();
            instance.addAtInfo(index, value);
            return this;
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder addAtInfo(
                AtInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAtInfo(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder addAtInfo(
                int index, AtInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAtInfo(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder addAllAtInfo(
                Iterable<? extends AtInfo> values) {
            copyOnWrite();
            instance.addAllAtInfo(values);
            return this;
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder clearAtInfo() {
            copyOnWrite();
            instance.clearAtInfo();
            return this;
        }
        /**
         * <pre>
         * at信息
         * </pre>
         */
        public Builder removeAtInfo(int index) {
            copyOnWrite();
            instance.removeAtInfo(index);
            return this;
        }

        /**
         * <pre>
         * 自定义字段
         * </pre>
         */
        public String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         * 自定义字段
         * </pre>
         */
        public ByteString getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         * 自定义字段
         * </pre>
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         * 自定义字段
         * </pre>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         * 自定义字段
         * </pre>
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <pre>
         * 翻译后字段
         * </pre>
         */
        public String getTranslate() {
            return instance.getTranslate();
        }
        /**
         * <pre>
         * 翻译后字段
         * </pre>
         */
        public ByteString getTranslateBytes() {
            return instance.getTranslateBytes();
        }
        /**
         * <pre>
         * 翻译后字段
         * </pre>
         */
        public Builder setTranslate(
                String value) {
            copyOnWrite();
            instance.setTranslate(value);
            return this;
        }
        /**
         * <pre>
         * 翻译后字段
         * </pre>
         */
        public Builder clearTranslate() {
            copyOnWrite();
            instance.clearTranslate();
            return this;
        }
        /**
         * <pre>
         * 翻译后字段
         * </pre>
         */
        public Builder setTranslateBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTranslateBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AtMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "content_",
                        "atInfo_",
                        AtInfo.class,
                        "ext_",
                        "translate_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u001b\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AtMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AtMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AtMessage>(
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


    private static final AtMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AtMessage();
        GeneratedMessageLite.registerDefaultInstance(
                AtMessage.class, DEFAULT_INSTANCE);
    }

    public static AtMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AtMessage> PARSER;

    public static com.google.protobuf.Parser<AtMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
