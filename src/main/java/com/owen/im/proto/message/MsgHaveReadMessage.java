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

/**
 * <pre>
 * 已读消息
 * </pre>
 * <p>
 * Protobuf type {@code MsgHaveReadMessage}
 */
public final class MsgHaveReadMessage extends
        GeneratedMessageLite<MsgHaveReadMessage, MsgHaveReadMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:MsgHaveReadMessage)
        MsgHaveReadMessageOrBuilder {
    private static final MsgHaveReadMessage DEFAULT_INSTANCE;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private static volatile Parser<MsgHaveReadMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new MsgHaveReadMessage();
        GeneratedMessageLite.registerDefaultInstance(MsgHaveReadMessage.class, DEFAULT_INSTANCE);
    }

    private String msgId_ = "";
    public static final int CHAT_TYPE_FIELD_NUMBER = 2;
    private int chatType_;
    public static final int READ_FIELD_NUMBER = 3;
    /**
     * <code>uint64 read = 3;</code>
     */
    private long read_;
    public static final int TOTAL_FIELD_NUMBER = 4;
    /**
     * <code>uint64 total = 4;</code>
     */
    private long total_;
    public static final int C_MSG_ID_FIELD_NUMBER = 5;
    private String cMsgId_ = "";

    private MsgHaveReadMessage() {
    }

    public static MsgHaveReadMessage parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgHaveReadMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgHaveReadMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgHaveReadMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgHaveReadMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgHaveReadMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgHaveReadMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgHaveReadMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MsgHaveReadMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MsgHaveReadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MsgHaveReadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>string msg_id = 1;</code>
     */
    public String getMsgId() {
        return msgId_;
    }

    /**
     * <code>string msg_id = 1;</code>
     */
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <code>string msg_id = 1;</code>
     *
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }

    /**
     * <code>string msg_id = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    /**
     * <code>string msg_id = 1;</code>
     *
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        msgId_ = value.toStringUtf8();
    }

    /**
     * <code>.ChatType chat_type = 2;</code>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    public int getChatTypeValue() {
        return chatType_;
    }

    /**
     * <code>.ChatType chat_type = 2;</code>
     */
    private void setChatTypeValue(int value) {
        chatType_ = value;
    }

    /**
     * <code>.ChatType chat_type = 2;</code>
     *
     * @return The chatType.
     */
    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    /**
     * <code>.ChatType chat_type = 2;</code>
     *
     * @param value The chatType to set.
     */
    private void setChatType(ChatType value) {
        chatType_ = value.getNumber();

    }

    /**
     * <code>.ChatType chat_type = 2;</code>
     */
    private void clearChatType() {

        chatType_ = 0;
    }

    /**
     * <code>uint64 read = 3;</code>
     *
     * @return The read.
     */
    public long getRead() {
        return read_;
    }

    /**
     * <code>uint64 read = 3;</code>
     *
     * @param value The read to set.
     */
    private void setRead(long value) {

        read_ = value;
    }

    /**
     * <code>uint64 read = 3;</code>
     */
    private void clearRead() {

        read_ = 0L;
    }

    /**
     * <code>uint64 total = 4;</code>
     *
     * @return The total.
     */
    public long getTotal() {
        return total_;
    }

    /**
     * <code>uint64 total = 4;</code>
     *
     * @param value The total to set.
     */
    private void setTotal(long value) {

        total_ = value;
    }

    /**
     * <code>uint64 total = 4;</code>
     */
    private void clearTotal() {

        total_ = 0L;
    }

    /**
     * <code>string c_msg_id = 5;</code>
     */
    public String getCMsgId() {
        return cMsgId_;
    }

    /**
     * <code>string c_msg_id = 5;</code>
     */
    public ByteString
    getCMsgIdBytes() {
        return ByteString.copyFromUtf8(cMsgId_);
    }

    /**
     * <code>string c_msg_id = 5;</code>
     *
     * @param value The cMsgId to set.
     */
    private void setCMsgId(
            String value) {
        value.getClass();

        cMsgId_ = value;
    }

    /**
     * <code>string c_msg_id = 5;</code>
     */
    private void clearCMsgId() {

        cMsgId_ = getDefaultInstance().getCMsgId();
    }

    /**
     * <code>string c_msg_id = 5;</code>
     *
     * @param value The bytes for cMsgId to set.
     */
    private void setCMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        cMsgId_ = value.toStringUtf8();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MsgHaveReadMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "chatType_",
                        "read_",
                        "total_",
                        "cMsgId_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\f\u0003\u0002\u0004\u0002\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MsgHaveReadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgHaveReadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MsgHaveReadMessage>(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Protobuf type {@code MsgHaveReadMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MsgHaveReadMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:MsgHaveReadMessage)
            MsgHaveReadMessageOrBuilder {
        // Construct using MsgHaveReadMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string msg_id = 1;</code>
         */
        public String getMsgId() {
            return instance.getMsgId();
        }

        /**
         * <code>string msg_id = 1;</code>
         * @return The bytes for msgId.
         */
        @Override
        public ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        /**
         * <code>string msg_id = 1;</code>
         * @param value The msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        /**
         * <code>string msg_id = 1;</code>
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        /**
         * <code>string msg_id = 1;</code>
         * @param value The bytes for msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <code>.ChatType chat_type = 2;</code>
         * @return The enum numeric value on the wire for chatType.
         */
        @Override
        public int getChatTypeValue() {
            return instance.getChatTypeValue();
        }
        /**
         * <code>.ChatType chat_type = 2;</code>
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatTypeValue(int value) {
            copyOnWrite();
            instance.setChatTypeValue(value);
            return this;
        }
        /**
         * <code>.ChatType chat_type = 2;</code>
         * @return The chatType.
         */
        @Override
        public ChatType getChatType() {
            return instance.getChatType();
        }
        /**
         * <code>.ChatType chat_type = 2;</code>
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(ChatType value) {
            copyOnWrite();
            instance.setChatType(value);
            return this;
        }
        /**
         * <code>.ChatType chat_type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            copyOnWrite();
            instance.clearChatType();
            return this;
        }

        /**
         * <code>uint64 read = 3;</code>
         * @return The read.
         */
        @Override
        public long getRead() {
            return instance.getRead();
        }
        /**
         * <code>uint64 read = 3;</code>
         * @param value The read to set.
         * @return This builder for chaining.
         */
        public Builder setRead(long value) {
            copyOnWrite();
            instance.setRead(value);
            return this;
        }
        /**
         * <code>uint64 read = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRead() {
            copyOnWrite();
            instance.clearRead();
            return this;
        }

        /**
         * <code>uint64 total = 4;</code>
         * @return The total.
         */
        @Override
        public long getTotal() {
            return instance.getTotal();
        }
        /**
         * <code>uint64 total = 4;</code>
         * @param value The total to set.
         * @return This builder for chaining.
         */
        public Builder setTotal(long value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }
        /**
         * <code>uint64 total = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        /**
         * <code>string c_msg_id = 5;</code>
         */
        public String getCMsgId() {
            return instance.getCMsgId();
        }

        /**
         * <code>string c_msg_id = 5;</code>
         * @return The bytes for cMsgId.
         */
        @Override
        public ByteString
        getCMsgIdBytes() {
            return instance.getCMsgIdBytes();
        }

        /**
         * <code>string c_msg_id = 5;</code>
         * @param value The cMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setCMsgId(
                String value) {
            copyOnWrite();
            instance.setCMsgId(value);
            return this;
        }

        /**
         * <code>string c_msg_id = 5;</code>
         */
        public Builder clearCMsgId() {
            copyOnWrite();
            instance.clearCMsgId();
            return this;
        }

        /**
         * <code>string c_msg_id = 5;</code>
         * @param value The bytes for cMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setCMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCMsgIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:MsgHaveReadMessage)
    }

}
