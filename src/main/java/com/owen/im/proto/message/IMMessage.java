package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code IMMessage}
 */
public final class IMMessage extends GeneratedMessageLite<        IMMessage, IMMessage.Builder> implements        IMMessageOrBuilder {
    private IMMessage() {
    }

    /**
     * <pre>
     *这个data用来标志data的实际类型
     * </pre>
     * <p>
     * <code>IMMessage.DataType data_type = 1;</code>
     */
    public enum DataType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>IMAuthMessage = 0;</code>
         */
        IMAuthMessage(0),
        /**
         * <code>IMAuthMessageAck = 1;</code>
         */
        IMAuthMessageAck(1),
        /**
         * <code>IMChatMessage = 2;</code>
         */
        IMChatMessage(2),
        /**
         * <code>IMChatMessageACK = 3;</code>
         */
        IMChatMessageACK(3),
        /**
         * <code>IMChatMessageToACK = 4;</code>
         */
        IMChatMessageToACK(4),
        /**
         * <code>IMPingMessage = 5;</code>
         */
        IMPingMessage(5),
        /**
         * <code>IMPongMessage = 6;</code>
         */
        IMPongMessage(6),
        /**
         * <code>IMOffLineMessage = 7;</code>
         */
        IMOffLineMessage(7),
        /**
         * <code>IMServerMessage = 8;</code>
         */
        IMServerMessage(8),
        /**
         * <code>RequestMessage = 9;</code>
         */
        RequestMessage(9),
        /**
         * <code>ResponseMessage = 10;</code>
         */
        ResponseMessage(10),
        UNRECOGNIZED(-1);

        public static final int IMAuthMessage_VALUE = 0;
        public static final int IMAuthMessageAck_VALUE = 1;
        public static final int IMChatMessage_VALUE = 2;
        public static final int IMChatMessageACK_VALUE = 3;
        public static final int IMChatMessageToACK_VALUE = 4;
        public static final int IMPingMessage_VALUE = 5;
        public static final int IMPongMessage_VALUE = 6;
        public static final int IMOffLineMessage_VALUE = 7;
        public static final int IMServerMessage_VALUE = 8;
        public static final int RequestMessage_VALUE = 9;
        public static final int ResponseMessage_VALUE = 10;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataType valueOf(int value) {
            return forNumber(value);
        }

        public static DataType forNumber(int value) {
            switch (value) {
                case 0:
                    return IMAuthMessage;
                case 1:
                    return IMAuthMessageAck;
                case 2:
                    return IMChatMessage;
                case 3:
                    return IMChatMessageACK;
                case 4:
                    return IMChatMessageToACK;
                case 5:
                    return IMPingMessage;
                case 6:
                    return IMPongMessage;
                case 7:
                    return IMOffLineMessage;
                case 8:
                    return IMServerMessage;
                case 9:
                    return RequestMessage;
                case 10:
                    return ResponseMessage;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DataType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                DataType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
                    @Override
                    public DataType findValueByNumber(int number) {
                        return DataType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return DataTypeVerifier.INSTANCE;
        }

        public static final class DataTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new DataTypeVerifier();

            private DataTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return DataType.forNumber(number) != null;
            }
        }

        private final int value;

