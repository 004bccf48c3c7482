package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CreateGroupMessage extends GeneratedMessageLite<CreateGroupMessage, CreateGroupMessage.Builder> implements CreateGroupMessageOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_ = "";
    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_ = "";
    public static final int GID_FIELD_NUMBER = 3;
    private String gid_ = "";
    public static final int G_NAME_FIELD_NUMBER = 4;
    private String gName_ = "";
    public static final int G_HEADER_FIELD_NUMBER = 5;
    private String gHeader_ = "";
    public static final int INVITE_UID_FIELD_NUMBER = 6;
    private Internal.ProtobufList<UserInfo> inviteUid_;
    public static final int GROUP_INFO_FIELD_NUMBER = 7;
    private GroupInfo groupInfo_;
    public static final int ISSILENCE_FIELD_NUMBER = 8;
    private boolean isSilence_;
    private static final CreateGroupMessage DEFAULT_INSTANCE;
    private static volatile Parser<com.owen.im.proto.message.CreateGroupMessage> PARSER;
    public static final class Builder extends GeneratedMessageLite.Builder<com.owen.im.proto.message.CreateGroupMessage, Builder> implements CreateGroupMessageOrBuilder {
        private Builder() {
            super(com.owen.im.proto.message.CreateGroupMessage.DEFAULT_INSTANCE);
        }
        public String getUid() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getUid();
        }

        @Override
        public ByteString getUidBytes() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getUidBytes();
        }

        public Builder setUid(String value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).clearUid();
            return this;
        }

        public Builder setUidBytes(ByteString value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setUidBytes(value);
            return this;
        }

        public String getNick() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getNick();
        }

        @Override
        public ByteString getNickBytes() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getNickBytes();
        }

        public Builder setNick(String value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setNick(value);
            return this;
        }

        public Builder clearNick() {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).clearNick();
            return this;
        }

        public Builder setNickBytes(ByteString value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setNickBytes(value);
            return this;
        }

        public String getGid() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getGid();
        }

        @Override
        public ByteString getGidBytes() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getGidBytes();
        }

        public Builder setGid(String value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setGid(value);
            return this;
        }

        public Builder clearGid() {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).clearGid();
            return this;
        }

        public Builder setGidBytes(ByteString value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setGidBytes(value);
            return this;
        }

        public String getGName() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getGName();
        }

        @Override
        public ByteString getGNameBytes() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getGNameBytes();
        }

        public Builder setGName(String value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setGName(value);
            return this;
        }

        public Builder clearGName() {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).clearGName();
            return this;
        }

        public Builder setGNameBytes(ByteString value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setGNameBytes(value);
            return this;
        }

        public String getGHeader() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getGHeader();
        }

        @Override
        public ByteString getGHeaderBytes() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getGHeaderBytes();
        }

        public Builder setGHeader(String value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setGHeader(value);
            return this;
        }

        public Builder clearGHeader() {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).clearGHeader();
            return this;
        }

        public Builder setGHeaderBytes(ByteString value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setGHeaderBytes(value);
            return this;
        }

        public List<UserInfo> getInviteUidList() {
            return Collections.unmodifiableList(((com.owen.im.proto.message.CreateGroupMessage)this.instance).getInviteUidList());
        }

        public int getInviteUidCount() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getInviteUidCount();
        }

        public UserInfo getInviteUid(int index) {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getInviteUid(index);
        }

        public Builder setInviteUid(int index, UserInfo value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setInviteUid(index, value);
            return this;
        }

        public Builder setInviteUid(int index, UserInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setInviteUid(index, (UserInfo)builderForValue.build());
            return this;
        }

        public Builder addInviteUid(UserInfo value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).addInviteUid(value);
            return this;
        }

        public Builder addInviteUid(int index, UserInfo value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).addInviteUid(index, value);
            return this;
        }

        public Builder addInviteUid(UserInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).addInviteUid((UserInfo)builderForValue.build());
            return this;
        }

        public Builder addInviteUid(int index, UserInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).addInviteUid(index, (UserInfo)builderForValue.build());
            return this;
        }

        public Builder addAllInviteUid(Iterable<? extends UserInfo> values) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).addAllInviteUid(values);
            return this;
        }

        public Builder clearInviteUid() {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).clearInviteUid();
            return this;
        }

        public Builder removeInviteUid(int index) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).removeInviteUid(index);
            return this;
        }

        public boolean hasGroupInfo() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).hasGroupInfo();
        }

        public GroupInfo getGroupInfo() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getGroupInfo();
        }

        public Builder setGroupInfo(GroupInfo value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setGroupInfo(value);
            return this;
        }

        public Builder setGroupInfo(GroupInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setGroupInfo((GroupInfo)builderForValue.build());
            return this;
        }

        public Builder mergeGroupInfo(GroupInfo value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).mergeGroupInfo(value);
            return this;
        }

        public Builder clearGroupInfo() {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).clearGroupInfo();
            return this;
        }

        public boolean getIsSilence() {
            return ((com.owen.im.proto.message.CreateGroupMessage)this.instance).getIsSilence();
        }

        public Builder setIsSilence(boolean value) {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).setIsSilence(value);
            return this;
        }

        public Builder clearIsSilence() {
            this.copyOnWrite();
            ((com.owen.im.proto.message.CreateGroupMessage)this.instance).clearIsSilence();
            return this;
        }
    }


    public static com.owen.im.proto.message.CreateGroupMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.CreateGroupMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(CodedInputStream input) throws IOException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    private CreateGroupMessage() {
        this.inviteUid_ = emptyProtobufList();
    }

    public String getUid() {
        return this.uid_;
    }
    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }
    private void setUid(String value) {
        value.getClass();
        this.uid_ = value;
    }
    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }
    private void setUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }
    public String getNick() {
        return this.nick_;
    }
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }
    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }
    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }
    private void setNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }
    public String getGid() {
        return this.gid_;
    }
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }
    private void setGid(String value) {
        value.getClass();
        this.gid_ = value;
    }
    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }
    private void setGidBytes(ByteString value) {checkByteStringIsUtf8(value);this.gid_ = value.toStringUtf8();    }
    public String getGName() {
        return this.gName_;
    }
    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(this.gName_);
    }
    private void setGName(String value) {
        value.getClass();
        this.gName_ = value;
    }
    private void clearGName() {
        this.gName_ = getDefaultInstance().getGName();
    }
    private void setGNameBytes(ByteString value) {checkByteStringIsUtf8(value);this.gName_ = value.toStringUtf8();    }
    public String getGHeader() {
        return this.gHeader_;
    }
    public ByteString getGHeaderBytes() {
        return ByteString.copyFromUtf8(this.gHeader_);
    }
    private void setGHeader(String value) {value.getClass();this.gHeader_ = value;}
    private void clearGHeader() {this.gHeader_ = getDefaultInstance().getGHeader();    }
    private void setGHeaderBytes(ByteString value) {checkByteStringIsUtf8(value);this.gHeader_ = value.toStringUtf8();    }
    public List<UserInfo> getInviteUidList() {return this.inviteUid_;}
    public List<? extends UserInfoOrBuilder> getInviteUidOrBuilderList() {return this.inviteUid_;}
    public int getInviteUidCount() {return this.inviteUid_.size();}
    public UserInfo getInviteUid(int index) {return (UserInfo)this.inviteUid_.get(index);}
    public UserInfoOrBuilder getInviteUidOrBuilder(int index) {return (UserInfoOrBuilder)this.inviteUid_.get(index);}
    private void ensureInviteUidIsMutable() {
        if (!this.inviteUid_.isModifiable()) {
            this.inviteUid_ = mutableCopy(this.inviteUid_);
        }

    }
    private void setInviteUid(int index, UserInfo value) {
        value.getClass();
        this.ensureInviteUidIsMutable();
        this.inviteUid_.set(index, value);
    }
    private void addInviteUid(UserInfo value) {
        value.getClass();
        this.ensureInviteUidIsMutable();
        this.inviteUid_.add(value);
    }
    private void addInviteUid(int index, UserInfo value) {
        value.getClass();
        this.ensureInviteUidIsMutable();
        this.inviteUid_.add(index, value);
    }
    private void addAllInviteUid(Iterable<? extends UserInfo> values) {
        this.ensureInviteUidIsMutable();
        addAll(values, this.inviteUid_);
    }
    private void clearInviteUid() {
        this.inviteUid_ = emptyProtobufList();
    }
    private void removeInviteUid(int index) {
        this.ensureInviteUidIsMutable();
        this.inviteUid_.remove(index);
    }
    public boolean hasGroupInfo() {
        return this.groupInfo_ != null;
    }
    public GroupInfo getGroupInfo() {
        return this.groupInfo_ == null ? GroupInfo.getDefaultInstance() : this.groupInfo_;
    }
    private void setGroupInfo(GroupInfo value) {
        value.getClass();
        this.groupInfo_ = value;
    }
    private void mergeGroupInfo(GroupInfo value) {
        value.getClass();
        if (this.groupInfo_ != null && this.groupInfo_ != GroupInfo.getDefaultInstance()) {
            this.groupInfo_ = (GroupInfo)((GroupInfo.Builder)GroupInfo.newBuilder(this.groupInfo_).mergeFrom(value)).buildPartial();
        } else {
            this.groupInfo_ = value;
        }

    }
    private void clearGroupInfo() {
        this.groupInfo_ = null;
    }
    public boolean getIsSilence() {
        return this.isSilence_;
    }
    private void setIsSilence(boolean value) {
        this.isSilence_ = value;
    }
    private void clearIsSilence() {
        this.isSilence_ = false;
    }

    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(InputStream input) throws IOException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.owen.im.proto.message.CreateGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (com.owen.im.proto.message.CreateGroupMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<com.owen.im.proto.message.CreateGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.owen.im.proto.message.CreateGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.owen.im.proto.message.CreateGroupMessage prototype) {
        return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.owen.im.proto.message.CreateGroupMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "nick_", "gid_", "gName_", "gHeader_", "inviteUid_", UserInfo.class, "groupInfo_", "isSilence_"};
                String info = "\0\b\0\0\u0001\b\b\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u001b\u0007\t\b\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(com.owen.im.proto.message.CreateGroupMessage.class) {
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

    static {
        DEFAULT_INSTANCE = new com.owen.im.proto.message.CreateGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(com.owen.im.proto.message.CreateGroupMessage.class, DEFAULT_INSTANCE);
    }
}
