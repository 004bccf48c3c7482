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

public final class FriendConfirmMessage extends GeneratedMessageLite<FriendConfirmMessage, FriendConfirmMessage.Builder> implements FriendConfirmMessageOrBuilder {
    private static final FriendConfirmMessage DEFAULT_INSTANCE = new FriendConfirmMessage();
    public static final int UID_FIELD_NUMBER = 1;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int AVATAR_FILE_NAME_FIELD_NUMBER = 3;
    public static final int WHATSUP_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int MAIN_FIELD_NUMBER = 6;
    public static final int SEX_FIELD_NUMBER = 7;
    public static final int LIVE_STATUS_FIELD_NUMBER = 8;
    public static final int UUID_FIELD_NUMBER = 9;
    public static final int F_UID_FIELD_NUMBER = 10;
    public static final int STATUS_FIELD_NUMBER = 11;
    public static final int REASON_FIELD_NUMBER = 12;
    public static final int NICKPINYIN_FIELD_NUMBER = 13;
    private static volatile Parser<FriendConfirmMessage> PARSER;
    private int liveStatus_;
    private int sex_;
    private int status_;
    private String uid_ = "";
    private String nick_ = "";
    private String avatarFileName_ = "";
    private String whatsUp_ = "";
    private String type_ = "";
    private String main_ = "";
    private String uuid_ = "";
    private String fUid_ = "";
    private String reason_ = "";
    private String nickPinyin_ = "";

    private FriendConfirmMessage() {
    }

    private void clearSex() {
        this.sex_ = 0;
    }

    public String getUid() {
        return this.uid_;
    }


    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    public static com.owen.im.proto.message.FriendConfirmMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearLiveStatus() {
        this.liveStatus_ = 0;
    }


    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearWhatsUp() {
        this.whatsUp_ = getDefaultInstance().getWhatsUp();
    }

    private void clearAvatarFileName() {
        this.avatarFileName_ = getDefaultInstance().getAvatarFileName();
    }

    public String getNickPinyin() {
        return this.nickPinyin_;
    }

    public String getWhatsUp() {
        return this.whatsUp_;
    }

    public int getStatus() {
        return this.status_;
    }