        private DataType(int value) {
            this.value = value;
        }
    }

    public enum DataBodyCase {
        CHATMESSAGE(2),
        CHATMESSAGEACK(3),
        CHATMESSAGETOACK(4),
        AUTHMESSAGE(5),
        AUTHMESSAGEACK(6),
        PINGMESSAGE(7),
        PONGMESSAGE(8),
        OFFLINEMESSAGE(9),
        SERVERMESSAGE(10),
        REQUESTMESSAGE(11),
        RESPONSEMESSAGE(12),
        DATABODY_NOT_SET(0);
        private final int value;

        private DataBodyCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataBodyCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }

        public static DataBodyCase forNumber(int value) {
            switch (value) {
                case 2:
                    return CHATMESSAGE;
                case 3:
                    return CHATMESSAGEACK;
                case 4:
                    return CHATMESSAGETOACK;
                case 5:
                    return AUTHMESSAGE;
                case 6:
                    return AUTHMESSAGEACK;
                case 7:
                    return PINGMESSAGE;
                case 8:
                    return PONGMESSAGE;
                case 9:
                    return OFFLINEMESSAGE;
                case 10:
                    return SERVERMESSAGE;
                case 11:
                    return REQUESTMESSAGE;
                case 12:
                    return RESPONSEMESSAGE;
                case 0:
                    return DATABODY_NOT_SET;
                default:
                    return null;
            }
        }

    }

    private int dataBodyCase_ = 0;
    private Object dataBody_;

    @Override
    public DataBodyCase
    getDataBodyCase() {
        return DataBodyCase.forNumber(
                dataBodyCase_);
    }

    private void clearDataBody() {
        dataBodyCase_ = 0;
        dataBody_ = null;
    }

    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private int dataType_;


    /**
     * <pre>
     *这个data用来标志data的实际类型
     * </pre>
     * <p>
     * <code>IMMessage.DataType data_type = 1;</code>
     */
    @Override
    public int getDataTypeValue() {
        return dataType_;
    }

    /**
     * <pre>
     *这个data用来标志data的实际类型
     * </pre>
     * <p>
     * <code>IMMessage.DataType data_type = 1;</code>
     */
    @Override
    public DataType getDataType() {
        DataType result = DataType.forNumber(dataType_);
        return result == null ? DataType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *这个data用来标志data的实际类型
     * </pre>
     * <p>
     * <code>IMMessage.DataType data_type = 1;</code>
     */
    private void setDataTypeValue(int value) {
        dataType_ = value;
    }

    /**
     * <pre>
     *这个data用来标志data的实际类型
     * </pre>
     * <p>
     * <code>IMMessage.DataType data_type = 1;</code>
     */
    private void setDataType(DataType value) {
        dataType_ = value.getNumber();

    }

    /**
     * <pre>
     *这个data用来标志data的实际类型
     * </pre>
     * <p>
     * <code>IMMessage.DataType data_type = 1;</code>
     */
    private void clearDataType() {

        dataType_ = 0;
    }

    public static final int CHATMESSAGE_FIELD_NUMBER = 2;

    /**
     * <code>IMChatMessage chatMessage = 2;</code>
     */
    @Override
    public boolean hasChatMessage() {
        return dataBodyCase_ == 2;
    }

    /**
     * <code>IMChatMessage chatMessage = 2;</code>
     */
    @Override
    public IMChatMessage getChatMessage() {
        if (dataBodyCase_ == 2) {
            return (IMChatMessage) dataBody_;
        }
        return IMChatMessage.getDefaultInstance();
    }

    /**
     * <code>IMChatMessage chatMessage = 2;</code>
     */
    private void setChatMessage(IMChatMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 2;
    }

    /**
     * <code>IMChatMessage chatMessage = 2;</code>
     */
    private void mergeChatMessage(IMChatMessage value) {
        value.getClass();
        if (dataBodyCase_ == 2 &&
                dataBody_ != IMChatMessage.getDefaultInstance()) {
            dataBody_ = IMChatMessage.newBuilder((IMChatMessage) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 2;
    }

    /**
     * <code>IMChatMessage chatMessage = 2;</code>
     */
    private void clearChatMessage() {
        if (dataBodyCase_ == 2) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int CHATMESSAGEACK_FIELD_NUMBER = 3;

    /**
     * <code>IMChatMessageACK chatMessageAck = 3;</code>
     */
    @Override
    public boolean hasChatMessageAck() {
        return dataBodyCase_ == 3;
    }

    /**
     * <code>IMChatMessageACK chatMessageAck = 3;</code>
     */
    @Override
    public IMChatMessageACK getChatMessageAck() {
        if (dataBodyCase_ == 3) {
            return (IMChatMessageACK) dataBody_;
        }
        return IMChatMessageACK.getDefaultInstance();
    }

    /**
     * <code>IMChatMessageACK chatMessageAck = 3;</code>
     */
    private void setChatMessageAck(IMChatMessageACK value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 3;
    }

    /**
     * <code>IMChatMessageACK chatMessageAck = 3;</code>
     */
    private void mergeChatMessageAck(IMChatMessageACK value) {
        value.getClass();
        if (dataBodyCase_ == 3 &&
                dataBody_ != IMChatMessageACK.getDefaultInstance()) {
            dataBody_ = IMChatMessageACK.newBuilder((IMChatMessageACK) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 3;
    }

    /**
     * <code>IMChatMessageACK chatMessageAck = 3;</code>
     */
    private void clearChatMessageAck() {
        if (dataBodyCase_ == 3) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int CHATMESSAGETOACK_FIELD_NUMBER = 4;

    /**
     * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
     */
    @Override
    public boolean hasChatMessageToACK() {
        return dataBodyCase_ == 4;
    }

    /**
     * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
     */
    @Override
    public IMChatMessageToACK getChatMessageToACK() {
        if (dataBodyCase_ == 4) {
            return (IMChatMessageToACK) dataBody_;
        }
        return IMChatMessageToACK.getDefaultInstance();
    }

    /**
     * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
     */
    private void setChatMessageToACK(IMChatMessageToACK value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 4;
    }

    /**
     * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
     */
    private void mergeChatMessageToACK(IMChatMessageToACK value) {
        value.getClass();
        if (dataBodyCase_ == 4 &&
                dataBody_ != IMChatMessageToACK.getDefaultInstance()) {
            dataBody_ = IMChatMessageToACK.newBuilder((IMChatMessageToACK) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 4;
    }

    /**
     * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
     */
    private void clearChatMessageToACK() {
        if (dataBodyCase_ == 4) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int AUTHMESSAGE_FIELD_NUMBER = 5;

    /**
     * <code>IMAuthMessage authMessage = 5;</code>
     */
    @Override
    public boolean hasAuthMessage() {
        return dataBodyCase_ == 5;
    }

    /**
     * <code>IMAuthMessage authMessage = 5;</code>
     */
    @Override
    public IMAuthMessage getAuthMessage() {
        if (dataBodyCase_ == 5) {
            return (IMAuthMessage) dataBody_;
        }
        return IMAuthMessage.getDefaultInstance();
    }

    /**
     * <code>IMAuthMessage authMessage = 5;</code>
     */
    private void setAuthMessage(IMAuthMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 5;
    }

    /**
     * <code>IMAuthMessage authMessage = 5;</code>
     */
    private void mergeAuthMessage(IMAuthMessage value) {
        value.getClass();
        if (dataBodyCase_ == 5 &&
                dataBody_ != IMAuthMessage.getDefaultInstance()) {
            dataBody_ = IMAuthMessage.newBuilder((IMAuthMessage) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 5;
    }

    /**
     * <code>IMAuthMessage authMessage = 5;</code>
     */
    private void clearAuthMessage() {
        if (dataBodyCase_ == 5) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int AUTHMESSAGEACK_FIELD_NUMBER = 6;

    /**
     * <code>IMAuthMessageACK authMessageAck = 6;</code>
     */
    @Override
    public boolean hasAuthMessageAck() {
        return dataBodyCase_ == 6;
    }

    /**
     * <code>IMAuthMessageACK authMessageAck = 6;</code>
     */
    @Override
    public IMAuthMessageACK getAuthMessageAck() {
        if (dataBodyCase_ == 6) {
            return (IMAuthMessageACK) dataBody_;
        }
        return IMAuthMessageACK.getDefaultInstance();
    }

    /**
     * <code>IMAuthMessageACK authMessageAck = 6;</code>
     */
    private void setAuthMessageAck(IMAuthMessageACK value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 6;
    }

    /**
     * <code>IMAuthMessageACK authMessageAck = 6;</code>
     */
    private void mergeAuthMessageAck(IMAuthMessageACK value) {
        value.getClass();
        if (dataBodyCase_ == 6 &&
                dataBody_ != IMAuthMessageACK.getDefaultInstance()) {
            dataBody_ = IMAuthMessageACK.newBuilder((IMAuthMessageACK) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 6;
    }

    /**
     * <code>IMAuthMessageACK authMessageAck = 6;</code>
     */
    private void clearAuthMessageAck() {
        if (dataBodyCase_ == 6) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int PINGMESSAGE_FIELD_NUMBER = 7;

    /**
     * <code>IMPingMessage pingMessage = 7;</code>
     */
    @Override
    public boolean hasPingMessage() {
        return dataBodyCase_ == 7;
    }

    /**
     * <code>IMPingMessage pingMessage = 7;</code>
     */
    @Override
    public IMPingMessage getPingMessage() {
        if (dataBodyCase_ == 7) {
            return (IMPingMessage) dataBody_;
        }
        return IMPingMessage.getDefaultInstance();
    }

    /**
     * <code>IMPingMessage pingMessage = 7;</code>
     */
    private void setPingMessage(IMPingMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 7;
    }

    /**
     * <code>IMPingMessage pingMessage = 7;</code>
     */
    private void mergePingMessage(IMPingMessage value) {
        value.getClass();
        if (dataBodyCase_ == 7 &&
                dataBody_ != IMPingMessage.getDefaultInstance()) {
            dataBody_ = IMPingMessage.newBuilder((IMPingMessage) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 7;
    }

    /**
     * <code>IMPingMessage pingMessage = 7;</code>
     */
    private void clearPingMessage() {
        if (dataBodyCase_ == 7) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int PONGMESSAGE_FIELD_NUMBER = 8;

    /**
     * <code>IMPongMessage pongMessage = 8;</code>
     */
    @Override
    public boolean hasPongMessage() {
        return dataBodyCase_ == 8;
    }

    /**
     * <code>IMPongMessage pongMessage = 8;</code>
     */
    @Override
    public IMPongMessage getPongMessage() {
        if (dataBodyCase_ == 8) {
            return (IMPongMessage) dataBody_;
        }
        return IMPongMessage.getDefaultInstance();
    }

    /**
     * <code>IMPongMessage pongMessage = 8;</code>
     */
    private void setPongMessage(IMPongMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 8;
    }

    /**
     * <code>IMPongMessage pongMessage = 8;</code>
     */
    private void mergePongMessage(IMPongMessage value) {
        value.getClass();
        if (dataBodyCase_ == 8 &&
                dataBody_ != IMPongMessage.getDefaultInstance()) {
            dataBody_ = IMPongMessage.newBuilder((IMPongMessage) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 8;
    }

    /**
     * <code>IMPongMessage pongMessage = 8;</code>
     */
    private void clearPongMessage() {
        if (dataBodyCase_ == 8) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int OFFLINEMESSAGE_FIELD_NUMBER = 9;

    /**
     * <code>IMOffLineMessage offLineMessage = 9;</code>
     */
    @Override
    public boolean hasOffLineMessage() {
        return dataBodyCase_ == 9;
    }

    /**
     * <code>IMOffLineMessage offLineMessage = 9;</code>
     */
    @Override
    public IMOffLineMessage getOffLineMessage() {
        if (dataBodyCase_ == 9) {
            return (IMOffLineMessage) dataBody_;
        }
        return IMOffLineMessage.getDefaultInstance();
    }

    /**
     * <code>IMOffLineMessage offLineMessage = 9;</code>
     */
    private void setOffLineMessage(IMOffLineMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 9;
    }

    /**
     * <code>IMOffLineMessage offLineMessage = 9;</code>
     */
    private void mergeOffLineMessage(IMOffLineMessage value) {
        value.getClass();
        if (dataBodyCase_ == 9 &&
                dataBody_ != IMOffLineMessage.getDefaultInstance()) {
            dataBody_ = IMOffLineMessage.newBuilder((IMOffLineMessage) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 9;
    }

    /**
     * <code>IMOffLineMessage offLineMessage = 9;</code>
     */
    private void clearOffLineMessage() {
        if (dataBodyCase_ == 9) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int SERVERMESSAGE_FIELD_NUMBER = 10;

    /**
     * <pre>
     *服务器主动发的推送类消息
     * </pre>
     * <p>
     * <code>IMServerMessage serverMessage = 10;</code>
     */
    @Override
    public boolean hasServerMessage() {
        return dataBodyCase_ == 10;
    }

    /**
     * <pre>
     *服务器主动发的推送类消息
     * </pre>
     * <p>
     * <code>IMServerMessage serverMessage = 10;</code>
     */
    @Override
    public IMServerMessage getServerMessage() {
        if (dataBodyCase_ == 10) {
            return (IMServerMessage) dataBody_;
        }
        return IMServerMessage.getDefaultInstance();
    }

    /**
     * <pre>
     *服务器主动发的推送类消息
     * </pre>
     * <p>
     * <code>IMServerMessage serverMessage = 10;</code>
     */
    private void setServerMessage(IMServerMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 10;
    }

    /**
     * <pre>
     *服务器主动发的推送类消息
     * </pre>
     * <p>
     * <code>IMServerMessage serverMessage = 10;</code>
     */
    private void mergeServerMessage(IMServerMessage value) {
        value.getClass();
        if (dataBodyCase_ == 10 &&
                dataBody_ != IMServerMessage.getDefaultInstance()) {
            dataBody_ = IMServerMessage.newBuilder((IMServerMessage) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 10;
    }

    /**
     * <pre>
     *服务器主动发的推送类消息
     * </pre>
     * <p>
     * <code>IMServerMessage serverMessage = 10;</code>
     */
    private void clearServerMessage() {
        if (dataBodyCase_ == 10) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int REQUESTMESSAGE_FIELD_NUMBER = 11;

    /**
     * <pre>
     *ChatServer为了其他查询而给IM请求的操作
     * </pre>
     * <p>
     * <code>RequestMessage requestMessage = 11;</code>
     */
    @Override
    public boolean hasRequestMessage() {
        return dataBodyCase_ == 11;
    }

    /**
     * <pre>
     *ChatServer为了其他查询而给IM请求的操作
     * </pre>
     * <p>
     * <code>RequestMessage requestMessage = 11;</code>
     */
    @Override
    public RequestMessage getRequestMessage() {
        if (dataBodyCase_ == 11) {
            return (RequestMessage) dataBody_;
        }
        return RequestMessage.getDefaultInstance();
    }

    /**
     * <pre>
     *ChatServer为了其他查询而给IM请求的操作
     * </pre>
     * <p>
     * <code>RequestMessage requestMessage = 11;</code>
     */
    private void setRequestMessage(RequestMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 11;
    }

    /**
     * <pre>
     *ChatServer为了其他查询而给IM请求的操作
     * </pre>
     * <p>
     * <code>RequestMessage requestMessage = 11;</code>
     */
    private void mergeRequestMessage(RequestMessage value) {
        value.getClass();
        if (dataBodyCase_ == 11 &&
                dataBody_ != RequestMessage.getDefaultInstance()) {
            dataBody_ = RequestMessage.newBuilder((RequestMessage) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 11;
    }

    /**
     * <pre>
     *ChatServer为了其他查询而给IM请求的操作
     * </pre>
     * <p>
     * <code>RequestMessage requestMessage = 11;</code>
     */
    private void clearRequestMessage() {
        if (dataBodyCase_ == 11) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 12;

    /**
     * <code>ResponseMessage responseMessage = 12;</code>
     */
    @Override
    public boolean hasResponseMessage() {
        return dataBodyCase_ == 12;
    }

    /**
     * <code>ResponseMessage responseMessage = 12;</code>
     */
    @Override
    public ResponseMessage getResponseMessage() {
        if (dataBodyCase_ == 12) {
            return (ResponseMessage) dataBody_;
        }
        return ResponseMessage.getDefaultInstance();
    }

    /**
     * <code>ResponseMessage responseMessage = 12;</code>
     */
    private void setResponseMessage(ResponseMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 12;
    }

    /**
     * <code>ResponseMessage responseMessage = 12;</code>
     */
    private void mergeResponseMessage(ResponseMessage value) {
        value.getClass();
        if (dataBodyCase_ == 12 &&
                dataBody_ != ResponseMessage.getDefaultInstance()) {
            dataBody_ = ResponseMessage.newBuilder((ResponseMessage) dataBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 12;
    }

    /**
     * <code>ResponseMessage responseMessage = 12;</code>
     */
    private void clearResponseMessage() {
        if (dataBodyCase_ == 12) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static IMMessage parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code IMMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMMessage, Builder> implements
            IMMessageOrBuilder {
        // Construct using IMMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public DataBodyCase
        getDataBodyCase() {
            return instance.getDataBodyCase();
        }

        public Builder clearDataBody() {
            copyOnWrite();
            instance.clearDataBody();
            return this;
        }


        /**
         * <pre>
         *这个data用来标志data的实际类型
         * </pre>
         * <p>
         * <code>IMMessage.DataType data_type = 1;</code>
         */
        @Override
        public int getDataTypeValue() {
            return instance.getDataTypeValue();
        }

        /**
         * <pre>
         *这个data用来标志data的实际类型
         * </pre>
         * <p>
         * <code>IMMessage.DataType data_type = 1;</code>
         */
        public Builder setDataTypeValue(int value) {
            copyOnWrite();
            instance.setDataTypeValue(value);
            return this;
        }


        /**
         * <pre>
         *这个data用来标志data的实际类型
         * </pre>
         * <p>
         * <code>IMMessage.DataType data_type = 1;</code>
         */
        @Override
        public DataType getDataType() {
            return instance.getDataType();
        }

        /**
         * <pre>
         *这个data用来标志data的实际类型
         * </pre>
         * <p>
         * <code>IMMessage.DataType data_type = 1;</code>
         */
        public Builder setDataType(DataType value) {
            copyOnWrite();
            instance.setDataType(value);
            return this;
        }

        /**
         * <pre>
         *这个data用来标志data的实际类型
         * </pre>
         * <p>
         * <code>IMMessage.DataType data_type = 1;</code>
         */
        public Builder clearDataType() {
            copyOnWrite();
            instance.clearDataType();
            return this;
        }

        /**
         * <code>IMChatMessage chatMessage = 2;</code>
         */
        @Override
        public boolean hasChatMessage() {
            return instance.hasChatMessage();
        }

        /**
         * <code>IMChatMessage chatMessage = 2;</code>
         */
        @Override
        public IMChatMessage getChatMessage() {
            return instance.getChatMessage();
        }

        /**
         * <code>IMChatMessage chatMessage = 2;</code>
         */
        public Builder setChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.setChatMessage(value);
            return this;
        }

        /**
         * <code>IMChatMessage chatMessage = 2;</code>
         */
        public Builder setChatMessage(
                IMChatMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setChatMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>IMChatMessage chatMessage = 2;</code>
         */
        public Builder mergeChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.mergeChatMessage(value);
            return this;
        }

        /**
         * <code>IMChatMessage chatMessage = 2;</code>
         */
        public Builder clearChatMessage() {
            copyOnWrite();
            instance.clearChatMessage();
            return this;
        }

        /**
         * <code>IMChatMessageACK chatMessageAck = 3;</code>
         */
        @Override
        public boolean hasChatMessageAck() {
            return instance.hasChatMessageAck();
        }

        /**
         * <code>IMChatMessageACK chatMessageAck = 3;</code>
         */
        @Override
        public IMChatMessageACK getChatMessageAck() {
            return instance.getChatMessageAck();
        }

        /**
         * <code>IMChatMessageACK chatMessageAck = 3;</code>
         */
        public Builder setChatMessageAck(IMChatMessageACK value) {
            copyOnWrite();
            instance.setChatMessageAck(value);
            return this;
        }

        /**
         * <code>IMChatMessageACK chatMessageAck = 3;</code>
         */
        public Builder setChatMessageAck(
                IMChatMessageACK.Builder builderForValue) {
            copyOnWrite();
            instance.setChatMessageAck(builderForValue.build());
            return this;
        }

        /**
         * <code>IMChatMessageACK chatMessageAck = 3;</code>
         */
        public Builder mergeChatMessageAck(IMChatMessageACK value) {
            copyOnWrite();
            instance.mergeChatMessageAck(value);
            return this;
        }

        /**
         * <code>IMChatMessageACK chatMessageAck = 3;</code>
         */
        public Builder clearChatMessageAck() {
            copyOnWrite();
            instance.clearChatMessageAck();
            return this;
        }

        /**
         * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
         */
        @Override
        public boolean hasChatMessageToACK() {
            return instance.hasChatMessageToACK();
        }

        /**
         * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
         */
        @Override
        public IMChatMessageToACK getChatMessageToACK() {
            return instance.getChatMessageToACK();
        }

        /**
         * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
         */
        public Builder setChatMessageToACK(IMChatMessageToACK value) {
            copyOnWrite();
            instance.setChatMessageToACK(value);
            return this;
        }

        /**
         * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
         */
        public Builder setChatMessageToACK(
                IMChatMessageToACK.Builder builderForValue) {
            copyOnWrite();
            instance.setChatMessageToACK(builderForValue.build());
            return this;
        }

        /**
         * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
         */
        public Builder mergeChatMessageToACK(IMChatMessageToACK value) {
            copyOnWrite();
            instance.mergeChatMessageToACK(value);
            return this;
        }

        /**
         * <code>IMChatMessageToACK chatMessageToAck = 4;</code>
         */
        public Builder clearChatMessageToACK() {
            copyOnWrite();
            instance.clearChatMessageToACK();
            return this;
        }

        /**
         * <code>IMAuthMessage authMessage = 5;</code>
         */
        @Override
        public boolean hasAuthMessage() {
            return instance.hasAuthMessage();
        }

        /**
         * <code>IMAuthMessage authMessage = 5;</code>
         */
        @Override
        public IMAuthMessage getAuthMessage() {
            return instance.getAuthMessage();
        }

        /**
         * <code>IMAuthMessage authMessage = 5;</code>
         */
        public Builder setAuthMessage(IMAuthMessage value) {
            copyOnWrite();
            instance.setAuthMessage(value);
            return this;
        }

        /**
         * <code>IMAuthMessage authMessage = 5;</code>
         */
        public Builder setAuthMessage(
                IMAuthMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setAuthMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>IMAuthMessage authMessage = 5;</code>
         */
        public Builder mergeAuthMessage(IMAuthMessage value) {
            copyOnWrite();
            instance.mergeAuthMessage(value);
            return this;
        }

        /**
         * <code>IMAuthMessage authMessage = 5;</code>
         */
        public Builder clearAuthMessage() {
            copyOnWrite();
            instance.clearAuthMessage();
            return this;
        }

        /**
         * <code>IMAuthMessageACK authMessageAck = 6;</code>
         */
        @Override
        public boolean hasAuthMessageAck() {
            return instance.hasAuthMessageAck();
        }

        /**
         * <code>IMAuthMessageACK authMessageAck = 6;</code>
         */
        @Override
        public IMAuthMessageACK getAuthMessageAck() {
            return instance.getAuthMessageAck();
        }

        /**
         * <code>IMAuthMessageACK authMessageAck = 6;</code>
         */
        public Builder setAuthMessageAck(IMAuthMessageACK value) {
            copyOnWrite();
            instance.setAuthMessageAck(value);
            return this;
        }

        /**
         * <code>IMAuthMessageACK authMessageAck = 6;</code>
         */
        public Builder setAuthMessageAck(
                IMAuthMessageACK.Builder builderForValue) {
            copyOnWrite();
            instance.setAuthMessageAck(builderForValue.build());
            return this;
        }

        /**
         * <code>IMAuthMessageACK authMessageAck = 6;</code>
         */
        public Builder mergeAuthMessageAck(IMAuthMessageACK value) {
            copyOnWrite();
            instance.mergeAuthMessageAck(value);
            return this;
        }

        /**
         * <code>IMAuthMessageACK authMessageAck = 6;</code>
         */
        public Builder clearAuthMessageAck() {
            copyOnWrite();
            instance.clearAuthMessageAck();
            return this;
        }

        /**
         * <code>IMPingMessage pingMessage = 7;</code>
         */
        @Override
        public boolean hasPingMessage() {
            return instance.hasPingMessage();
        }

        /**
         * <code>IMPingMessage pingMessage = 7;</code>
         */
        @Override
        public IMPingMessage getPingMessage() {
            return instance.getPingMessage();
        }

        /**
         * <code>IMPingMessage pingMessage = 7;</code>
         */
        public Builder setPingMessage(IMPingMessage value) {
            copyOnWrite();
            instance.setPingMessage(value);
            return this;
        }

        /**
         * <code>IMPingMessage pingMessage = 7;</code>
         */
        public Builder setPingMessage(
                IMPingMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setPingMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>IMPingMessage pingMessage = 7;</code>
         */
        public Builder mergePingMessage(IMPingMessage value) {
            copyOnWrite();
            instance.mergePingMessage(value);
            return this;
        }

        /**
         * <code>IMPingMessage pingMessage = 7;</code>
         */
        public Builder clearPingMessage() {
            copyOnWrite();
            instance.clearPingMessage();
            return this;
        }

        /**
         * <code>IMPongMessage pongMessage = 8;</code>
         */
        @Override
        public boolean hasPongMessage() {
            return instance.hasPongMessage();
        }

        /**
         * <code>IMPongMessage pongMessage = 8;</code>
         */
        @Override
        public IMPongMessage getPongMessage() {
            return instance.getPongMessage();
        }

        /**
         * <code>IMPongMessage pongMessage = 8;</code>
         */
        public Builder setPongMessage(IMPongMessage value) {
            copyOnWrite();
            instance.setPongMessage(value);
            return this;
        }

        /**
         * <code>IMPongMessage pongMessage = 8;</code>
         */
        public Builder setPongMessage(
                IMPongMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setPongMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>IMPongMessage pongMessage = 8;</code>
         */
        public Builder mergePongMessage(IMPongMessage value) {
            copyOnWrite();
            instance.mergePongMessage(value);
            return this;
        }

        /**
         * <code>IMPongMessage pongMessage = 8;</code>
         */
        public Builder clearPongMessage() {
            copyOnWrite();
            instance.clearPongMessage();
            return this;
        }

        /**
         * <code>IMOffLineMessage offLineMessage = 9;</code>
         */
        @Override
        public boolean hasOffLineMessage() {
            return instance.hasOffLineMessage();
        }

        /**
         * <code>IMOffLineMessage offLineMessage = 9;</code>
         */
        @Override
        public IMOffLineMessage getOffLineMessage() {
            return instance.getOffLineMessage();
        }

        /**
         * <code>IMOffLineMessage offLineMessage = 9;</code>
         */
        public Builder setOffLineMessage(IMOffLineMessage value) {
            copyOnWrite();
            instance.setOffLineMessage(value);
            return this;
        }

        /**
         * <code>IMOffLineMessage offLineMessage = 9;</code>
         */
        public Builder setOffLineMessage(
                IMOffLineMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setOffLineMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>IMOffLineMessage offLineMessage = 9;</code>
         */
        public Builder mergeOffLineMessage(IMOffLineMessage value) {
            copyOnWrite();
            instance.mergeOffLineMessage(value);
            return this;
        }

        /**
         * <code>IMOffLineMessage offLineMessage = 9;</code>
         */
        public Builder clearOffLineMessage() {
            copyOnWrite();
            instance.clearOffLineMessage();
            return this;
        }

        /**
         * <pre>
         *服务器主动发的推送类消息
         * </pre>
         * <p>
         * <code>IMServerMessage serverMessage = 10;</code>
         */
        @Override
        public boolean hasServerMessage() {
            return instance.hasServerMessage();
        }

        /**
         * <pre>
         *服务器主动发的推送类消息
         * </pre>
         * <p>
         * <code>IMServerMessage serverMessage = 10;</code>
         */
        @Override
        public IMServerMessage getServerMessage() {
            return instance.getServerMessage();
        }

        /**
         * <pre>
         *服务器主动发的推送类消息
         * </pre>
         * <p>
         * <code>IMServerMessage serverMessage = 10;</code>
         */
        public Builder setServerMessage(IMServerMessage value) {
            copyOnWrite();
            instance.setServerMessage(value);
            return this;
        }

        /**
         * <pre>
         *服务器主动发的推送类消息
         * </pre>
         * <p>
         * <code>IMServerMessage serverMessage = 10;</code>
         */
        public Builder setServerMessage(
                IMServerMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setServerMessage(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *服务器主动发的推送类消息
         * </pre>
         * <p>
         * <code>IMServerMessage serverMessage = 10;</code>
         */
        public Builder mergeServerMessage(IMServerMessage value) {
            copyOnWrite();
            instance.mergeServerMessage(value);
            return this;
        }

        /**
         * <pre>
         *服务器主动发的推送类消息
         * </pre>
         * <p>
         * <code>IMServerMessage serverMessage = 10;</code>
         */
        public Builder clearServerMessage() {
            copyOnWrite();
            instance.clearServerMessage();
            return this;
        }

        /**
         * <pre>
         *ChatServer为了其他查询而给IM请求的操作
         * </pre>
         * <p>
         * <code>RequestMessage requestMessage = 11;</code>
         */
        @Override
        public boolean hasRequestMessage() {
            return instance.hasRequestMessage();
        }

        /**
         * <pre>
         *ChatServer为了其他查询而给IM请求的操作
         * </pre>
         * <p>
         * <code>RequestMessage requestMessage = 11;</code>
         */
        @Override
        public RequestMessage getRequestMessage() {
            return instance.getRequestMessage();
        }

        /**
         * <pre>
         *ChatServer为了其他查询而给IM请求的操作
         * </pre>
         * <p>
         * <code>RequestMessage requestMessage = 11;</code>
         */
        public Builder setRequestMessage(RequestMessage value) {
            copyOnWrite();
            instance.setRequestMessage(value);
            return this;
        }

        /**
         * <pre>
         *ChatServer为了其他查询而给IM请求的操作
         * </pre>
         * <p>
         * <code>RequestMessage requestMessage = 11;</code>
         */
        public Builder setRequestMessage(
                RequestMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setRequestMessage(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *ChatServer为了其他查询而给IM请求的操作
         * </pre>
         * <p>
         * <code>RequestMessage requestMessage = 11;</code>
         */
        public Builder mergeRequestMessage(RequestMessage value) {
            copyOnWrite();
            instance.mergeRequestMessage(value);
            return this;
        }

        /**
         * <pre>
         *ChatServer为了其他查询而给IM请求的操作
         * </pre>
         * <p>
         * <code>RequestMessage requestMessage = 11;</code>
         */
        public Builder clearRequestMessage() {
            copyOnWrite();
            instance.clearRequestMessage();
            return this;
        }

        /**
         * <code>ResponseMessage responseMessage = 12;</code>
         */
        @Override
        public boolean hasResponseMessage() {
            return instance.hasResponseMessage();
        }

        /**
         * <code>ResponseMessage responseMessage = 12;</code>
         */
        @Override
        public ResponseMessage getResponseMessage() {
            return instance.getResponseMessage();
        }

        /**
         * <code>ResponseMessage responseMessage = 12;</code>
         */
        public Builder setResponseMessage(ResponseMessage value) {
            copyOnWrite();
            instance.setResponseMessage(value);
            return this;
        }

        /**
         * <code>ResponseMessage responseMessage = 12;</code>
         */
        public Builder setResponseMessage(
                ResponseMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setResponseMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>ResponseMessage responseMessage = 12;</code>
         */
        public Builder mergeResponseMessage(ResponseMessage value) {
            copyOnWrite();
            instance.mergeResponseMessage(value);
            return this;
        }

        /**
         * <code>ResponseMessage responseMessage = 12;</code>
         */
        public Builder clearResponseMessage() {
            copyOnWrite();
            instance.clearResponseMessage();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "dataBody_",
                        "dataBodyCase_",
                        "dataType_",
                        IMChatMessage.class,
                        IMChatMessageACK.class,
                        IMChatMessageToACK.class,
                        IMAuthMessage.class,
                        IMAuthMessageACK.class,
                        IMPingMessage.class,
                        IMPongMessage.class,
                        IMOffLineMessage.class,
                        IMServerMessage.class,
                        RequestMessage.class,
                        ResponseMessage.class,
                };
                String info =
                        "\0\f\u0001\0\u0001\f\f\0\0\0\u0001\f\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b" +
                                "<\0\t<\0\n<\0\u000b<\0\f<\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IMMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMMessage>(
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


    private static final IMMessage DEFAULT_INSTANCE;

    static {
        IMMessage defaultInstance = new IMMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(IMMessage.class, defaultInstance);
    }

    public static IMMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMMessage> PARSER;

    public static com.google.protobuf.Parser<IMMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
