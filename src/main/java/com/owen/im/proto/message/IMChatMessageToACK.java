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
 * 聊天ack消息
 */
public final class IMChatMessageToACK extends
        GeneratedMessageLite<IMChatMessageToACK, IMChatMessageToACK.Builder> implements
        IMChatMessageToACKOrBuilder {
    private IMChatMessageToACK() {
        msgId_ = "";
        ackMsgId_ = "";
        sMsgId_ = "";
        from_ = "";
        to_ = "";
        toSource_ = "";
        sessionId_ = "";
        toChannel_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    /**
     * 消息id
     *
     * <code>string msgId = 1;</code>
     */
    @Override
    public String getMsgId() {
        return msgId_;
    }
    /**
     * 消息id
     *
     * <code>string msgId = 1;</code>
     */
    @Override
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }
    /**
     * 消息id
     *
     * <code>string msgId = 1;</code>
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * 消息id
     *
     * <code>string msgId = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * 消息id
     *
     * <code>string msgId = 1;</code>
     */
    private void setMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        msgId_ = value.toStringUtf8();
    }

    public static final int ACK_MSG_ID_FIELD_NUMBER = 2;
    private String ackMsgId_;
    /**
     * 服务端返回的最新消息id
     *
     * <code>string ackMsgId = 2;</code>
     */
    @Override
    public String getAckMsgId() {
        return ackMsgId_;
    }
    /**
     * 服务端返回的最新消息id
     *
     * <code>string ackMsgId = 2;</code>
     */
    @Override
    public ByteString
    getAckMsgIdBytes() {
        return ByteString.copyFromUtf8(ackMsgId_);
    }
    /**
     * 服务端返回的最新消息id
     *
     * <code>string ackMsgId = 2;</code>
     */
    private void setAckMsgId(
            String value) {
        value.getClass();

        ackMsgId_ = value;
    }
    /**
     * 服务端返回的最新消息id
     *
     * <code>string ackMsgId = 2;</code>
     */
    private void clearAckMsgId() {

        ackMsgId_ = getDefaultInstance().getAckMsgId();
    }
    /**
     * 服务端返回的最新消息id
     *
     * <code>string ackMsgId = 2;</code>
     */
    private void setAckMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        ackMsgId_ = value.toStringUtf8();
    }

    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    private String sMsgId_;
    /**
     * 客户端发送的消息id
     *
     * <code>string sMsgId = 3;</code>
     */
    @Override
    public String getSMsgId() {
        return sMsgId_;
    }
    /**
     * 客户端发送的消息id
     *
     * <code>string sMsgId = 3;</code>
     */
    @Override
    public ByteString
    getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }
    /**
     * 客户端发送的消息id
     *
     * <code>string sMsgId = 3;</code>
     */
    private void setSMsgId(
            String value) {
        value.getClass();

        sMsgId_ = value;
    }
    /**
     * 客户端发送的消息id
     *
     * <code>string sMsgId = 3;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }
    /**
     * 客户端发送的消息id
     *
     * <code>string sMsgId = 3;</code>
     */
    private void setSMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        sMsgId_ = value.toStringUtf8();
    }

    public static final int FROM_FIELD_NUMBER = 4;
    private String from_;
    /**
     * 消息发送方
     *
     * <code>string from = 4;</code>
     */
    @Override
    public String getFrom() {
        return from_;
    }
    /**
     * 消息发送方
     *
     * <code>string from = 4;</code>
     */
    @Override
    public ByteString
    getFromBytes() {
        return ByteString.copyFromUtf8(from_);
    }
    /**
     * 消息发送方
     *
     * <code>string from = 4;</code>
     */
    private void setFrom(
            String value) {
        value.getClass();

        from_ = value;
    }
    /**
     * 消息发送方
     *
     * <code>string from = 4;</code>
     */
    private void clearFrom() {

        from_ = getDefaultInstance().getFrom();
    }
    /**
     * 消息发送方
     *
     * <code>string from = 4;</code>
     */
    private void setFromBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        from_ = value.toStringUtf8();
    }

    public static final int TO_FIELD_NUMBER = 5;
    private String to_;
    /**
     * 消息发送给谁用户ID或者讨论组ID
     *
     * <code>string to = 5;</code>
     */
    @Override
    public String getTo() {
        return to_;
    }
    /**
     * 消息发送给谁用户ID或者讨论组ID
     *
     * <code>string to = 5;</code>
     */
    @Override
    public ByteString
    getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }
    /**
     * 消息发送给谁用户ID或者讨论组ID
     *
     * <code>string to = 5;</code>
     */
    private void setTo(
            String value) {
        value.getClass();

        to_ = value;
    }
    /**
     * 消息发送给谁用户ID或者讨论组ID
     *
     * <code>string to = 5;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }
    /**
     * 消息发送给谁用户ID或者讨论组ID
     *
     * <code>string to = 5;</code>
     */
    private void setToBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        to_ = value.toStringUtf8();
    }

    public static final int C_TYPE_FIELD_NUMBER = 6;
    private int cType_;
    /**
     * 消息类型: 
     * message 为消息类型 0==单聊，1==讨论组。
     * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
     *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
     * Lbs 为：9为上报一次位置点 10获取附近的人
     * 
     * <code>.proto.ChatType cType = 6;</code>
     */
    @Override
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * 消息类型: 
     * message 为消息类型 0==单聊，1==讨论组。
     * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
     *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
     * Lbs 为：9为上报一次位置点 10获取附近的人
     * 
     * <code>.proto.ChatType cType = 6;</code>
     */
    @Override
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    /**
     * 消息类型: 
     * message 为消息类型 0==单聊，1==讨论组。
     * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
     *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
     * Lbs 为：9为上报一次位置点 10获取附近的人
     * 
     * <code>.proto.ChatType cType = 6;</code>
     */
    private void setCTypeValue(int value) {
          cType_ = value;
    }
    /**
     * 消息类型: 
     * message 为消息类型 0==单聊，1==讨论组。
     * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
     *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
     * Lbs 为：9为上报一次位置点 10获取附近的人
     * 
     * <code>.proto.ChatType cType = 6;</code>
     */
    private void setCType(ChatType value) {
        cType_ = value.getNumber();

    }
    /**
     * 消息类型: 
     * message 为消息类型 0==单聊，1==讨论组。
     * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
     *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
     * Lbs 为：9为上报一次位置点 10获取附近的人
     * 
     * <code>.proto.ChatType cType = 6;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int TO_SOURCE_FIELD_NUMBER = 7;
    private String toSource_;
    /**
     * 消息来自于北京服务什么平台区分
     *
     * <code>string toSource = 7;</code>
     */
    @Override
    public String getToSource() {
        return toSource_;
    }
    /**
     * 消息来自于北京服务什么平台区分
     *
     * <code>string toSource = 7;</code>
     */
    @Override
    public ByteString
    getToSourceBytes() {
        return ByteString.copyFromUtf8(toSource_);
    }
    /**
     * 消息来自于北京服务什么平台区分
     *
     * <code>string toSource = 7;</code>
     */
    private void setToSource(
            String value) {
        value.getClass();

        toSource_ = value;
    }
    /**
     * 消息来自于北京服务什么平台区分
     *
     * <code>string toSource = 7;</code>
     */
    private void clearToSource() {

        toSource_ = getDefaultInstance().getToSource();
    }
    /**
     * 消息来自于北京服务什么平台区分
     *
     * <code>string toSource = 7;</code>
     */
    private void setToSourceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        toSource_ = value.toStringUtf8();
    }

    public static final int SESSION_ID_FIELD_NUMBER = 8;
    private String sessionId_;
    /**
     * <code>string sessionId = 8;</code>
     */
    @Override
    public String getSessionId() {
        return sessionId_;
    }
    /**
     * <code>string sessionId = 8;</code>
     */
    @Override
    public ByteString
    getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }
    /**
     * <code>string sessionId = 8;</code>
     */
    private void setSessionId(
            String value) {
        value.getClass();

        sessionId_ = value;
    }
    /**
     * <code>string sessionId = 8;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <code>string sessionId = 8;</code>
     */
    private void setSessionIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        sessionId_ = value.toStringUtf8();
    }

    public static final int TO_CHANNEL_FIELD_NUMBER = 9;
    private String toChannel_;
    /**
     * 调用im send消息服务里面对应的渠道
     *
     * <code>string toChannel = 9;</code>
     */
    @Override
    public String getToChannel() {
        return toChannel_;
    }
    /**
     * 调用im send消息服务里面对应的渠道
     *
     * <code>string toChannel = 9;</code>
     */
    @Override
    public ByteString
    getToChannelBytes() {
        return ByteString.copyFromUtf8(toChannel_);
    }
    /**
     * 调用im send消息服务里面对应的渠道
     *
     * <code>string toChannel = 9;</code>
     */
    private void setToChannel(
            String value) {
        value.getClass();

        toChannel_ = value;
    }
    /**
     * 调用im send消息服务里面对应的渠道
     *
     * <code>string toChannel = 9;</code>
     */
    private void clearToChannel() {

        toChannel_ = getDefaultInstance().getToChannel();
    }
    /**
     * 调用im send消息服务里面对应的渠道
     *
     * <code>string toChannel = 9;</code>
     */
    private void setToChannelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        toChannel_ = value.toStringUtf8();
    }

    public static IMChatMessageToACK parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageToACK parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageToACK parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageToACK parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageToACK parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageToACK parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageToACK parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageToACK parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMChatMessageToACK parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageToACK parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMChatMessageToACK parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageToACK parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMChatMessageToACK prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 聊天ack消息
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IMChatMessageToACK, Builder> implements
            IMChatMessageToACKOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * 消息id
         *
         * <code>string msgId = 1;</code>
         */
        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }
        /**
         * 消息id
         *
         * <code>string msgId = 1;</code>
         */
        @Override
        public ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }
        /**
         * 消息id
         *
         * <code>string msgId = 1;</code>
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }
        /**
         * 消息id
         *
         * <code>string msgId = 1;</code>
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }
        /**
         * 消息id
         *
         * <code>string msgId = 1;</code>
         */
        public Builder setMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * 服务端返回的最新消息id
         *
         * <code>string ackMsgId = 2;</code>
         */
        @Override
        public String getAckMsgId() {
            return instance.getAckMsgId();
        }
        /**
         * 服务端返回的最新消息id
         *
         * <code>string ackMsgId = 2;</code>
         */
        @Override
        public ByteString
        getAckMsgIdBytes() {
            return instance.getAckMsgIdBytes();
        }
        /**
         * 服务端返回的最新消息id
         *
         * <code>string ackMsgId = 2;</code>
         */
        public Builder setAckMsgId(
                String value) {
            copyOnWrite();
            instance.setAckMsgId(value);
            return this;
        }
        /**
         * 服务端返回的最新消息id
         *
         * <code>string ackMsgId = 2;</code>
         */
        public Builder clearAckMsgId() {
            copyOnWrite();
            instance.clearAckMsgId();
            return this;
        }
        /**
         * 服务端返回的最新消息id
         *
         * <code>string ackMsgId = 2;</code>
         */
        public Builder setAckMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAckMsgIdBytes(value);
            return this;
        }

        /**
         * 客户端发送的消息id
         *
         * <code>string sMsgId = 3;</code>
         */
        @Override
        public String getSMsgId() {
            return instance.getSMsgId();
        }
        /**
         * 客户端发送的消息id
         *
         * <code>string sMsgId = 3;</code>
         */
        @Override
        public ByteString
        getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }
        /**
         * 客户端发送的消息id
         *
         * <code>string sMsgId = 3;</code>
         */
        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }
        /**
         * 客户端发送的消息id
         *
         * <code>string sMsgId = 3;</code>
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }
        /**
         * 客户端发送的消息id
         *
         * <code>string sMsgId = 3;</code>
         */
        public Builder setSMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }

        /**
         * 消息发送方
         *
         * <code>string from = 4;</code>
         */
        @Override
        public String getFrom() {
            return instance.getFrom();
        }
        /**
         * 消息发送方
         *
         * <code>string from = 4;</code>
         */
        @Override
        public ByteString
        getFromBytes() {
            return instance.getFromBytes();
        }
        /**
         * 消息发送方
         *
         * <code>string from = 4;</code>
         */
        public Builder setFrom(
                String value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }
        /**
         * 消息发送方
         *
         * <code>string from = 4;</code>
         */
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }
        /**
         * 消息发送方
         *
         * <code>string from = 4;</code>
         */
        public Builder setFromBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFromBytes(value);
            return this;
        }

        /**
         * 消息发送给谁用户ID或者讨论组ID
         *
         * <code>string to = 5;</code>
         */
        @Override
        public String getTo() {
            return instance.getTo();
        }
        /**
         * 消息发送给谁用户ID或者讨论组ID
         *
         * <code>string to = 5;</code>
         */
        @Override
        public ByteString
        getToBytes() {
            return instance.getToBytes();
        }
        /**
         * 消息发送给谁用户ID或者讨论组ID
         *
         * <code>string to = 5;</code>
         */
        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }
        /**
         * 消息发送给谁用户ID或者讨论组ID
         *
         * <code>string to = 5;</code>
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }
        /**
         * 消息发送给谁用户ID或者讨论组ID
         *
         * <code>string to = 5;</code>
         */
        public Builder setToBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        /**
         * 消息类型: 
         * message 为消息类型 0==单聊，1==讨论组。
         * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
         *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
         * Lbs 为：9为上报一次位置点 10获取附近的人
         * 
         * <code>.proto.ChatType cType = 6;</code>
         */
        @Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }
        /**
         * 消息类型: 
         * message 为消息类型 0==单聊，1==讨论组。
         * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
         *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
         * Lbs 为：9为上报一次位置点 10获取附近的人
         * 
         * <code>.proto.ChatType cType = 6;</code>
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }
        /**
         * 消息类型: 
         * message 为消息类型 0==单聊，1==讨论组。
         * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
         *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
         * Lbs 为：9为上报一次位置点 10获取附近的人
         * 
         * <code>.proto.ChatType cType = 6;</code>
         */
        @Override
        public ChatType getCType() {
            return instance.getCType();
        }
        /**
         * 消息类型: 
         * message 为消息类型 0==单聊，1==讨论组。
         * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
         *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
         * Lbs 为：9为上报一次位置点 10获取附近的人
         * 
         * <code>.proto.ChatType cType = 6;</code>
         */
        public Builder setCType(ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }
        /**
         * 消息类型: 
         * message 为消息类型 0==单聊，1==讨论组。
         * command为命令类型: 2=online 上线，3=offline 下线 ,4=ping, 5=ack，6=logout，
         *                 7 notifyMessage 7整型通知消息，8字符串通知消息 
         * Lbs 为：9为上报一次位置点 10获取附近的人
         * 
         * <code>.proto.ChatType cType = 6;</code>
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }

        /**
         * 消息来自于北京服务什么平台区分
         *
         * <code>string toSource = 7;</code>
         */
        @Override
        public String getToSource() {
            return instance.getToSource();
        }
        /**
         * 消息来自于北京服务什么平台区分
         *
         * <code>string toSource = 7;</code>
         */
        @Override
        public ByteString
        getToSourceBytes() {
            return instance.getToSourceBytes();
        }
        /**
         * 消息来自于北京服务什么平台区分
         *
         * <code>string toSource = 7;</code>
         */
        public Builder setToSource(
                String value) {
            copyOnWrite();
            instance.setToSource(value);
            return this;
        }
        /**
         * 消息来自于北京服务什么平台区分
         *
         * <code>string toSource = 7;</code>
         */
        public Builder clearToSource() {
            copyOnWrite();
            instance.clearToSource();
            return this;
        }
        /**
         * 消息来自于北京服务什么平台区分
         *
         * <code>string toSource = 7;</code>
         */
        public Builder setToSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToSourceBytes(value);
            return this;
        }

        /**
         * <code>string sessionId = 8;</code>
         */
        @Override
        public String getSessionId() {
            return instance.getSessionId();
        }
        /**
         * <code>string sessionId = 8;</code>
         */
        @Override
        public ByteString
        getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }
        /**
         * <code>string sessionId = 8;</code>
         */
        public Builder setSessionId(
                String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }
        /**
         * <code>string sessionId = 8;</code>
         */
        public Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }
        /**
         * <code>string sessionId = 8;</code>
         */
        public Builder setSessionIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSessionIdBytes(value);
            return this;
        }

        /**
         * 调用im send消息服务里面对应的渠道
         *
         * <code>string toChannel = 9;</code>
         */
        @Override
        public String getToChannel() {
            return instance.getToChannel();
        }
        /**
         * 调用im send消息服务里面对应的渠道
         *
         * <code>string toChannel = 9;</code>
         */
        @Override
        public ByteString
        getToChannelBytes() {
            return instance.getToChannelBytes();
        }
        /**
         * 调用im send消息服务里面对应的渠道
         *
         * <code>string toChannel = 9;</code>
         */
        public Builder setToChannel(
                String value) {
            copyOnWrite();
            instance.setToChannel(value);
            return this;
        }
        /**
         * 调用im send消息服务里面对应的渠道
         *
         * <code>string toChannel = 9;</code>
         */
        public Builder clearToChannel() {
            copyOnWrite();
            instance.clearToChannel();
            return this;
        }
        /**
         * 调用im send消息服务里面对应的渠道
         *
         * <code>string toChannel = 9;</code>
         */
        public Builder setToChannelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToChannelBytes(value);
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
                return new IMChatMessageToACK();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msgId_",
                        "ackMsgId_",
                        "sMsgId_",
                        "from_",
                        "to_",
                        "cType_",
                        "toSource_",
                        "sessionId_",
                        "toChannel_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208" +
                                "\u0005\u0208\u0006\f\u0007\u0208\b\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMChatMessageToACK> parser = PARSER;
                if (parser == null) {
                    synchronized (IMChatMessageToACK.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMChatMessageToACK>(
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


    private static final IMChatMessageToACK DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new IMChatMessageToACK();
        GeneratedMessageLite.registerDefaultInstance(
                IMChatMessageToACK.class, DEFAULT_INSTANCE);
    }

    public static IMChatMessageToACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMChatMessageToACK> PARSER;

    public static Parser<IMChatMessageToACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