    private void setWhatsUpBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.whatsUp_ = value.toStringUtf8();
    }

    private void setUid(String value) {
        value.getClass();
        this.uid_ = value;
    }

    private void setAvatarFileNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.avatarFileName_ = value.toStringUtf8();
    }

    private void setUuidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uuid_ = value.toStringUtf8();
    }

    private void setUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    private void clearMain() {
        this.main_ = getDefaultInstance().getMain();
    }

    private void setFUid(String value) {
        value.getClass();
        this.fUid_ = value;
    }

    public String getReason() {
        return this.reason_;
    }

    private void setWhatsUp(String value) {
        value.getClass();
        this.whatsUp_ = value;
    }

    public String getUuid() {
        return this.uuid_;
    }

    private void clearNickPinyin() {
        this.nickPinyin_ = getDefaultInstance().getNickPinyin();
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setLiveStatus(int value) {
        this.liveStatus_ = value;
    }

    private void setTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    public int getSex() {
        return this.sex_;
    }

    public ByteString getMainBytes() {
        return ByteString.copyFromUtf8(this.main_);
    }

    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }

    public ByteString getAvatarFileNameBytes() {
        return ByteString.copyFromUtf8(this.avatarFileName_);
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearUuid() {
        this.uuid_ = getDefaultInstance().getUuid();
    }

    public ByteString getNickPinyinBytes() {
        return ByteString.copyFromUtf8(this.nickPinyin_);
    }

    private void setSex(int value) {
        this.sex_ = value;
    }

    public String getFUid() {
        return this.fUid_;
    }

    public String getAvatarFileName() {
        return this.avatarFileName_;
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void setFUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.fUid_ = value.toStringUtf8();
    }

    private void setMain(String value) {
        value.getClass();
        this.main_ = value;
    }

    private void setAvatarFileName(String value) {
        value.getClass();
        this.avatarFileName_ = value;
    }

    private void setNickPinyin(String value) {
        value.getClass();
        this.nickPinyin_ = value;
    }

    private void clearFUid() {
        this.fUid_ = getDefaultInstance().getFUid();
    }

    private void setNickPinyinBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.nickPinyin_ = value.toStringUtf8();
    }

    public static com.owen.im.proto.message.FriendConfirmMessage.Builder newBuilder() {
        return (com.owen.im.proto.message.FriendConfirmMessage.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static com.owen.im.proto.message.FriendConfirmMessage.Builder newBuilder(FriendConfirmMessage message) {
        return (com.owen.im.proto.message.FriendConfirmMessage.Builder)DEFAULT_INSTANCE.createBuilder(message);
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setReasonBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    public String getType() {
        return this.type_;
    }

    public String getMain() {
        return this.main_;
    }

    public int getLiveStatus() {
        return this.liveStatus_;
    }

    private void setUuid(String value) {
        value.getClass();
        this.uuid_ = value;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void setMainBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.main_ = value.toStringUtf8();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public ByteString getFUidBytes() {
        return ByteString.copyFromUtf8(this.fUid_);
    }

    public static FriendConfirmMessage parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendConfirmMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FriendConfirmMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendConfirmMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendConfirmMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendConfirmMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendConfirmMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendConfirmMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendConfirmMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendConfirmMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendConfirmMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendConfirmMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendConfirmMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "nick_", "avatarFileName_", "whatsUp_", "type_", "main_", "sex_", "liveStatus_", "uuid_", "fUid_", "status_", "reason_", "nickPinyin_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\r\r\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0004\t\u0208\n\u0208\u000b\u0004\f\u0208\r\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(com.owen.im.proto.message.FriendConfirmMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<com.owen.im.proto.message.FriendConfirmMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(com.owen.im.proto.message.FriendConfirmMessage.class, DEFAULT_INSTANCE);
    }

    public ByteString getWhatsUpBytes() {
        return ByteString.copyFromUtf8(this.whatsUp_);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<com.owen.im.proto.message.FriendConfirmMessage, com.owen.im.proto.message.FriendConfirmMessage.Builder> implements com.owen.im.proto.message.FriendConfirmMessageOrBuilder {
        public ByteString getReasonBytes() {
            return ((com.owen.im.proto.message.FriendConfirmMessage)this.instance).getReasonBytes();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setReasonBytes(ByteString value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.FriendConfirmMessage)this.instance).setReasonBytes(value);
            return this;
        }
        public int getStatus() {
            return ((com.owen.im.proto.message.FriendConfirmMessage)this.instance).getStatus();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setUuidBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setUuidBytes(value);
            return this;
        }
        public ByteString getTypeBytes() {
            return ((FriendConfirmMessage)this.instance).getTypeBytes();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setReason(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setReason(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearReason() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearReason();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearUid() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearUid();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setTypeBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setTypeBytes(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setFUid(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setFUid(value);
            return this;
        }

        public int getLiveStatus() {
            return ((FriendConfirmMessage)this.instance).getLiveStatus();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setWhatsUp(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setWhatsUp(value);
            return this;
        }

        public ByteString getUuidBytes() {
            return ((com.owen.im.proto.message.FriendConfirmMessage)this.instance).getUuidBytes();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setLiveStatus(int value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setLiveStatus(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearStatus() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearStatus();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearSex() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearSex();
            return this;
        }

        public String getWhatsUp() {
            return ((FriendConfirmMessage)this.instance).getWhatsUp();
        }

        public ByteString getAvatarFileNameBytes() {
            return ((FriendConfirmMessage)this.instance).getAvatarFileNameBytes();
        }

        public ByteString getFUidBytes() {
            return ((FriendConfirmMessage)this.instance).getFUidBytes();
        }

        public ByteString getWhatsUpBytes() {
            return ((FriendConfirmMessage)this.instance).getWhatsUpBytes();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setSex(int value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setSex(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setType(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setType(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setStatus(int value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setStatus(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setUuid(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setUuid(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearFUid() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearFUid();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setFUidBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setFUidBytes(value);
            return this;
        }

        public ByteString getNickBytes() {
            return ((FriendConfirmMessage)this.instance).getNickBytes();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearWhatsUp() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearWhatsUp();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setNickBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setNickBytes(value);
            return this;
        }

        public String getMain() {
            return ((FriendConfirmMessage)this.instance).getMain();
        }

        public int getSex() {
            return ((FriendConfirmMessage)this.instance).getSex();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearType() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearType();
            return this;
        }

        public ByteString getMainBytes() {
            return ((FriendConfirmMessage)this.instance).getMainBytes();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setMainBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setMainBytes(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearAvatarFileName() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearAvatarFileName();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearLiveStatus() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearLiveStatus();
            return this;
        }

        public String getUuid() {
            return ((FriendConfirmMessage)this.instance).getUuid();
        }

        public String getUid() {
            return ((FriendConfirmMessage)this.instance).getUid();
        }

        public ByteString getUidBytes() {
            return ((FriendConfirmMessage)this.instance).getUidBytes();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setUidBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setUidBytes(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setNick(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setNick(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setMain(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setMain(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setNickPinyin(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setNickPinyin(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setNickPinyinBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setNickPinyinBytes(value);
            return this;
        }

        public String getNickPinyin() {
            return ((FriendConfirmMessage)this.instance).getNickPinyin();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setUid(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setUid(value);
            return this;
        }

        public ByteString getNickPinyinBytes() {
            return ((FriendConfirmMessage)this.instance).getNickPinyinBytes();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setAvatarFileName(String value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setAvatarFileName(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearNickPinyin() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearNickPinyin();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearNick() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearNick();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearUuid() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearUuid();
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder clearMain() {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).clearMain();
            return this;
        }

        public String getFUid() {
            return ((FriendConfirmMessage)this.instance).getFUid();
        }

        public String getNick() {
            return ((FriendConfirmMessage)this.instance).getNick();
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setWhatsUpBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setWhatsUpBytes(value);
            return this;
        }

        public com.owen.im.proto.message.FriendConfirmMessage.Builder setAvatarFileNameBytes(ByteString value) {
            this.copyOnWrite();
            ((FriendConfirmMessage)this.instance).setAvatarFileNameBytes(value);
            return this;
        }

        public String getAvatarFileName() {
            return ((FriendConfirmMessage)this.instance).getAvatarFileName();
        }

        public String getReason() {
            return ((FriendConfirmMessage)this.instance).getReason();
        }

        public String getType() {
            return ((FriendConfirmMessage)this.instance).getType();
        }

        private Builder() {
            super(com.owen.im.proto.message.FriendConfirmMessage.DEFAULT_INSTANCE);
        }
    }
}
