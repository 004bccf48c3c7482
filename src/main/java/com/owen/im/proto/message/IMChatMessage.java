package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.owen.im.proto.message.IMChatMessage}
 */
public final class IMChatMessage extends
        com.google.protobuf.GeneratedMessageLite<
                IMChatMessage, IMChatMessage.Builder> implements
        IMChatMessageOrBuilder {
    private IMChatMessage() {
        msgId_ = "";
        from_ = "";
        nick_ = "";
        to_ = "";
        icon_ = "";
        sMsgId_ = "";
        toSource_ = "";
        toUid_ = "";
        referenceMsgId_ = "";
        deviceType_ = "";
        deviceUuid_ = "";
        sessionId_ = "";
        toChannel_ = "";
    }

    private int bodyCase_ = 0;
    private Object body_;

    @Override
    public BodyCase getBodyCase() {
        return BodyCase.forNumber(
                bodyCase_);
    }

    private void clearBody() {
        bodyCase_ = 0;
        body_ = null;
    }

    /**
     * Protobuf enum {@code com.owen.im.proto.message.IMChatMessage.MessageType}
     */
    public enum MessageType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         *消息类型（文本）
         * </pre>
         *
         * <code>TextMessage = 0;</code>
         */
        TextMessage(0),
        /**
         * <pre>
         *消息类型（图片）
         * </pre>
         *
         * <code>ImageMessage = 1;</code>
         */
        ImageMessage(1),
        /**
         * <pre>
         *消息类型（视频）
         * </pre>
         *
         * <code>VideoMessage = 2;</code>
         */
        VideoMessage(2),
        /**
         * <pre>
         *消息类型（位置）
         * </pre>
         *
         * <code>GEOMessage = 3;</code>
         */
        GEOMessage(3),
        /**
         * <pre>
         *消息类型（语音）
         * </pre>
         *
         * <code>VoiceMessage = 4;</code>
         */
        VoiceMessage(4),
        /**
         * <pre>
         *消息类型（文件）
         * </pre>
         *
         * <code>FileMessage = 5;</code>
         */
        FileMessage(5),
        /**
         * <pre>
         *消息类型（名片）
         * </pre>
         *
         * <code>CardMessage = 6;</code>
         */
        CardMessage(6),
        /**
         * <pre>
         *消息类型（指定Url）
         * </pre>
         *
         * <code>SharkUrl = 7;</code>
         */
        SharkUrl(7),
        /**
         * <pre>
         *消息类型（撤回）
         * </pre>
         *
         * <code>BackMessage = 8;</code>
         */
        BackMessage(8),
        /**
         * <pre>
         *消息类型（删除）
         * </pre>
         *
         * <code>DelMessage = 9;</code>
         */
        DelMessage(9),
        /**
         * <pre>
         *消息类型（@）
         * </pre>
         *
         * <code>AtMessage = 10;</code>
         */
        AtMessage(10),
        /**
         * <pre>
         *消息类型（自定义消息）
         * </pre>
         *
         * <code>CustomMessage = 11;</code>
         */
        CustomMessage(11),
        /**
         * <pre>
         *消息类型（表情）
         * </pre>
         *
         * <code>StickersMessage = 12;</code>
         */
        StickersMessage(12),
        /**
         * <pre>
         *消息类型（已阅）
         * </pre>
         *
         * <code>HaveReadMessage = 13;</code>
         */
        HaveReadMessage(13),
        /**
         * <pre>
         *消息类型（双向删除）
         * </pre>
         *
         * <code>BilateralDel = 15;</code>
         */
        BilateralDel(15),
        /**
         * <pre>
         *消息类型（群公告）
         * </pre>
         *
         * <code>GroupNotice = 16;</code>
         */
        GroupNotice(16),
        /**
         * <pre>
         *消息类型（群抖动）
         * </pre>
         *
         * <code>GroupShock = 17;</code>
         */
        GroupShock(17),
        /**
         * <pre>
         *消息类型（转发消息）
         * </pre>
         *
         * <code>ForwardMessage = 18;</code>
         */
        ForwardMessage(18),
        /**
         * <pre>
         *消息类型（系统消息）
         * </pre>
         *
         * <code>SystemMessage = 19;</code>
         */
        SystemMessage(19),
        /**
         * <pre>
         *消息类型（1v1实时通话）
         * </pre>
         *
         * <code>NetCallMessage = 20;</code>
         */
        NetCallMessage(20),
        /**
         * <pre>
         *消息类型（绅士表情）
         * </pre>
         *
         * <code>GameStickersMessage = 21;</code>
         */
        GameStickersMessage(21),
        /**
         * <pre>
         *消息类型（红包消息）
         * </pre>
         *
         * <code>RedPacketMessage = 22;</code>
         */
        RedPacketMessage(22),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *消息类型（文本）
         * </pre>
         *
         * <code>TextMessage = 0;</code>
         */
        public static final int TextMessage_VALUE = 0;
        /**
         * <pre>
         *消息类型（图片）
         * </pre>
         *
         * <code>ImageMessage = 1;</code>
         */
        public static final int ImageMessage_VALUE = 1;
        /**
         * <pre>
         *消息类型（视频）
         * </pre>
         *
         * <code>VideoMessage = 2;</code>
         */
        public static final int VideoMessage_VALUE = 2;
        /**
         * <pre>
         *消息类型（位置）
         * </pre>
         *
         * <code>GEOMessage = 3;</code>
         */
        public static final int GEOMessage_VALUE = 3;
        /**
         * <pre>
         *消息类型（语音）
         * </pre>
         *
         * <code>VoiceMessage = 4;</code>
         */
        public static final int VoiceMessage_VALUE = 4;
        /**
         * <pre>
         *消息类型（文件）
         * </pre>
         *
         * <code>FileMessage = 5;</code>
         */
        public static final int FileMessage_VALUE = 5;
        /**
         * <pre>
         *消息类型（名片）
         * </pre>
         *
         * <code>CardMessage = 6;</code>
         */
        public static final int CardMessage_VALUE = 6;
        /**
         * <pre>
         *消息类型（指定Url）
         * </pre>
         *
         * <code>SharkUrl = 7;</code>
         */
        public static final int SharkUrl_VALUE = 7;
        /**
         * <pre>
         *消息类型（撤回）
         * </pre>
         *
         * <code>BackMessage = 8;</code>
         */
        public static final int BackMessage_VALUE = 8;
        /**
         * <pre>
         *消息类型（删除）
         * </pre>
         *
         * <code>DelMessage = 9;</code>
         */
        public static final int DelMessage_VALUE = 9;
        /**
         * <pre>
         *消息类型（@）
         * </pre>
         *
         * <code>AtMessage = 10;</code>
         */
        public static final int AtMessage_VALUE = 10;
        /**
         * <pre>
         *消息类型（自定义消息）
         * </pre>
         *
         * <code>CustomMessage = 11;</code>
         */
        public static final int CustomMessage_VALUE = 11;
        /**
         * <pre>
         *消息类型（表情）
         * </pre>
         *
         * <code>StickersMessage = 12;</code>
         */
        public static final int StickersMessage_VALUE = 12;
        /**
         * <pre>
         *消息类型（已阅）
         * </pre>
         *
         * <code>HaveReadMessage = 13;</code>
         */
        public static final int HaveReadMessage_VALUE = 13;
        /**
         * <pre>
         *消息类型（双向删除）
         * </pre>
         *
         * <code>BilateralDel = 15;</code>
         */
        public static final int BilateralDel_VALUE = 15;
        /**
         * <pre>
         *消息类型（群公告）
         * </pre>
         *
         * <code>GroupNotice = 16;</code>
         */
        public static final int GroupNotice_VALUE = 16;
        /**
         * <pre>
         *消息类型（群抖动）
         * </pre>
         *
         * <code>GroupShock = 17;</code>
         */
        public static final int GroupShock_VALUE = 17;
        /**
         * <pre>
         *消息类型（转发消息）
         * </pre>
         *
         * <code>ForwardMessage = 18;</code>
         */
        public static final int ForwardMessage_VALUE = 18;
        /**
         * <pre>
         *消息类型（系统消息）
         * </pre>
         *
         * <code>SystemMessage = 19;</code>
         */
        public static final int SystemMessage_VALUE = 19;
        /**
         * <pre>
         *消息类型（1v1实时通话）
         * </pre>
         *
         * <code>NetCallMessage = 20;</code>
         */
        public static final int NetCallMessage_VALUE = 20;
        /**
         * <pre>
         *消息类型（绅士表情）
         * </pre>
         *
         * <code>GameStickersMessage = 21;</code>
         */
        public static final int GameStickersMessage_VALUE = 21;
        /**
         * <pre>
         *消息类型（红包消息）
         * </pre>
         *
         * <code>RedPacketMessage = 22;</code>
         */
        public static final int RedPacketMessage_VALUE = 22;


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
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return TextMessage;
                case 1:
                    return ImageMessage;
                case 2:
                    return VideoMessage;
                case 3:
                    return GEOMessage;
                case 4:
                    return VoiceMessage;
                case 5:
                    return FileMessage;
                case 6:
                    return CardMessage;
                case 7:
                    return SharkUrl;
                case 8:
                    return BackMessage;
                case 9:
                    return DelMessage;
                case 10:
                    return AtMessage;
                case 11:
                    return CustomMessage;
                case 12:
                    return StickersMessage;
                case 13:
                    return HaveReadMessage;
                case 15:
                    return BilateralDel;
                case 16:
                    return GroupNotice;
                case 17:
                    return GroupShock;
                case 18:
                    return ForwardMessage;
                case 19:
                    return SystemMessage;
                case 20:
                    return NetCallMessage;
                case 21:
                    return GameStickersMessage;
                case 22:
                    return RedPacketMessage;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                MessageType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                    public MessageType findValueByNumber(int number) {
                        return MessageType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        public static final class MessageTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new MessageTypeVerifier();

            private MessageTypeVerifier() {
            }

            public boolean isInRange(int number) {
                return MessageType.forNumber(number) != null;
            }
        }

        private final int value;

        private MessageType(int value) {
            this.value = value;
        }
    }

    /**
     * Which field of the body oneof is set.
     */
    public enum BodyCase {
        TEXTMESSAGE(5),
        IMAGEMESSAGE(6),
        VIDEOMESSAGE(7),
        GEOMESSAGE(8),
        VOICEMESSAGE(9),
        FILEMESSAGE(10),
        CARDMESSAGE(11),
        SHARKURL(12),
        BACKDELMESSAGE(13),
        ATMESSAGE(14),
        CUSTOMMESSAGE(15),
        STICKERSMESSAGE(26),
        HAVEREADMESSAGE(27),
        GROUPNOTICE(28),
        GROUPSHOCK(30),
        FORWARDMESSAGE(35),
        SYSTEMMESSAGE(36),
        NETCALLMESSAGE(37),
        GAMESTICKERSMESSAGE(38),
        REDPACKETMESSAGE(41),
        BODY_NOT_SET(0);
        private final int value;

        private BodyCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static BodyCase forNumber(int value) {
            switch (value) {
                case 5:
                    return TEXTMESSAGE;
                case 6:
                    return IMAGEMESSAGE;
                case 7:
                    return VIDEOMESSAGE;
                case 8:
                    return GEOMESSAGE;
                case 9:
                    return VOICEMESSAGE;
                case 10:
                    return FILEMESSAGE;
                case 11:
                    return CARDMESSAGE;
                case 12:
                    return SHARKURL;
                case 13:
                    return BACKDELMESSAGE;
                case 14:
                    return ATMESSAGE;
                case 15:
                    return CUSTOMMESSAGE;
                case 26:
                    return STICKERSMESSAGE;
                case 27:
                    return HAVEREADMESSAGE;
                case 28:
                    return GROUPNOTICE;
                case 30:
                    return GROUPSHOCK;
                case 35:
                    return FORWARDMESSAGE;
                case 36:
                    return SYSTEMMESSAGE;
                case 37:
                    return NETCALLMESSAGE;
                case 38:
                    return GAMESTICKERSMESSAGE;
                case 41:
                    return REDPACKETMESSAGE;
                case 0:
                    return BODY_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;

    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     *
     * @return The msgId.
     */
    @Override
    public String getMsgId() {
        return msgId_;
    }

    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     *
     * @return The bytes for msgId.
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <pre>
     *消息ID
     * </pre>
     *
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
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     *
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int FROM_FIELD_NUMBER = 2;
    private String from_;

    /**
     * <pre>
     * 消息from
     *</pre>
     *
     * <code>string from = 2;</code>
     *
     * @return The from.
     */
    @Override
    public String getFrom() {
        return from_;
    }

    /**
     * <pre>
     * 消息from
     *</pre>
     *
     * <code>string from = 2;</code>
     *
     * @return The bytes for from.
     */
    @Override
    public com.google.protobuf.ByteString
    getFromBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(from_);
    }

    /**
     * <pre>
     * 消息from
     *</pre>
     *
     * <code>string from = 2;</code>
     *
     * @param value The from to set.
     */
    private void setFrom(
            String value) {
        value.getClass();

        from_ = value;
    }

    /**
     * <pre>
     * 消息from
     *</pre>
     *
     * <code>string from = 2;</code>
     */
    private void clearFrom() {

        from_ = getDefaultInstance().getFrom();
    }

    /**
     * <pre>
     * 消息from
     *</pre>
     *
     * <code>string from = 2;</code>
     *
     * @param value The bytes for from to set.
     */
    private void setFromBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        from_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 3;
    private String nick_;

    /**
     * <pre>
     * 消息展示昵称
     *</pre>
     *
     * <code>string nick = 3;</code>
     *
     * @return The nick.
     */
    @Override
    public String getNick() {
        return nick_;
    }

    /**
     * <pre>
     * 消息展示昵称
     *</pre>
     *
     * <code>string nick = 3;</code>
     *
     * @return The bytes for nick.
     */
    @Override
    public com.google.protobuf.ByteString
    getNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }

    /**
     * <pre>
     * 消息展示昵称
     *</pre>
     *
     * <code>string nick = 3;</code>
     *
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    /**
     * <pre>
     * 消息展示昵称
     *</pre>
     *
     * <code>string nick = 3;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * <pre>
     * 消息展示昵称
     *</pre>
     *
     * <code>string nick = 3;</code>
     *
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int TO_FIELD_NUMBER = 4;
    private String to_;

    /**
     * <pre>
     * 消息to
     *</pre>
     *
     * <code>string to = 4;</code>
     *
     * @return The to.
     */
    @Override
    public String getTo() {
        return to_;
    }

    /**
     * <pre>
     * 消息to
     *</pre>
     *
     * <code>string to = 4;</code>
     *
     * @return The bytes for to.
     */
    @Override
    public com.google.protobuf.ByteString
    getToBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(to_);
    }

    /**
     * <pre>
     * 消息to
     *</pre>
     *
     * <code>string to = 4;</code>
     *
     * @param value The to to set.
     */
    private void setTo(
            String value) {
        value.getClass();

        to_ = value;
    }

    /**
     * <pre>
     * 消息to
     *</pre>
     *
     * <code>string to = 4;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }

    /**
     * <pre>
     * 消息to
     *</pre>
     *
     * <code>string to = 4;</code>
     *
     * @param value The bytes for to to set.
     */
    private void setToBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    public static final int TEXTMESSAGE_FIELD_NUMBER = 5;

    /**
     * <code>.message.TextMessage textMessage = 5;</code>
     *
     * @return Whether the textMessage field is set.
     */
    @Override
    public boolean hasTextMessage() {
        return bodyCase_ == 5;
    }

    /**
     * <code>.message.TextMessage textMessage = 5;</code>
     *
     * @return The textMessage.
     */
    @Override
    public TextMessage getTextMessage() {
        if (bodyCase_ == 5) {
            return (TextMessage) body_;
        }
        return TextMessage.getDefaultInstance();
    }

    /**
     * <code>.message.TextMessage textMessage = 5;</code>
     */
    private void setTextMessage(TextMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 5;
    }

    /**
     * <code>.message.TextMessage textMessage = 5;</code>
     */
    private void mergeTextMessage(TextMessage value) {
        value.getClass();
        if (bodyCase_ == 5 &&
                body_ != TextMessage.getDefaultInstance()) {
            body_ = TextMessage.newBuilder((TextMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 5;
    }

    /**
     * <code>.message.TextMessage textMessage = 5;</code>
     */
    private void clearTextMessage() {
        if (bodyCase_ == 5) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int IMAGEMESSAGE_FIELD_NUMBER = 6;

    /**
     * <code>.message.ImageMessage imageMessage = 6;</code>
     *
     * @return Whether the imageMessage field is set.
     */
    @Override
    public boolean hasImageMessage() {
        return bodyCase_ == 6;
    }

    /**
     * <code>.message.ImageMessage imageMessage = 6;</code>
     *
     * @return The imageMessage.
     */
    @Override
    public ImageMessage getImageMessage() {
        if (bodyCase_ == 6) {
            return (ImageMessage) body_;
        }
        return ImageMessage.getDefaultInstance();
    }

    /**
     * <code>.message.ImageMessage imageMessage = 6;</code>
     */
    private void setImageMessage(ImageMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 6;
    }

    /**
     * <code>.message.ImageMessage imageMessage = 6;</code>
     */
    private void mergeImageMessage(ImageMessage value) {
        value.getClass();
        if (bodyCase_ == 6 &&
                body_ != ImageMessage.getDefaultInstance()) {
            body_ = ImageMessage.newBuilder((ImageMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 6;
    }

    /**
     * <code>.message.ImageMessage imageMessage = 6;</code>
     */
    private void clearImageMessage() {
        if (bodyCase_ == 6) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int VIDEOMESSAGE_FIELD_NUMBER = 7;

    /**
     * <code>.message.VideoMessage videoMessage = 7;</code>
     *
     * @return Whether the videoMessage field is set.
     */
    @Override
    public boolean hasVideoMessage() {
        return bodyCase_ == 7;
    }

    /**
     * <code>.message.VideoMessage videoMessage = 7;</code>
     *
     * @return The videoMessage.
     */
    @Override
    public VideoMessage getVideoMessage() {
        if (bodyCase_ == 7) {
            return (VideoMessage) body_;
        }
        return VideoMessage.getDefaultInstance();
    }

    /**
     * <code>.message.VideoMessage videoMessage = 7;</code>
     */
    private void setVideoMessage(VideoMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 7;
    }

    /**
     * <code>.message.VideoMessage videoMessage = 7;</code>
     */
    private void mergeVideoMessage(VideoMessage value) {
        value.getClass();
        if (bodyCase_ == 7 &&
                body_ != VideoMessage.getDefaultInstance()) {
            body_ = VideoMessage.newBuilder((VideoMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 7;
    }

    /**
     * <code>.message.VideoMessage videoMessage = 7;</code>
     */
    private void clearVideoMessage() {
        if (bodyCase_ == 7) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int GEOMESSAGE_FIELD_NUMBER = 8;

    /**
     * <code>.message.GEOMessage geoMessage = 8;</code>
     *
     * @return Whether the geoMessage field is set.
     */
    @Override
    public boolean hasGeoMessage() {
        return bodyCase_ == 8;
    }

    /**
     * <code>.message.GEOMessage geoMessage = 8;</code>
     *
     * @return The geoMessage.
     */
    @Override
    public GEOMessage getGeoMessage() {
        if (bodyCase_ == 8) {
            return (GEOMessage) body_;
        }
        return GEOMessage.getDefaultInstance();
    }

    /**
     * <code>.message.GEOMessage geoMessage = 8;</code>
     */
    private void setGeoMessage(GEOMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 8;
    }

    /**
     * <code>.message.GEOMessage geoMessage = 8;</code>
     */
    private void mergeGeoMessage(GEOMessage value) {
        value.getClass();
        if (bodyCase_ == 8 &&
                body_ != GEOMessage.getDefaultInstance()) {
            body_ = GEOMessage.newBuilder((GEOMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 8;
    }

    /**
     * <code>.message.GEOMessage geoMessage = 8;</code>
     */
    private void clearGeoMessage() {
        if (bodyCase_ == 8) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int VOICEMESSAGE_FIELD_NUMBER = 9;

    /**
     * <code>.message.VoiceMessage voiceMessage = 9;</code>
     *
     * @return Whether the voiceMessage field is set.
     */
    @Override
    public boolean hasVoiceMessage() {
        return bodyCase_ == 9;
    }

    /**
     * <code>.message.VoiceMessage voiceMessage = 9;</code>
     *
     * @return The voiceMessage.
     */
    @Override
    public VoiceMessage getVoiceMessage() {
        if (bodyCase_ == 9) {
            return (VoiceMessage) body_;
        }
        return VoiceMessage.getDefaultInstance();
    }

    /**
     * <code>.message.VoiceMessage voiceMessage = 9;</code>
     */
    private void setVoiceMessage(VoiceMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 9;
    }

    /**
     * <code>.message.VoiceMessage voiceMessage = 9;</code>
     */
    private void mergeVoiceMessage(VoiceMessage value) {
        value.getClass();
        if (bodyCase_ == 9 &&
                body_ != VoiceMessage.getDefaultInstance()) {
            body_ = VoiceMessage.newBuilder((VoiceMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 9;
    }

    /**
     * <code>.message.VoiceMessage voiceMessage = 9;</code>
     */
    private void clearVoiceMessage() {
        if (bodyCase_ == 9) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int FILEMESSAGE_FIELD_NUMBER = 10;

    /**
     * <code>.message.FileMessage fileMessage = 10;</code>
     *
     * @return Whether the fileMessage field is set.
     */
    @Override
    public boolean hasFileMessage() {
        return bodyCase_ == 10;
    }

    /**
     * <code>.message.FileMessage fileMessage = 10;</code>
     *
     * @return The fileMessage.
     */
    @Override
    public FileMessage getFileMessage() {
        if (bodyCase_ == 10) {
            return (FileMessage) body_;
        }
        return FileMessage.getDefaultInstance();
    }

    /**
     * <code>.message.FileMessage fileMessage = 10;</code>
     */
    private void setFileMessage(FileMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 10;
    }

    /**
     * <code>.message.FileMessage fileMessage = 10;</code>
     */
    private void mergeFileMessage(FileMessage value) {
        value.getClass();
        if (bodyCase_ == 10 &&
                body_ != FileMessage.getDefaultInstance()) {
            body_ = FileMessage.newBuilder((FileMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 10;
    }

    /**
     * <code>.message.FileMessage fileMessage = 10;</code>
     */
    private void clearFileMessage() {
        if (bodyCase_ == 10) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int CARDMESSAGE_FIELD_NUMBER = 11;

    /**
     * <code>.message.CardMessage cardMessage = 11;</code>
     *
     * @return Whether the cardMessage field is set.
     */
    @Override
    public boolean hasCardMessage() {
        return bodyCase_ == 11;
    }

    /**
     * <code>.message.CardMessage cardMessage = 11;</code>
     *
     * @return The cardMessage.
     */
    @Override
    public CardMessage getCardMessage() {
        if (bodyCase_ == 11) {
            return (CardMessage) body_;
        }
        return CardMessage.getDefaultInstance();
    }

    /**
     * <code>.message.CardMessage cardMessage = 11;</code>
     */
    private void setCardMessage(CardMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 11;
    }

    /**
     * <code>.message.CardMessage cardMessage = 11;</code>
     */
    private void mergeCardMessage(CardMessage value) {
        value.getClass();
        if (bodyCase_ == 11 &&
                body_ != CardMessage.getDefaultInstance()) {
            body_ = CardMessage.newBuilder((CardMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 11;
    }

    /**
     * <code>.message.CardMessage cardMessage = 11;</code>
     */
    private void clearCardMessage() {
        if (bodyCase_ == 11) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int SHARKURL_FIELD_NUMBER = 12;

    /**
     * <code>.message.SharkUrl sharkUrl = 12;</code>
     *
     * @return Whether the sharkUrl field is set.
     */
    @Override
    public boolean hasSharkUrl() {
        return bodyCase_ == 12;
    }

    /**
     * <code>.message.SharkUrl sharkUrl = 12;</code>
     *
     * @return The sharkUrl.
     */
    @Override
    public SharkUrl getSharkUrl() {
        if (bodyCase_ == 12) {
            return (SharkUrl) body_;
        }
        return SharkUrl.getDefaultInstance();
    }

    /**
     * <code>.message.SharkUrl sharkUrl = 12;</code>
     */
    private void setSharkUrl(SharkUrl value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 12;
    }

    /**
     * <code>.message.SharkUrl sharkUrl = 12;</code>
     */
    private void mergeSharkUrl(SharkUrl value) {
        value.getClass();
        if (bodyCase_ == 12 &&
                body_ != SharkUrl.getDefaultInstance()) {
            body_ = SharkUrl.newBuilder((SharkUrl) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 12;
    }

    /**
     * <code>.message.SharkUrl sharkUrl = 12;</code>
     */
    private void clearSharkUrl() {
        if (bodyCase_ == 12) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int BACKDELMESSAGE_FIELD_NUMBER = 13;

    /**
     * <code>.message.BackDelMessage backDelMessage = 13;</code>
     *
     * @return Whether the backDelMessage field is set.
     */
    @Override
    public boolean hasBackDelMessage() {
        return bodyCase_ == 13;
    }

    /**
     * <code>.message.BackDelMessage backDelMessage = 13;</code>
     *
     * @return The backDelMessage.
     */
    @Override
    public BackDelMessage getBackDelMessage() {
        if (bodyCase_ == 13) {
            return (BackDelMessage) body_;
        }
        return BackDelMessage.getDefaultInstance();
    }

    /**
     * <code>.message.BackDelMessage backDelMessage = 13;</code>
     */
    private void setBackDelMessage(BackDelMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 13;
    }

    /**
     * <code>.message.BackDelMessage backDelMessage = 13;</code>
     */
    private void mergeBackDelMessage(BackDelMessage value) {
        value.getClass();
        if (bodyCase_ == 13 &&
                body_ != BackDelMessage.getDefaultInstance()) {
            body_ = BackDelMessage.newBuilder((BackDelMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 13;
    }

    /**
     * <code>.message.BackDelMessage backDelMessage = 13;</code>
     */
    private void clearBackDelMessage() {
        if (bodyCase_ == 13) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int ATMESSAGE_FIELD_NUMBER = 14;

    /**
     * <code>.message.AtMessage atMessage = 14;</code>
     *
     * @return Whether the atMessage field is set.
     */
    @Override
    public boolean hasAtMessage() {
        return bodyCase_ == 14;
    }

    /**
     * <code>.message.AtMessage atMessage = 14;</code>
     *
     * @return The atMessage.
     */
    @Override
    public AtMessage getAtMessage() {
        if (bodyCase_ == 14) {
            return (AtMessage) body_;
        }
        return AtMessage.getDefaultInstance();
    }

    /**
     * <code>.message.AtMessage atMessage = 14;</code>
     */
    private void setAtMessage(AtMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 14;
    }

    /**
     * <code>.message.AtMessage atMessage = 14;</code>
     */
    private void mergeAtMessage(AtMessage value) {
        value.getClass();
        if (bodyCase_ == 14 &&
                body_ != AtMessage.getDefaultInstance()) {
            body_ = AtMessage.newBuilder((AtMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 14;
    }

    /**
     * <code>.message.AtMessage atMessage = 14;</code>
     */
    private void clearAtMessage() {
        if (bodyCase_ == 14) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int CUSTOMMESSAGE_FIELD_NUMBER = 15;

    /**
     * <code>.message.CustomMessage customMessage = 15;</code>
     *
     * @return Whether the customMessage field is set.
     */
    @Override
    public boolean hasCustomMessage() {
        return bodyCase_ == 15;
    }

    /**
     * <code>.message.CustomMessage customMessage = 15;</code>
     *
     * @return The customMessage.
     */
    @Override
    public CustomMessage getCustomMessage() {
        if (bodyCase_ == 15) {
            return (CustomMessage) body_;
        }
        return CustomMessage.getDefaultInstance();
    }

    /**
     * <code>.message.CustomMessage customMessage = 15;</code>
     */
    private void setCustomMessage(CustomMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 15;
    }

    /**
     * <code>.message.CustomMessage customMessage = 15;</code>
     */
    private void mergeCustomMessage(CustomMessage value) {
        value.getClass();
        if (bodyCase_ == 15 &&
                body_ != CustomMessage.getDefaultInstance()) {
            body_ = CustomMessage.newBuilder((CustomMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 15;
    }

    /**
     * <code>.message.CustomMessage customMessage = 15;</code>
     */
    private void clearCustomMessage() {
        if (bodyCase_ == 15) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int C_TYPE_FIELD_NUMBER = 16;
    private int cType_;

    /**
     * <code>.message.ChatType c_type = 16;</code>
     *
     * @return The enum numeric value on the wire for cType.
     */
    @Override
    public int getCTypeValue() {
        return cType_;
    }

    /**
     * <code>.message.ChatType c_type = 16;</code>
     *
     * @return The cType.
     */
    @Override
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    /**
     * <code>.message.ChatType c_type = 16;</code>
     *
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }

    /**
     * <code>.message.ChatType c_type = 16;</code>
     *
     * @param value The cType to set.
     */
    private void setCType(ChatType value) {
        cType_ = value.getNumber();
    }

    /**
     * <code>.message.ChatType c_type = 16;</code>
     */
    private void clearCType() {
        cType_ = 0;
    }

    public static final int M_TYPE_FIELD_NUMBER = 17;
    private int mType_;

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
     *
     * @return The enum numeric value on the wire for mType.
     */
    @Override
    public int getMTypeValue() {
        return mType_;
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
     *
     * @return The mType.
     */
    @Override
    public MessageType getMType() {
        MessageType result = MessageType.forNumber(mType_);
        return result == null ? MessageType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
     *
     * @param value The enum numeric value on the wire for mType to set.
     */
    private void setMTypeValue(int value) {
        mType_ = value;
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
     *
     * @param value The mType to set.
     */
    private void setMType(MessageType value) {
        mType_ = value.getNumber();
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
     */
    private void clearMType() {
        mType_ = 0;
    }

    public static final int ICON_FIELD_NUMBER = 18;
    private String icon_;

    /**
     * <pre>
     * 消息头像
     *</pre>
     *
     * <code>string icon = 18;</code>
     *
     * @return The icon.
     */
    @Override
    public String getIcon() {
        return icon_;
    }

    /**
     * <pre>
     * 消息头像
     *</pre>
     *
     * <code>string icon = 18;</code>
     *
     * @return The bytes for icon.
     */
    @Override
    public com.google.protobuf.ByteString
    getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }

    /**
     * <pre>
     * 消息头像
     *</pre>
     *
     * <code>string icon = 18;</code>
     *
     * @param value The icon to set.
     */
    private void setIcon(
            String value) {
        value.getClass();

        icon_ = value;
    }

    /**
     * <pre>
     * 消息头像
     *</pre>
     *
     * <code>string icon = 18;</code>
     */
    private void clearIcon() {

        icon_ = getDefaultInstance().getIcon();
    }

    /**
     * <pre>
     * 消息头像
     *</pre>
     *
     * <code>string icon = 18;</code>
     *
     * @param value The bytes for icon to set.
     */
    private void setIconBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();

    }

    public static final int IS_ACK_FIELD_NUMBER = 19;
    private boolean isAck_;

    /**
     * <pre>
     * 是否成功发送
     *</pre>
     *
     * <code>bool is_ack = 19;</code>
     *
     * @return The isAck.
     */
    @Override
    public boolean getIsAck() {
        return isAck_;
    }

    /**
     * <pre>
     * 是否成功发送
     *</pre>
     *
     * <code>bool is_ack = 19;</code>
     *
     * @param value The isAck to set.
     */
    private void setIsAck(boolean value) {

        isAck_ = value;
    }

    /**
     * <pre>
     * 是否成功发送
     *</pre>
     *
     * <code>bool is_ack = 19;</code>
     */
    private void clearIsAck() {

        isAck_ = false;
    }

    public static final int IS_ENCRY_FIELD_NUMBER = 20;
    private boolean isEncry_;

    /**
     * <pre>
     * 是否需要加密
     *</pre>
     *
     * <code>bool is_encry = 20;</code>
     *
     * @return The isEncry.
     */
    @Override
    public boolean getIsEncry() {
        return isEncry_;
    }

    /**
     * <pre>
     * 是否需要加密
     *</pre>
     *
     * <code>bool is_encry = 20;</code>
     *
     * @param value The isEncry to set.
     */
    private void setIsEncry(boolean value) {

        isEncry_ = value;
    }

    /**
     * <pre>
     * 是否需要加密
     *</pre>
     *
     * <code>bool is_encry = 20;</code>
     */
    private void clearIsEncry() {

        isEncry_ = false;
    }

    public static final int SNAPCHAT_FIELD_NUMBER = 21;
    private long snapchat_;

    /**
     * <pre>
     * 阅后即焚
     *</pre>
     *
     * <code>int64 snapchat = 21;</code>
     *
     * @return The snapchat.
     */
    @Override
    public long getSnapchat() {
        return snapchat_;
    }

    /**
     * <pre>
     * 阅后即焚
     *</pre>
     *
     * <code>int64 snapchat = 21;</code>
     *
     * @param value The snapchat to set.
     */
    private void setSnapchat(long value) {

        snapchat_ = value;
    }

    /**
     * <pre>
     * 阅后即焚
     *</pre>
     *
     * <code>int64 snapchat = 21;</code>
     */
    private void clearSnapchat() {

        snapchat_ = 0L;
    }

    public static final int SEND_TIME_FIELD_NUMBER = 22;
    private long sendTime_;

    /**
     * <pre>
     * 发送时间
     *</pre>
     *
     * <code>int64 send_time = 22;</code>
     *
     * @return The sendTime.
     */
    @Override
    public long getSendTime() {
        return sendTime_;
    }

    /**
     * <pre>
     * 发送时间
     *</pre>
     *
     * <code>int64 send_time = 22;</code>
     *
     * @param value The sendTime to set.
     */
    private void setSendTime(long value) {

        sendTime_ = value;
    }

    /**
     * <pre>
     * 发送时间
     *</pre>
     *
     * <code>int64 send_time = 22;</code>
     */
    private void clearSendTime() {

        sendTime_ = 0L;
    }

    public static final int S_MSG_ID_FIELD_NUMBER = 23;
    private String sMsgId_;

    /**
     * <code>string s_msg_id = 23;</code>
     *
     * @return The sMsgId.
     */
    @Override
    public String getSMsgId() {
        return sMsgId_;
    }

    /**
     * <code>string s_msg_id = 23;</code>
     *
     * @return The bytes for sMsgId.
     */
    @Override
    public com.google.protobuf.ByteString
    getSMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * <code>string s_msg_id = 23;</code>
     *
     * @param value The sMsgId to set.
     */
    private void setSMsgId(
            String value) {
        value.getClass();

        sMsgId_ = value;
    }

    /**
     * <code>string s_msg_id = 23;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    /**
     * <code>string s_msg_id = 23;</code>
     *
     * @param value The bytes for sMsgId to set.
     */
    private void setSMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int TO_SOURCE_FIELD_NUMBER = 24;
    private String toSource_;

    /**
     * <code>string to_source = 24;</code>
     *
     * @return The toSource.
     */
    @Override
    public String getToSource() {
        return toSource_;
    }

    /**
     * <code>string to_source = 24;</code>
     *
     * @return The bytes for toSource.
     */
    @Override
    public com.google.protobuf.ByteString
    getToSourceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toSource_);
    }

    /**
     * <code>string to_source = 24;</code>
     *
     * @param value The toSource to set.
     */
    private void setToSource(
            String value) {
        value.getClass();

        toSource_ = value;
    }

    /**
     * <code>string to_source = 24;</code>
     */
    private void clearToSource() {

        toSource_ = getDefaultInstance().getToSource();
    }

    /**
     * <code>string to_source = 24;</code>
     *
     * @param value The bytes for toSource to set.
     */
    private void setToSourceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        toSource_ = value.toStringUtf8();

    }

    public static final int TO_UID_FIELD_NUMBER = 25;
    private String toUid_;

    /**
     * <code>string to_uid = 25;</code>
     *
     * @return The toUid.
     */
    @Override
    public String getToUid() {
        return toUid_;
    }

    /**
     * <code>string to_uid = 25;</code>
     *
     * @return The bytes for toUid.
     */
    @Override
    public com.google.protobuf.ByteString
    getToUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toUid_);
    }

    /**
     * <code>string to_uid = 25;</code>
     *
     * @param value The toUid to set.
     */
    private void setToUid(
            String value) {
        value.getClass();

        toUid_ = value;
    }

    /**
     * <code>string to_uid = 25;</code>
     */
    private void clearToUid() {

        toUid_ = getDefaultInstance().getToUid();
    }

    /**
     * <code>string to_uid = 25;</code>
     *
     * @param value The bytes for toUid to set.
     */
    private void setToUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        toUid_ = value.toStringUtf8();

    }

    public static final int STICKERSMESSAGE_FIELD_NUMBER = 26;

    /**
     * <code>.message.StickersMessage stickersMessage = 26;</code>
     *
     * @return Whether the stickersMessage field is set.
     */
    @Override
    public boolean hasStickersMessage() {
        return bodyCase_ == 26;
    }

    /**
     * <code>.message.StickersMessage stickersMessage = 26;</code>
     *
     * @return The stickersMessage.
     */
    @Override
    public StickersMessage getStickersMessage() {
        if (bodyCase_ == 26) {
            return (StickersMessage) body_;
        }
        return StickersMessage.getDefaultInstance();
    }

    /**
     * <code>.message.StickersMessage stickersMessage = 26;</code>
     */
    private void setStickersMessage(StickersMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 26;
    }

    /**
     * <code>.message.StickersMessage stickersMessage = 26;</code>
     */
    private void mergeStickersMessage(StickersMessage value) {
        value.getClass();
        if (bodyCase_ == 26 &&
                body_ != StickersMessage.getDefaultInstance()) {
            body_ = StickersMessage.newBuilder((StickersMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 26;
    }

    /**
     * <code>.message.StickersMessage stickersMessage = 26;</code>
     */
    private void clearStickersMessage() {
        if (bodyCase_ == 26) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int HAVEREADMESSAGE_FIELD_NUMBER = 27;

    /**
     * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
     *
     * @return Whether the haveReadMessage field is set.
     */
    @Override
    public boolean hasHaveReadMessage() {
        return bodyCase_ == 27;
    }

    /**
     * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
     *
     * @return The haveReadMessage.
     */
    @Override
    public HaveReadMessage getHaveReadMessage() {
        if (bodyCase_ == 27) {
            return (HaveReadMessage) body_;
        }
        return HaveReadMessage.getDefaultInstance();
    }

    /**
     * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
     */
    private void setHaveReadMessage(HaveReadMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 27;
    }

    /**
     * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
     */
    private void mergeHaveReadMessage(HaveReadMessage value) {
        value.getClass();
        if (bodyCase_ == 27 &&
                body_ != HaveReadMessage.getDefaultInstance()) {
            body_ = HaveReadMessage.newBuilder((HaveReadMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 27;
    }

    /**
     * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
     */
    private void clearHaveReadMessage() {
        if (bodyCase_ == 27) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int GROUPNOTICE_FIELD_NUMBER = 28;

    /**
     * <code>.message.GroupNotice groupNotice = 28;</code>
     *
     * @return Whether the groupNotice field is set.
     */
    @Override
    public boolean hasGroupNotice() {
        return bodyCase_ == 28;
    }

    /**
     * <code>.message.GroupNotice groupNotice = 28;</code>
     *
     * @return The groupNotice.
     */
    @Override
    public GroupNotice getGroupNotice() {
        if (bodyCase_ == 28) {
            return (GroupNotice) body_;
        }
        return GroupNotice.getDefaultInstance();
    }

    /**
     * <code>.message.GroupNotice groupNotice = 28;</code>
     */
    private void setGroupNotice(GroupNotice value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 28;
    }

    /**
     * <code>.message.GroupNotice groupNotice = 28;</code>
     */
    private void mergeGroupNotice(GroupNotice value) {
        value.getClass();
        if (bodyCase_ == 28 &&
                body_ != GroupNotice.getDefaultInstance()) {
            body_ = GroupNotice.newBuilder((GroupNotice) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 28;
    }

    /**
     * <code>.message.GroupNotice groupNotice = 28;</code>
     */
    private void clearGroupNotice() {
        if (bodyCase_ == 28) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int GROUPSHOCK_FIELD_NUMBER = 30;

    /**
     * <code>.message.GroupShock groupShock = 30;</code>
     *
     * @return Whether the groupShock field is set.
     */
    @Override
    public boolean hasGroupShock() {
        return bodyCase_ == 30;
    }

    /**
     * <code>.message.GroupShock groupShock = 30;</code>
     *
     * @return The groupShock.
     */
    @Override
    public GroupShock getGroupShock() {
        if (bodyCase_ == 30) {
            return (GroupShock) body_;
        }
        return GroupShock.getDefaultInstance();
    }

    /**
     * <code>.message.GroupShock groupShock = 30;</code>
     */
    private void setGroupShock(GroupShock value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 30;
    }

    /**
     * <code>.message.GroupShock groupShock = 30;</code>
     */
    private void mergeGroupShock(GroupShock value) {
        value.getClass();
        if (bodyCase_ == 30 &&
                body_ != GroupShock.getDefaultInstance()) {
            body_ = GroupShock.newBuilder((GroupShock) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 30;
    }

    /**
     * <code>.message.GroupShock groupShock = 30;</code>
     */
    private void clearGroupShock() {
        if (bodyCase_ == 30) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int REFERENCE_MSG_ID_FIELD_NUMBER = 31;
    private String referenceMsgId_;

    /**
     * <code>string reference_msg_id = 31;</code>
     *
     * @return The referenceMsgId.
     */
    @Override
    public String getReferenceMsgId() {
        return referenceMsgId_;
    }

    /**
     * <code>string reference_msg_id = 31;</code>
     *
     * @return The bytes for referenceMsgId.
     */
    @Override
    public com.google.protobuf.ByteString
    getReferenceMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(referenceMsgId_);
    }

    /**
     * <code>string reference_msg_id = 31;</code>
     *
     * @param value The referenceMsgId to set.
     */
    private void setReferenceMsgId(
            String value) {
        value.getClass();

        referenceMsgId_ = value;
    }

    /**
     * <code>string reference_msg_id = 31;</code>
     */
    private void clearReferenceMsgId() {

        referenceMsgId_ = getDefaultInstance().getReferenceMsgId();
    }

    /**
     * <code>string reference_msg_id = 31;</code>
     *
     * @param value The bytes for referenceMsgId to set.
     */
    private void setReferenceMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        referenceMsgId_ = value.toStringUtf8();

    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 32;
    private String deviceType_;

    /**
     * <code>string device_type = 32;</code>
     *
     * @return The deviceType.
     */
    @Override
    public String getDeviceType() {
        return deviceType_;
    }

    /**
     * <code>string device_type = 32;</code>
     *
     * @return The bytes for deviceType.
     */
    @Override
    public com.google.protobuf.ByteString
    getDeviceTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceType_);
    }

    /**
     * <code>string device_type = 32;</code>
     *
     * @param value The deviceType to set.
     */
    private void setDeviceType(
            String value) {
        value.getClass();

        deviceType_ = value;
    }

    /**
     * <code>string device_type = 32;</code>
     */
    private void clearDeviceType() {

        deviceType_ = getDefaultInstance().getDeviceType();
    }

    /**
     * <code>string device_type = 32;</code>
     *
     * @param value The bytes for deviceType to set.
     */
    private void setDeviceTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceType_ = value.toStringUtf8();

    }

    public static final int DEVICE_UUID_FIELD_NUMBER = 33;
    private String deviceUuid_;

    /**
     * <code>string device_uuid = 33;</code>
     *
     * @return The deviceUuid.
     */
    @Override
    public String getDeviceUuid() {
        return deviceUuid_;
    }

    /**
     * <code>string device_uuid = 33;</code>
     *
     * @return The bytes for deviceUuid.
     */
    @Override
    public com.google.protobuf.ByteString
    getDeviceUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceUuid_);
    }

    /**
     * <code>string device_uuid = 33;</code>
     *
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
            String value) {
        value.getClass();

        deviceUuid_ = value;
    }

    /**
     * <code>string device_uuid = 33;</code>
     */
    private void clearDeviceUuid() {

        deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }

    /**
     * <code>string device_uuid = 33;</code>
     *
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceUuid_ = value.toStringUtf8();

    }

    public static final int SESSION_ID_FIELD_NUMBER = 34;
    private String sessionId_;

    /**
     * <code>string session_id = 34;</code>
     *
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
        return sessionId_;
    }

    /**
     * <code>string session_id = 34;</code>
     *
     * @return The bytes for sessionId.
     */
    @Override
    public com.google.protobuf.ByteString
    getSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }

    /**
     * <code>string session_id = 34;</code>
     *
     * @param value The sessionId to set.
     */
    private void setSessionId(
            String value) {
        value.getClass();

        sessionId_ = value;
    }

    /**
     * <code>string session_id = 34;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }

    /**
     * <code>string session_id = 34;</code>
     *
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static final int FORWARDMESSAGE_FIELD_NUMBER = 35;

    /**
     * <code>.message.ForwardMessage forwardMessage = 35;</code>
     *
     * @return Whether the forwardMessage field is set.
     */
    @Override
    public boolean hasForwardMessage() {
        return bodyCase_ == 35;
    }

    /**
     * <code>.message.ForwardMessage forwardMessage = 35;</code>
     *
     * @return The forwardMessage.
     */
    @Override
    public ForwardMessage getForwardMessage() {
        if (bodyCase_ == 35) {
            return (ForwardMessage) body_;
        }
        return ForwardMessage.getDefaultInstance();
    }

    /**
     * <code>.message.ForwardMessage forwardMessage = 35;</code>
     */
    private void setForwardMessage(ForwardMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 35;
    }

    /**
     * <code>.message.ForwardMessage forwardMessage = 35;</code>
     */
    private void mergeForwardMessage(ForwardMessage value) {
        value.getClass();
        if (bodyCase_ == 35 &&
                body_ != ForwardMessage.getDefaultInstance()) {
            body_ = ForwardMessage.newBuilder((ForwardMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 35;
    }

    /**
     * <code>.message.ForwardMessage forwardMessage = 35;</code>
     */
    private void clearForwardMessage() {
        if (bodyCase_ == 35) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int SYSTEMMESSAGE_FIELD_NUMBER = 36;

    /**
     * <code>.message.NoticeMessage systemMessage = 36;</code>
     *
     * @return Whether the systemMessage field is set.
     */
    @Override
    public boolean hasSystemMessage() {
        return bodyCase_ == 36;
    }

    /**
     * <code>.message.NoticeMessage systemMessage = 36;</code>
     *
     * @return The systemMessage.
     */
    @Override
    public NoticeMessage getSystemMessage() {
        if (bodyCase_ == 36) {
            return (NoticeMessage) body_;
        }
        return NoticeMessage.getDefaultInstance();
    }

    /**
     * <code>.message.NoticeMessage systemMessage = 36;</code>
     */
    private void setSystemMessage(NoticeMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 36;
    }

    /**
     * <code>.message.NoticeMessage systemMessage = 36;</code>
     */
    private void mergeSystemMessage(NoticeMessage value) {
        value.getClass();
        if (bodyCase_ == 36 &&
                body_ != NoticeMessage.getDefaultInstance()) {
            body_ = NoticeMessage.newBuilder((NoticeMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 36;
    }

    /**
     * <code>.message.NoticeMessage systemMessage = 36;</code>
     */
    private void clearSystemMessage() {
        if (bodyCase_ == 36) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int NETCALLMESSAGE_FIELD_NUMBER = 37;

    /**
     * <code>.message.NetCallMessage netCallMessage = 37;</code>
     *
     * @return Whether the netCallMessage field is set.
     */
    @Override
    public boolean hasNetCallMessage() {
        return bodyCase_ == 37;
    }

    /**
     * <code>.message.NetCallMessage netCallMessage = 37;</code>
     *
     * @return The netCallMessage.
     */
    @Override
    public NetCallMessage getNetCallMessage() {
        if (bodyCase_ == 37) {
            return (NetCallMessage) body_;
        }
        return NetCallMessage.getDefaultInstance();
    }

    /**
     * <code>.message.NetCallMessage netCallMessage = 37;</code>
     */
    private void setNetCallMessage(NetCallMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 37;
    }

    /**
     * <code>.message.NetCallMessage netCallMessage = 37;</code>
     */
    private void mergeNetCallMessage(NetCallMessage value) {
        value.getClass();
        if (bodyCase_ == 37 &&
                body_ != NetCallMessage.getDefaultInstance()) {
            body_ = NetCallMessage.newBuilder((NetCallMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 37;
    }

    /**
     * <code>.message.NetCallMessage netCallMessage = 37;</code>
     */
    private void clearNetCallMessage() {
        if (bodyCase_ == 37) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int GAMESTICKERSMESSAGE_FIELD_NUMBER = 38;

    /**
     * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
     *
     * @return Whether the gameStickersMessage field is set.
     */
    @Override
    public boolean hasGameStickersMessage() {
        return bodyCase_ == 38;
    }

    /**
     * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
     *
     * @return The gameStickersMessage.
     */
    @Override
    public GameStickersMessage getGameStickersMessage() {
        if (bodyCase_ == 38) {
            return (GameStickersMessage) body_;
        }
        return GameStickersMessage.getDefaultInstance();
    }

    /**
     * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
     */
    private void setGameStickersMessage(GameStickersMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 38;
    }

    /**
     * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
     */
    private void mergeGameStickersMessage(GameStickersMessage value) {
        value.getClass();
        if (bodyCase_ == 38 &&
                body_ != GameStickersMessage.getDefaultInstance()) {
            body_ = GameStickersMessage.newBuilder((GameStickersMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 38;
    }

    /**
     * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
     */
    private void clearGameStickersMessage() {
        if (bodyCase_ == 38) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int TO_CHANNEL_FIELD_NUMBER = 39;
    private String toChannel_;

    /**
     * <code>string to_channel = 39;</code>
     *
     * @return The toChannel.
     */
    @Override
    public String getToChannel() {
        return toChannel_;
    }

    /**
     * <code>string to_channel = 39;</code>
     *
     * @return The bytes for toChannel.
     */
    @Override
    public com.google.protobuf.ByteString
    getToChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toChannel_);
    }

    /**
     * <code>string to_channel = 39;</code>
     *
     * @param value The toChannel to set.
     */
    private void setToChannel(
            String value) {
        value.getClass();

        toChannel_ = value;
    }

    /**
     * <code>string to_channel = 39;</code>
     */
    private void clearToChannel() {

        toChannel_ = getDefaultInstance().getToChannel();
    }

    /**
     * <code>string to_channel = 39;</code>
     *
     * @param value The bytes for toChannel to set.
     */
    private void setToChannelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        toChannel_ = value.toStringUtf8();

    }

    public static final int IS_GROUPHAIR_FIELD_NUMBER = 40;
    private boolean isGrouphair_;

    /**
     * <pre>
     * 群发
     *</pre>
     *
     * <code>bool is_grouphair = 40;</code>
     *
     * @return The isGrouphair.
     */
    @Override
    public boolean getIsGrouphair() {
        return isGrouphair_;
    }

    /**
     * <pre>
     * 群发
     *</pre>
     *
     * <code>bool is_grouphair = 40;</code>
     *
     * @param value The isGrouphair to set.
     */
    private void setIsGrouphair(boolean value) {

        isGrouphair_ = value;
    }

    /**
     * <pre>
     * 群发
     *</pre>
     *
     * <code>bool is_grouphair = 40;</code>
     */
    private void clearIsGrouphair() {

        isGrouphair_ = false;
    }

    public static final int REDPACKETMESSAGE_FIELD_NUMBER = 41;

    /**
     * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
     *
     * @return Whether the redPacketMessage field is set.
     */
    @Override
    public boolean hasRedPacketMessage() {
        return bodyCase_ == 41;
    }

    /**
     * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
     *
     * @return The redPacketMessage.
     */
    @Override
    public RedPacketMessage getRedPacketMessage() {
        if (bodyCase_ == 41) {
            return (RedPacketMessage) body_;
        }
        return RedPacketMessage.getDefaultInstance();
    }

    /**
     * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
     */
    private void setRedPacketMessage(RedPacketMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 41;
    }

    /**
     * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
     */
    private void mergeRedPacketMessage(RedPacketMessage value) {
        value.getClass();
        if (bodyCase_ == 41 &&
                body_ != RedPacketMessage.getDefaultInstance()) {
            body_ = RedPacketMessage.newBuilder((RedPacketMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 41;
    }

    /**
     * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
     */
    private void clearRedPacketMessage() {
        if (bodyCase_ == 41) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static IMChatMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMChatMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.IMChatMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMChatMessage, Builder> implements
            IMChatMessageOrBuilder {
        // Construct using com.owen.im.proto.message.IMChatMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         *
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }

        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         *
         * @return The bytes for msgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         *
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
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         *
         * @param value The bytes for msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 消息from
         *</pre>
         *
         * <code>string from = 2;</code>
         *
         * @return The from.
         */
        @Override
        public String getFrom() {
            return instance.getFrom();
        }

        /**
         * <pre>
         * 消息from
         *</pre>
         *
         * <code>string from = 2;</code>
         *
         * @return The bytes for from.
         */
        @Override
        public com.google.protobuf.ByteString
        getFromBytes() {
            return instance.getFromBytes();
        }

        /**
         * <pre>
         * 消息from
         *</pre>
         *
         * <code>string from = 2;</code>
         *
         * @param value The from to set.
         * @return This builder for chaining.
         */
        public Builder setFrom(
                String value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }

        /**
         * <pre>
         * 消息from
         *</pre>
         *
         * <code>string from = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }

        /**
         * <pre>
         * 消息from
         *</pre>
         *
         * <code>string from = 2;</code>
         *
         * @param value The bytes for from to set.
         * @return This builder for chaining.
         */
        public Builder setFromBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFromBytes(value);
            return this;
        }

        /**
         * <pre>
         * 消息展示昵称
         *</pre>
         *
         * <code>string nick = 3;</code>
         *
         * @return The nick.
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }

        /**
         * <pre>
         * 消息展示昵称
         *</pre>
         *
         * <code>string nick = 3;</code>
         *
         * @return The bytes for nick.
         */
        @Override
        public com.google.protobuf.ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * <pre>
         * 消息展示昵称
         *</pre>
         *
         * <code>string nick = 3;</code>
         *
         * @param value The nick to set.
         * @return This builder for chaining.
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        /**
         * <pre>
         * 消息展示昵称
         *</pre>
         *
         * <code>string nick = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        /**
         * <pre>
         * 消息展示昵称
         *</pre>
         *
         * <code>string nick = 3;</code>
         *
         * @param value The bytes for nick to set.
         * @return This builder for chaining.
         */
        public Builder setNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 消息to
         *</pre>
         *
         * <code>string to = 4;</code>
         *
         * @return The to.
         */
        @Override
        public String getTo() {
            return instance.getTo();
        }

        /**
         * <pre>
         * 消息to
         *</pre>
         *
         * <code>string to = 4;</code>
         *
         * @return The bytes for to.
         */
        @Override
        public com.google.protobuf.ByteString
        getToBytes() {
            return instance.getToBytes();
        }

        /**
         * <pre>
         * 消息to
         *</pre>
         *
         * <code>string to = 4;</code>
         *
         * @param value The to to set.
         * @return This builder for chaining.
         */
        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }

        /**
         * <pre>
         * 消息to
         *</pre>
         *
         * <code>string to = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }

        /**
         * <pre>
         * 消息to
         *</pre>
         *
         * <code>string to = 4;</code>
         *
         * @param value The bytes for to to set.
         * @return This builder for chaining.
         */
        public Builder setToBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        /**
         * <code>.message.TextMessage textMessage = 5;</code>
         *
         * @return Whether the textMessage field is set.
         */
        @Override
        public boolean hasTextMessage() {
            return instance.hasTextMessage();
        }

        /**
         * <code>.message.TextMessage textMessage = 5;</code>
         *
         * @return The textMessage.
         */
        @Override
        public TextMessage getTextMessage() {
            return instance.getTextMessage();
        }

        /**
         * <code>.message.TextMessage textMessage = 5;</code>
         */
        public Builder setTextMessage(TextMessage value) {
            copyOnWrite();
            instance.setTextMessage(value);
            return this;
        }

        /**
         * <code>.message.TextMessage textMessage = 5;</code>
         */
        public Builder setTextMessage(
                TextMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setTextMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.TextMessage textMessage = 5;</code>
         */
        public Builder mergeTextMessage(TextMessage value) {
            copyOnWrite();
            instance.mergeTextMessage(value);
            return this;
        }

        /**
         * <code>.message.TextMessage textMessage = 5;</code>
         */
        public Builder clearTextMessage() {
            copyOnWrite();
            instance.clearTextMessage();
            return this;
        }

        /**
         * <code>.message.ImageMessage imageMessage = 6;</code>
         *
         * @return Whether the imageMessage field is set.
         */
        @Override
        public boolean hasImageMessage() {
            return instance.hasImageMessage();
        }

        /**
         * <code>.message.ImageMessage imageMessage = 6;</code>
         *
         * @return The imageMessage.
         */
        @Override
        public ImageMessage getImageMessage() {
            return instance.getImageMessage();
        }

        /**
         * <code>.message.ImageMessage imageMessage = 6;</code>
         */
        public Builder setImageMessage(ImageMessage value) {
            copyOnWrite();
            instance.setImageMessage(value);
            return this;
        }

        /**
         * <code>.message.ImageMessage imageMessage = 6;</code>
         */
        public Builder setImageMessage(
                ImageMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setImageMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.ImageMessage imageMessage = 6;</code>
         */
        public Builder mergeImageMessage(ImageMessage value) {
            copyOnWrite();
            instance.mergeImageMessage(value);
            return this;
        }

        /**
         * <code>.message.ImageMessage imageMessage = 6;</code>
         */
        public Builder clearImageMessage() {
            copyOnWrite();
            instance.clearImageMessage();
            return this;
        }

        /**
         * <code>.message.VideoMessage videoMessage = 7;</code>
         *
         * @return Whether the videoMessage field is set.
         */
        @Override
        public boolean hasVideoMessage() {
            return instance.hasVideoMessage();
        }

        /**
         * <code>.message.VideoMessage videoMessage = 7;</code>
         *
         * @return The videoMessage.
         */
        @Override
        public VideoMessage getVideoMessage() {
            return instance.getVideoMessage();
        }

        /**
         * <code>.message.VideoMessage videoMessage = 7;</code>
         */
        public Builder setVideoMessage(VideoMessage value) {
            copyOnWrite();
            instance.setVideoMessage(value);
            return this;
        }

        /**
         * <code>.message.VideoMessage videoMessage = 7;</code>
         */
        public Builder setVideoMessage(
                VideoMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setVideoMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.VideoMessage videoMessage = 7;</code>
         */
        public Builder mergeVideoMessage(VideoMessage value) {
            copyOnWrite();
            instance.mergeVideoMessage(value);
            return this;
        }

        /**
         * <code>.message.VideoMessage videoMessage = 7;</code>
         */
        public Builder clearVideoMessage() {
            copyOnWrite();
            instance.clearVideoMessage();
            return this;
        }

        /**
         * <code>.message.GEOMessage geoMessage = 8;</code>
         *
         * @return Whether the geoMessage field is set.
         */
        @Override
        public boolean hasGeoMessage() {
            return instance.hasGeoMessage();
        }

        /**
         * <code>.message.GEOMessage geoMessage = 8;</code>
         *
         * @return The geoMessage.
         */
        @Override
        public GEOMessage getGeoMessage() {
            return instance.getGeoMessage();
        }

        /**
         * <code>.message.GEOMessage geoMessage = 8;</code>
         */
        public Builder setGeoMessage(GEOMessage value) {
            copyOnWrite();
            instance.setGeoMessage(value);
            return this;
        }

        /**
         * <code>.message.GEOMessage geoMessage = 8;</code>
         */
        public Builder setGeoMessage(
                GEOMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGeoMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.GEOMessage geoMessage = 8;</code>
         */
        public Builder mergeGeoMessage(GEOMessage value) {
            copyOnWrite();
            instance.mergeGeoMessage(value);
            return this;
        }

        /**
         * <code>.message.GEOMessage geoMessage = 8;</code>
         */
        public Builder clearGeoMessage() {
            copyOnWrite();
            instance.clearGeoMessage();
            return this;
        }

        /**
         * <code>.message.VoiceMessage voiceMessage = 9;</code>
         *
         * @return Whether the voiceMessage field is set.
         */
        @Override
        public boolean hasVoiceMessage() {
            return instance.hasVoiceMessage();
        }

        /**
         * <code>.message.VoiceMessage voiceMessage = 9;</code>
         *
         * @return The voiceMessage.
         */
        @Override
        public VoiceMessage getVoiceMessage() {
            return instance.getVoiceMessage();
        }

        /**
         * <code>.message.VoiceMessage voiceMessage = 9;</code>
         */
        public Builder setVoiceMessage(VoiceMessage value) {
            copyOnWrite();
            instance.setVoiceMessage(value);
            return this;
        }

        /**
         * <code>.message.VoiceMessage voiceMessage = 9;</code>
         */
        public Builder setVoiceMessage(
                VoiceMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setVoiceMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.VoiceMessage voiceMessage = 9;</code>
         */
        public Builder mergeVoiceMessage(VoiceMessage value) {
            copyOnWrite();
            instance.mergeVoiceMessage(value);
            return this;
        }

        /**
         * <code>.message.VoiceMessage voiceMessage = 9;</code>
         */
        public Builder clearVoiceMessage() {
            copyOnWrite();
            instance.clearVoiceMessage();
            return this;
        }

        /**
         * <code>.message.FileMessage fileMessage = 10;</code>
         *
         * @return Whether the fileMessage field is set.
         */
        @Override
        public boolean hasFileMessage() {
            return instance.hasFileMessage();
        }

        /**
         * <code>.message.FileMessage fileMessage = 10;</code>
         *
         * @return The fileMessage.
         */
        @Override
        public FileMessage getFileMessage() {
            return instance.getFileMessage();
        }

        /**
         * <code>.message.FileMessage fileMessage = 10;</code>
         */
        public Builder setFileMessage(FileMessage value) {
            copyOnWrite();
            instance.setFileMessage(value);
            return this;
        }

        /**
         * <code>.message.FileMessage fileMessage = 10;</code>
         */
        public Builder setFileMessage(
                FileMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setFileMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.FileMessage fileMessage = 10;</code>
         */
        public Builder mergeFileMessage(FileMessage value) {
            copyOnWrite();
            instance.mergeFileMessage(value);
            return this;
        }

        /**
         * <code>.message.FileMessage fileMessage = 10;</code>
         */
        public Builder clearFileMessage() {
            copyOnWrite();
            instance.clearFileMessage();
            return this;
        }

        /**
         * <code>.message.CardMessage cardMessage = 11;</code>
         *
         * @return Whether the cardMessage field is set.
         */
        @Override
        public boolean hasCardMessage() {
            return instance.hasCardMessage();
        }

        /**
         * <code>.message.CardMessage cardMessage = 11;</code>
         *
         * @return The cardMessage.
         */
        @Override
        public CardMessage getCardMessage() {
            return instance.getCardMessage();
        }

        /**
         * <code>.message.CardMessage cardMessage = 11;</code>
         */
        public Builder setCardMessage(CardMessage value) {
            copyOnWrite();
            instance.setCardMessage(value);
            return this;
        }

        /**
         * <code>.message.CardMessage cardMessage = 11;</code>
         */
        public Builder setCardMessage(
                CardMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setCardMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.CardMessage cardMessage = 11;</code>
         */
        public Builder mergeCardMessage(CardMessage value) {
            copyOnWrite();
            instance.mergeCardMessage(value);
            return this;
        }

        /**
         * <code>.message.CardMessage cardMessage = 11;</code>
         */
        public Builder clearCardMessage() {
            copyOnWrite();
            instance.clearCardMessage();
            return this;
        }

        /**
         * <code>.message.SharkUrl sharkUrl = 12;</code>
         *
         * @return Whether the sharkUrl field is set.
         */
        @Override
        public boolean hasSharkUrl() {
            return instance.hasSharkUrl();
        }

        /**
         * <code>.message.SharkUrl sharkUrl = 12;</code>
         *
         * @return The sharkUrl.
         */
        @Override
        public SharkUrl getSharkUrl() {
            return instance.getSharkUrl();
        }

        /**
         * <code>.message.SharkUrl sharkUrl = 12;</code>
         */
        public Builder setSharkUrl(SharkUrl value) {
            copyOnWrite();
            instance.setSharkUrl(value);
            return this;
        }

        /**
         * <code>.message.SharkUrl sharkUrl = 12;</code>
         */
        public Builder setSharkUrl(
                SharkUrl.Builder builderForValue) {
            copyOnWrite();
            instance.setSharkUrl(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.SharkUrl sharkUrl = 12;</code>
         */
        public Builder mergeSharkUrl(SharkUrl value) {
            copyOnWrite();
            instance.mergeSharkUrl(value);
            return this;
        }

        /**
         * <code>.message.SharkUrl sharkUrl = 12;</code>
         */
        public Builder clearSharkUrl() {
            copyOnWrite();
            instance.clearSharkUrl();
            return this;
        }

        /**
         * <code>.message.BackDelMessage backDelMessage = 13;</code>
         *
         * @return Whether the backDelMessage field is set.
         */
        @Override
        public boolean hasBackDelMessage() {
            return instance.hasBackDelMessage();
        }

        /**
         * <code>.message.BackDelMessage backDelMessage = 13;</code>
         *
         * @return The backDelMessage.
         */
        @Override
        public BackDelMessage getBackDelMessage() {
            return instance.getBackDelMessage();
        }

        /**
         * <code>.message.BackDelMessage backDelMessage = 13;</code>
         */
        public Builder setBackDelMessage(BackDelMessage value) {
            copyOnWrite();
            instance.setBackDelMessage(value);
            return this;
        }

        /**
         * <code>.message.BackDelMessage backDelMessage = 13;</code>
         */
        public Builder setBackDelMessage(
                BackDelMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setBackDelMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.BackDelMessage backDelMessage = 13;</code>
         */
        public Builder mergeBackDelMessage(BackDelMessage value) {
            copyOnWrite();
            instance.mergeBackDelMessage(value);
            return this;
        }

        /**
         * <code>.message.BackDelMessage backDelMessage = 13;</code>
         */
        public Builder clearBackDelMessage() {
            copyOnWrite();
            instance.clearBackDelMessage();
            return this;
        }

        /**
         * <code>.message.AtMessage atMessage = 14;</code>
         *
         * @return Whether the atMessage field is set.
         */
        @Override
        public boolean hasAtMessage() {
            return instance.hasAtMessage();
        }

        /**
         * <code>.message.AtMessage atMessage = 14;</code>
         *
         * @return The atMessage.
         */
        @Override
        public AtMessage getAtMessage() {
            return instance.getAtMessage();
        }

        /**
         * <code>.message.AtMessage atMessage = 14;</code>
         */
        public Builder setAtMessage(AtMessage value) {
            copyOnWrite();
            instance.setAtMessage(value);
            return this;
        }

        /**
         * <code>.message.AtMessage atMessage = 14;</code>
         */
        public Builder setAtMessage(
                AtMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setAtMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.AtMessage atMessage = 14;</code>
         */
        public Builder mergeAtMessage(AtMessage value) {
            copyOnWrite();
            instance.mergeAtMessage(value);
            return this;
        }

        /**
         * <code>.message.AtMessage atMessage = 14;</code>
         */
        public Builder clearAtMessage() {
            copyOnWrite();
            instance.clearAtMessage();
            return this;
        }

        /**
         * <code>.message.CustomMessage customMessage = 15;</code>
         *
         * @return Whether the customMessage field is set.
         */
        @Override
        public boolean hasCustomMessage() {
            return instance.hasCustomMessage();
        }

        /**
         * <code>.message.CustomMessage customMessage = 15;</code>
         *
         * @return The customMessage.
         */
        @Override
        public CustomMessage getCustomMessage() {
            return instance.getCustomMessage();
        }

        /**
         * <code>.message.CustomMessage customMessage = 15;</code>
         */
        public Builder setCustomMessage(CustomMessage value) {
            copyOnWrite();
            instance.setCustomMessage(value);
            return this;
        }

        /**
         * <code>.message.CustomMessage customMessage = 15;</code>
         */
        public Builder setCustomMessage(
                CustomMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setCustomMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.CustomMessage customMessage = 15;</code>
         */
        public Builder mergeCustomMessage(CustomMessage value) {
            copyOnWrite();
            instance.mergeCustomMessage(value);
            return this;
        }

        /**
         * <code>.message.CustomMessage customMessage = 15;</code>
         */
        public Builder clearCustomMessage() {
            copyOnWrite();
            instance.clearCustomMessage();
            return this;
        }

        /**
         * <code>.message.ChatType c_type = 16;</code>
         *
         * @return The enum numeric value on the wire for cType.
         */
        @Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }

        /**
         * <code>.message.ChatType c_type = 16;</code>
         *
         * @param value The enum numeric value on the wire for cType to set.
         * @return This builder for chaining.
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }

        /**
         * <code>.message.ChatType c_type = 16;</code>
         *
         * @return The cType.
         */
        @Override
        public ChatType getCType() {
            return instance.getCType();
        }

        /**
         * <code>.message.ChatType c_type = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder setCType(ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }

        /**
         * <code>.message.ChatType c_type = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
         *
         * @return The enum numeric value on the wire for mType.
         */
        @Override
        public int getMTypeValue() {
            return instance.getMTypeValue();
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
         *
         * @param value The enum numeric value on the wire for mType to set.
         * @return This builder for chaining.
         */
        public Builder setMTypeValue(int value) {
            copyOnWrite();
            instance.setMTypeValue(value);
            return this;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
         *
         * @return The mType.
         */
        @Override
        public MessageType getMType() {
            return instance.getMType();
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder setMType(MessageType value) {
            copyOnWrite();
            instance.setMType(value);
            return this;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * <code>.message.IMChatMessage.MessageType m_type = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMType() {
            copyOnWrite();
            instance.clearMType();
            return this;
        }

        /**
         * <pre>
         * 消息头像
         *</pre>
         *
         * <code>string icon = 18;</code>
         *
         * @return The icon.
         */
        @Override
        public String getIcon() {
            return instance.getIcon();
        }

        /**
         * <pre>
         * 消息头像
         *</pre>
         *
         * <code>string icon = 18;</code>
         *
         * @return The bytes for icon.
         */
        @Override
        public com.google.protobuf.ByteString
        getIconBytes() {
            return instance.getIconBytes();
        }

        /**
         * <pre>
         * 消息头像
         *</pre>
         *
         * <code>string icon = 18;</code>
         *
         * @param value The icon to set.
         * @return This builder for chaining.
         */
        public Builder setIcon(
                String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }

        /**
         * <pre>
         * 消息头像
         *</pre>
         *
         * <code>string icon = 18;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }

        /**
         * <pre>
         * 消息头像
         *</pre>
         *
         * <code>string icon = 18;</code>
         *
         * @param value The bytes for icon to set.
         * @return This builder for chaining.
         */
        public Builder setIconBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIconBytes(value);
            return this;
        }

        /**
         * <pre>
         * 是否成功发送
         *</pre>
         *
         * <code>bool is_ack = 19;</code>
         *
         * @return The isAck.
         */
        @Override
        public boolean getIsAck() {
            return instance.getIsAck();
        }

        /**
         * <pre>
         * 是否成功发送
         *</pre>
         *
         * <code>bool is_ack = 19;</code>
         *
         * @param value The isAck to set.
         * @return This builder for chaining.
         */
        public Builder setIsAck(boolean value) {
            copyOnWrite();
            instance.setIsAck(value);
            return this;
        }

        /**
         * <pre>
         * 是否成功发送
         *</pre>
         *
         * <code>bool is_ack = 19;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsAck() {
            copyOnWrite();
            instance.clearIsAck();
            return this;
        }

        /**
         * <pre>
         * 是否需要加密
         *</pre>
         *
         * <code>bool is_encry = 20;</code>
         *
         * @return The isEncry.
         */
        @Override
        public boolean getIsEncry() {
            return instance.getIsEncry();
        }

        /**
         * <pre>
         * 是否需要加密
         *</pre>
         *
         * <code>bool is_encry = 20;</code>
         *
         * @param value The isEncry to set.
         * @return This builder for chaining.
         */
        public Builder setIsEncry(boolean value) {
            copyOnWrite();
            instance.setIsEncry(value);
            return this;
        }

        /**
         * <pre>
         * 是否需要加密
         *</pre>
         *
         * <code>bool is_encry = 20;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsEncry() {
            copyOnWrite();
            instance.clearIsEncry();
            return this;
        }

        /**
         * <pre>
         * 阅后即焚
         *</pre>
         *
         * <code>int64 snapchat = 21;</code>
         *
         * @return The snapchat.
         */
        @Override
        public long getSnapchat() {
            return instance.getSnapchat();
        }

        /**
         * <pre>
         * 阅后即焚
         *</pre>
         *
         * <code>int64 snapchat = 21;</code>
         *
         * @param value The snapchat to set.
         * @return This builder for chaining.
         */
        public Builder setSnapchat(long value) {
            copyOnWrite();
            instance.setSnapchat(value);
            return this;
        }

        /**
         * <pre>
         * 阅后即焚
         *</pre>
         *
         * <code>int64 snapchat = 21;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSnapchat() {
            copyOnWrite();
            instance.clearSnapchat();
            return this;
        }

        /**
         * <pre>
         * 发送时间
         *</pre>
         *
         * <code>int64 send_time = 22;</code>
         *
         * @return The sendTime.
         */
        @Override
        public long getSendTime() {
            return instance.getSendTime();
        }

        /**
         * <pre>
         * 发送时间
         *</pre>
         *
         * <code>int64 send_time = 22;</code>
         *
         * @param value The sendTime to set.
         * @return This builder for chaining.
         */
        public Builder setSendTime(long value) {
            copyOnWrite();
            instance.setSendTime(value);
            return this;
        }

        /**
         * <pre>
         * 发送时间
         *</pre>
         *
         * <code>int64 send_time = 22;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSendTime() {
            copyOnWrite();
            instance.clearSendTime();
            return this;
        }

        /**
         * <code>string s_msg_id = 23;</code>
         *
         * @return The sMsgId.
         */
        @Override
        public String getSMsgId() {
            return instance.getSMsgId();
        }

        /**
         * <code>string s_msg_id = 23;</code>
         *
         * @return The bytes for sMsgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }

        /**
         * <code>string s_msg_id = 23;</code>
         *
         * @param value The sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        /**
         * <code>string s_msg_id = 23;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }

        /**
         * <code>string s_msg_id = 23;</code>
         *
         * @param value The bytes for sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string to_source = 24;</code>
         *
         * @return The toSource.
         */
        @Override
        public String getToSource() {
            return instance.getToSource();
        }

        /**
         * <code>string to_source = 24;</code>
         *
         * @return The bytes for toSource.
         */
        @Override
        public com.google.protobuf.ByteString
        getToSourceBytes() {
            return instance.getToSourceBytes();
        }

        /**
         * <code>string to_source = 24;</code>
         *
         * @param value The toSource to set.
         * @return This builder for chaining.
         */
        public Builder setToSource(
                String value) {
            copyOnWrite();
            instance.setToSource(value);
            return this;
        }

        /**
         * <code>string to_source = 24;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToSource() {
            copyOnWrite();
            instance.clearToSource();
            return this;
        }

        /**
         * <code>string to_source = 24;</code>
         *
         * @param value The bytes for toSource to set.
         * @return This builder for chaining.
         */
        public Builder setToSourceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToSourceBytes(value);
            return this;
        }

        /**
         * <code>string to_uid = 25;</code>
         *
         * @return The toUid.
         */
        @Override
        public String getToUid() {
            return instance.getToUid();
        }

        /**
         * <code>string to_uid = 25;</code>
         *
         * @return The bytes for toUid.
         */
        @Override
        public com.google.protobuf.ByteString
        getToUidBytes() {
            return instance.getToUidBytes();
        }

        /**
         * <code>string to_uid = 25;</code>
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
         * <code>string to_uid = 25;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToUid() {
            copyOnWrite();
            instance.clearToUid();
            return this;
        }

        /**
         * <code>string to_uid = 25;</code>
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
         * <code>.message.StickersMessage stickersMessage = 26;</code>
         *
         * @return Whether the stickersMessage field is set.
         */
        @Override
        public boolean hasStickersMessage() {
            return instance.hasStickersMessage();
        }

        /**
         * <code>.message.StickersMessage stickersMessage = 26;</code>
         *
         * @return The stickersMessage.
         */
        @Override
        public StickersMessage getStickersMessage() {
            return instance.getStickersMessage();
        }

        /**
         * <code>.message.StickersMessage stickersMessage = 26;</code>
         */
        public Builder setStickersMessage(StickersMessage value) {
            copyOnWrite();
            instance.setStickersMessage(value);
            return this;
        }

        /**
         * <code>.message.StickersMessage stickersMessage = 26;</code>
         */
        public Builder setStickersMessage(
                StickersMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setStickersMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.StickersMessage stickersMessage = 26;</code>
         */
        public Builder mergeStickersMessage(StickersMessage value) {
            copyOnWrite();
            instance.mergeStickersMessage(value);
            return this;
        }

        /**
         * <code>.message.StickersMessage stickersMessage = 26;</code>
         */
        public Builder clearStickersMessage() {
            copyOnWrite();
            instance.clearStickersMessage();
            return this;
        }

        /**
         * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
         *
         * @return Whether the haveReadMessage field is set.
         */
        @Override
        public boolean hasHaveReadMessage() {
            return instance.hasHaveReadMessage();
        }

        /**
         * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
         *
         * @return The haveReadMessage.
         */
        @Override
        public HaveReadMessage getHaveReadMessage() {
            return instance.getHaveReadMessage();
        }

        /**
         * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
         */
        public Builder setHaveReadMessage(HaveReadMessage value) {
            copyOnWrite();
            instance.setHaveReadMessage(value);
            return this;
        }

        /**
         * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
         */
        public Builder setHaveReadMessage(
                HaveReadMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setHaveReadMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
         */
        public Builder mergeHaveReadMessage(HaveReadMessage value) {
            copyOnWrite();
            instance.mergeHaveReadMessage(value);
            return this;
        }

        /**
         * <code>.message.HaveReadMessage haveReadMessage = 27;</code>
         */
        public Builder clearHaveReadMessage() {
            copyOnWrite();
            instance.clearHaveReadMessage();
            return this;
        }

        /**
         * <code>.message.GroupNotice groupNotice = 28;</code>
         *
         * @return Whether the groupNotice field is set.
         */
        @Override
        public boolean hasGroupNotice() {
            return instance.hasGroupNotice();
        }

        /**
         * <code>.message.GroupNotice groupNotice = 28;</code>
         *
         * @return The groupNotice.
         */
        @Override
        public GroupNotice getGroupNotice() {
            return instance.getGroupNotice();
        }

        /**
         * <code>.message.GroupNotice groupNotice = 28;</code>
         */
        public Builder setGroupNotice(GroupNotice value) {
            copyOnWrite();
            instance.setGroupNotice(value);
            return this;
        }

        /**
         * <code>.message.GroupNotice groupNotice = 28;</code>
         */
        public Builder setGroupNotice(
                GroupNotice.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupNotice(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.GroupNotice groupNotice = 28;</code>
         */
        public Builder mergeGroupNotice(GroupNotice value) {
            copyOnWrite();
            instance.mergeGroupNotice(value);
            return this;
        }

        /**
         * <code>.message.GroupNotice groupNotice = 28;</code>
         */
        public Builder clearGroupNotice() {
            copyOnWrite();
            instance.clearGroupNotice();
            return this;
        }

        /**
         * <code>.message.GroupShock groupShock = 30;</code>
         *
         * @return Whether the groupShock field is set.
         */
        @Override
        public boolean hasGroupShock() {
            return instance.hasGroupShock();
        }

        /**
         * <code>.message.GroupShock groupShock = 30;</code>
         *
         * @return The groupShock.
         */
        @Override
        public GroupShock getGroupShock() {
            return instance.getGroupShock();
        }

        /**
         * <code>.message.GroupShock groupShock = 30;</code>
         */
        public Builder setGroupShock(GroupShock value) {
            copyOnWrite();
            instance.setGroupShock(value);
            return this;
        }

        /**
         * <code>.message.GroupShock groupShock = 30;</code>
         */
        public Builder setGroupShock(
                GroupShock.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupShock(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.GroupShock groupShock = 30;</code>
         */
        public Builder mergeGroupShock(GroupShock value) {
            copyOnWrite();
            instance.mergeGroupShock(value);
            return this;
        }

        /**
         * <code>.message.GroupShock groupShock = 30;</code>
         */
        public Builder clearGroupShock() {
            copyOnWrite();
            instance.clearGroupShock();
            return this;
        }

        /**
         * <code>string reference_msg_id = 31;</code>
         *
         * @return The referenceMsgId.
         */
        @Override
        public String getReferenceMsgId() {
            return instance.getReferenceMsgId();
        }

        /**
         * <code>string reference_msg_id = 31;</code>
         *
         * @return The bytes for referenceMsgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getReferenceMsgIdBytes() {
            return instance.getReferenceMsgIdBytes();
        }

        /**
         * <code>string reference_msg_id = 31;</code>
         *
         * @param value The referenceMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setReferenceMsgId(
                String value) {
            copyOnWrite();
            instance.setReferenceMsgId(value);
            return this;
        }

        /**
         * <code>string reference_msg_id = 31;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReferenceMsgId() {
            copyOnWrite();
            instance.clearReferenceMsgId();
            return this;
        }

        /**
         * <code>string reference_msg_id = 31;</code>
         *
         * @param value The bytes for referenceMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setReferenceMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReferenceMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string device_type = 32;</code>
         *
         * @return The deviceType.
         */
        @Override
        public String getDeviceType() {
            return instance.getDeviceType();
        }

        /**
         * <code>string device_type = 32;</code>
         *
         * @return The bytes for deviceType.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceTypeBytes() {
            return instance.getDeviceTypeBytes();
        }

        /**
         * <code>string device_type = 32;</code>
         *
         * @param value The deviceType to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceType(
                String value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }

        /**
         * <code>string device_type = 32;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceType() {
            copyOnWrite();
            instance.clearDeviceType();
            return this;
        }

        /**
         * <code>string device_type = 32;</code>
         *
         * @param value The bytes for deviceType to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceTypeBytes(value);
            return this;
        }

        /**
         * <code>string device_uuid = 33;</code>
         *
         * @return The deviceUuid.
         */
        @Override
        public String getDeviceUuid() {
            return instance.getDeviceUuid();
        }

        /**
         * <code>string device_uuid = 33;</code>
         *
         * @return The bytes for deviceUuid.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceUuidBytes() {
            return instance.getDeviceUuidBytes();
        }

        /**
         * <code>string device_uuid = 33;</code>
         *
         * @param value The deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuid(
                String value) {
            copyOnWrite();
            instance.setDeviceUuid(value);
            return this;
        }

        /**
         * <code>string device_uuid = 33;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceUuid() {
            copyOnWrite();
            instance.clearDeviceUuid();
            return this;
        }

        /**
         * <code>string device_uuid = 33;</code>
         *
         * @param value The bytes for deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceUuidBytes(value);
            return this;
        }

        /**
         * <code>string session_id = 34;</code>
         *
         * @return The sessionId.
         */
        @Override
        public String getSessionId() {
            return instance.getSessionId();
        }

        /**
         * <code>string session_id = 34;</code>
         *
         * @return The bytes for sessionId.
         */
        @Override
        public com.google.protobuf.ByteString
        getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }

        /**
         * <code>string session_id = 34;</code>
         *
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(
                String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        /**
         * <code>string session_id = 34;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }

        /**
         * <code>string session_id = 34;</code>
         *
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
         * <code>.message.ForwardMessage forwardMessage = 35;</code>
         *
         * @return Whether the forwardMessage field is set.
         */
        @Override
        public boolean hasForwardMessage() {
            return instance.hasForwardMessage();
        }

        /**
         * <code>.message.ForwardMessage forwardMessage = 35;</code>
         *
         * @return The forwardMessage.
         */
        @Override
        public ForwardMessage getForwardMessage() {
            return instance.getForwardMessage();
        }

        /**
         * <code>.message.ForwardMessage forwardMessage = 35;</code>
         */
        public Builder setForwardMessage(ForwardMessage value) {
            copyOnWrite();
            instance.setForwardMessage(value);
            return this;
        }

        /**
         * <code>.message.ForwardMessage forwardMessage = 35;</code>
         */
        public Builder setForwardMessage(
                ForwardMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setForwardMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.ForwardMessage forwardMessage = 35;</code>
         */
        public Builder mergeForwardMessage(ForwardMessage value) {
            copyOnWrite();
            instance.mergeForwardMessage(value);
            return this;
        }

        /**
         * <code>.message.ForwardMessage forwardMessage = 35;</code>
         */
        public Builder clearForwardMessage() {
            copyOnWrite();
            instance.clearForwardMessage();
            return this;
        }

        /**
         * <code>.message.NoticeMessage systemMessage = 36;</code>
         *
         * @return Whether the systemMessage field is set.
         */
        @Override
        public boolean hasSystemMessage() {
            return instance.hasSystemMessage();
        }

        /**
         * <code>.message.NoticeMessage systemMessage = 36;</code>
         *
         * @return The systemMessage.
         */
        @Override
        public NoticeMessage getSystemMessage() {
            return instance.getSystemMessage();
        }

        /**
         * <code>.message.NoticeMessage systemMessage = 36;</code>
         */
        public Builder setSystemMessage(NoticeMessage value) {
            copyOnWrite();
            instance.setSystemMessage(value);
            return this;
        }

        /**
         * <code>.message.NoticeMessage systemMessage = 36;</code>
         */
        public Builder setSystemMessage(
                NoticeMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setSystemMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.NoticeMessage systemMessage = 36;</code>
         */
        public Builder mergeSystemMessage(NoticeMessage value) {
            copyOnWrite();
            instance.mergeSystemMessage(value);
            return this;
        }

        /**
         * <code>.message.NoticeMessage systemMessage = 36;</code>
         */
        public Builder clearSystemMessage() {
            copyOnWrite();
            instance.clearSystemMessage();
            return this;
        }

        /**
         * <code>.message.NetCallMessage netCallMessage = 37;</code>
         *
         * @return Whether the netCallMessage field is set.
         */
        @Override
        public boolean hasNetCallMessage() {
            return instance.hasNetCallMessage();
        }

        /**
         * <code>.message.NetCallMessage netCallMessage = 37;</code>
         *
         * @return The netCallMessage.
         */
        @Override
        public NetCallMessage getNetCallMessage() {
            return instance.getNetCallMessage();
        }

        /**
         * <code>.message.NetCallMessage netCallMessage = 37;</code>
         */
        public Builder setNetCallMessage(NetCallMessage value) {
            copyOnWrite();
            instance.setNetCallMessage(value);
            return this;
        }

        /**
         * <code>.message.NetCallMessage netCallMessage = 37;</code>
         */
        public Builder setNetCallMessage(
                NetCallMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setNetCallMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.NetCallMessage netCallMessage = 37;</code>
         */
        public Builder mergeNetCallMessage(NetCallMessage value) {
            copyOnWrite();
            instance.mergeNetCallMessage(value);
            return this;
        }

        /**
         * <code>.message.NetCallMessage netCallMessage = 37;</code>
         */
        public Builder clearNetCallMessage() {
            copyOnWrite();
            instance.clearNetCallMessage();
            return this;
        }

        /**
         * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
         *
         * @return Whether the gameStickersMessage field is set.
         */
        @Override
        public boolean hasGameStickersMessage() {
            return instance.hasGameStickersMessage();
        }

        /**
         * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
         *
         * @return The gameStickersMessage.
         */
        @Override
        public GameStickersMessage getGameStickersMessage() {
            return instance.getGameStickersMessage();
        }

        /**
         * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
         */
        public Builder setGameStickersMessage(GameStickersMessage value) {
            copyOnWrite();
            instance.setGameStickersMessage(value);
            return this;
        }

        /**
         * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
         */
        public Builder setGameStickersMessage(
                GameStickersMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGameStickersMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
         */
        public Builder mergeGameStickersMessage(GameStickersMessage value) {
            copyOnWrite();
            instance.mergeGameStickersMessage(value);
            return this;
        }

        /**
         * <code>.message.GameStickersMessage gameStickersMessage = 38;</code>
         */
        public Builder clearGameStickersMessage() {
            copyOnWrite();
            instance.clearGameStickersMessage();
            return this;
        }

        /**
         * <code>string to_channel = 39;</code>
         *
         * @return The toChannel.
         */
        @Override
        public String getToChannel() {
            return instance.getToChannel();
        }

        /**
         * <code>string to_channel = 39;</code>
         *
         * @return The bytes for toChannel.
         */
        @Override
        public com.google.protobuf.ByteString
        getToChannelBytes() {
            return instance.getToChannelBytes();
        }

        /**
         * <code>string to_channel = 39;</code>
         *
         * @param value The toChannel to set.
         * @return This builder for chaining.
         */
        public Builder setToChannel(
                String value) {
            copyOnWrite();
            instance.setToChannel(value);
            return this;
        }

        /**
         * <code>string to_channel = 39;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToChannel() {
            copyOnWrite();
            instance.clearToChannel();
            return this;
        }

        /**
         * <code>string to_channel = 39;</code>
         *
         * @param value The bytes for toChannel to set.
         * @return This builder for chaining.
         */
        public Builder setToChannelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToChannelBytes(value);
            return this;
        }

        /**
         * <pre>
         * 群发
         *</pre>
         *
         * <code>bool is_grouphair = 40;</code>
         *
         * @return The isGrouphair.
         */
        @Override
        public boolean getIsGrouphair() {
            return instance.getIsGrouphair();
        }

        /**
         * <pre>
         * 群发
         *</pre>
         *
         * <code>bool is_grouphair = 40;</code>
         *
         * @param value The isGrouphair to set.
         * @return This builder for chaining.
         */
        public Builder setIsGrouphair(boolean value) {
            copyOnWrite();
            instance.setIsGrouphair(value);
            return this;
        }

        /**
         * <pre>
         * 群发
         *</pre>
         *
         * <code>bool is_grouphair = 40;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsGrouphair() {
            copyOnWrite();
            instance.clearIsGrouphair();
            return this;
        }

        /**
         * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
         *
         * @return Whether the redPacketMessage field is set.
         */
        @Override
        public boolean hasRedPacketMessage() {
            return instance.hasRedPacketMessage();
        }

        /**
         * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
         *
         * @return The redPacketMessage.
         */
        @Override
        public RedPacketMessage getRedPacketMessage() {
            return instance.getRedPacketMessage();
        }

        /**
         * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
         */
        public Builder setRedPacketMessage(RedPacketMessage value) {
            copyOnWrite();
            instance.setRedPacketMessage(value);
            return this;
        }

        /**
         * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
         */
        public Builder setRedPacketMessage(
                RedPacketMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setRedPacketMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
         */
        public Builder mergeRedPacketMessage(RedPacketMessage value) {
            copyOnWrite();
            instance.mergeRedPacketMessage(value);
            return this;
        }

        /**
         * <code>.message.RedPacketMessage redPacketMessage = 41;</code>
         */
        public Builder clearRedPacketMessage() {
            copyOnWrite();
            instance.clearRedPacketMessage();
            return this;
        }

        @Override
        public BodyCase getBodyCase() {
            return instance.getBodyCase();
        }

        public Builder clearBody() {
            copyOnWrite();
            instance.clearBody();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMChatMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "body_",
                        "bodyCase_",
                        "msgId_",
                        "from_",
                        "nick_",
                        "to_",
                        TextMessage.class,
                        ImageMessage.class,
                        VideoMessage.class,
                        GEOMessage.class,
                        VoiceMessage.class,
                        FileMessage.class,
                        CardMessage.class,
                        SharkUrl.class,
                        BackDelMessage.class,
                        AtMessage.class,
                        CustomMessage.class,
                        "cType_",
                        "mType_",
                        "icon_",
                        "isAck_",
                        "isEncry_",
                        "snapchat_",
                        "sendTime_",
                        "sMsgId_",
                        "toSource_",
                        "toUid_",
                        StickersMessage.class,
                        HaveReadMessage.class,
                        GroupNotice.class,
                        GroupShock.class,
                        "referenceMsgId_",
                        "deviceType_",
                        "deviceUuid_",
                        "sessionId_",
                        ForwardMessage.class,
                        NoticeMessage.class,
                        NetCallMessage.class,
                        GameStickersMessage.class,
                        "toChannel_",
                        "isGrouphair_",
                        RedPacketMessage.class,
                };
                String info =
                        "\u0000(\u0001\u0000\u0001)(\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000" +
                                "\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010" +
                                "\f\u0011\f\u0012\u0208\u0013\u0007\u0014\u0007\u0015\u0002\u0016\u0002\u0017" +
                                "\u0208\u0018\u0208\u0019\u0208\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001e" +
                                "<\u0000\u001f\u0208 \u0208!\u0208\"\u0208#<\u0000$<\u0000%<\u0000&<\u0000" +
                                "'\u0208(\u0007)<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IMChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMChatMessage>(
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


    private static final IMChatMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IMChatMessage();
        GeneratedMessageLite.registerDefaultInstance(
                IMChatMessage.class, DEFAULT_INSTANCE);
    }

    public static IMChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMChatMessage> PARSER;

    public static com.google.protobuf.Parser<IMChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
