package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Protobuf type {@code AdminGroupMessage}
 */
public final class AdminGroupMessage extends
        GeneratedMessageLite<AdminGroupMessage, AdminGroupMessage.Builder> implements
        AdminGroupMessageOrBuilder {
    private AdminGroupMessage() {
        uid_ = "";
        nick_ = "";
        operateUid_ = "";
        operateNick_ = "";
        gid_ = "";
        reason_ = "";
        adminInfo_ = emptyProtobufList();
        informUid_ = emptyProtobufList();
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <code>string uid = 1;</code>
     *
     * @return The uid.
     */
    @Override
    public String getUid() {
        return uid_;
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @return The bytes for uid.
     */
    @Override
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }

    /**
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    /**
     * <code>string nick = 2;</code>
     *
     * @return The nick.
     */
    @Override
    public String getNick() {
        return nick_;
    }

    /**
     * <code>string nick = 2;</code>
     *
     * @return The bytes for nick.
     */
    @Override
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    /**
     * <code>string nick = 2;</code>
     *
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    /**
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * <code>string nick = 2;</code>
     *
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    private String operateUid_;

    /**
     * <code>string operateUid = 3;</code>
     *
     * @return The operateUid.
     */
    @Override
    public String getOperateUid() {
        return operateUid_;
    }

    /**
     * <code>string operateUid = 3;</code>
     *
     * @return The bytes for operateUid.
     */
    @Override
    public ByteString
    getOperateUidBytes() {
        return ByteString.copyFromUtf8(operateUid_);
    }

    /**
     * <code>string operateUid = 3;</code>
     *
     * @param value The operateUid to set.
     */
    private void setOperateUid(
            String value) {
        value.getClass();

        operateUid_ = value;
    }

    /**
     * <code>string operateUid = 3;</code>
     */
    private void clearOperateUid() {

        operateUid_ = getDefaultInstance().getOperateUid();
    }

    /**
     * <code>string operateUid = 3;</code>
     *
     * @param value The bytes for operateUid to set.
     */
    private void setOperateUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateUid_ = value.toStringUtf8();

    }

    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    private String operateNick_;

    /**
     * <code>string operateNick = 4;</code>
     *
     * @return The operateNick.
     */
    @Override
    public String getOperateNick() {
        return operateNick_;
    }

    /**
     * <code>string operateNick = 4;</code>
     *
     * @return The bytes for operateNick.
     */
    @Override
    public ByteString
    getOperateNickBytes() {
        return ByteString.copyFromUtf8(operateNick_);
    }

    /**
     * <code>string operateNick = 4;</code>
     *
     * @param value The operateNick to set.
     */
    private void setOperateNick(
            String value) {
        value.getClass();

        operateNick_ = value;
    }

    /**
     * <code>string operateNick = 4;</code>
     */
    private void clearOperateNick() {

        operateNick_ = getDefaultInstance().getOperateNick();
    }

    /**
     * <code>string operateNick = 4;</code>
     *
     * @param value The bytes for operateNick to set.
     */
    private void setOperateNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateNick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 5;
    private String gid_;

    /**
     * <code>string gid = 5;</code>
     *
     * @return The gid.
     */
    @Override
    public String getGid() {
        return gid_;
    }

    /**
     * <code>string gid = 5;</code>
     *
     * @return The bytes for gid.
     */
    @Override
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <code>string gid = 5;</code>
     *
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <code>string gid = 5;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <code>string gid = 5;</code>
     *
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;

    /**
     * <code>int32 type = 6;</code>
     *
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 type = 6;</code>
     *
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <code>int32 type = 6;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 7;
    private String reason_;

    /**
     * <code>string reason = 7;</code>
     *
     * @return The reason.
     */
    @Override
    public String getReason() {
        return reason_;
    }

    /**
     * <code>string reason = 7;</code>
     *
     * @return The bytes for reason.
     */
    @Override
    public ByteString
    getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }

    /**
     * <code>string reason = 7;</code>
     *
     * @param value The reason to set.
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }

    /**
     * <code>string reason = 7;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }

    /**
     * <code>string reason = 7;</code>
     *
     * @param value The bytes for reason to set.
     */
    private void setReasonBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static final int ADMIN_INFO_FIELD_NUMBER = 8;
    @SuppressWarnings("protobuf-mutable-field")
    private Internal.ProtobufList<com.owen.im.proto.message.UserInfo> adminInfo_;

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    @Override
    public List<UserInfo> getAdminInfoList() {
        return adminInfo_;
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    public List<? extends UserInfoOrBuilder>
    getAdminInfoOrBuilderList() {
        return adminInfo_;
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    @Override
    public int getAdminInfoCount() {
        return adminInfo_.size();
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    @Override
    public UserInfo getAdminInfo(int index) {
        return adminInfo_.get(index);
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    public UserInfoOrBuilder getAdminInfoOrBuilder(
            int index) {
        return adminInfo_.get(index);
    }

    private void ensureAdminInfoIsMutable() {
        Internal.ProtobufList<com.owen.im.proto.message.UserInfo> tmp = adminInfo_;
        if (!tmp.isModifiable()) {
            adminInfo_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    private void setAdminInfo(
            int index, com.owen.im.proto.message.UserInfo value) {
        value.getClass();
        ensureAdminInfoIsMutable();
        adminInfo_.set(index, value);
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    private void addAdminInfo(com.owen.im.proto.message.UserInfo value) {
        value.getClass();
        ensureAdminInfoIsMutable();
        adminInfo_.add(value);
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    private void addAdminInfo(
            int index, com.owen.im.proto.message.UserInfo value) {
        value.getClass();
        ensureAdminInfoIsMutable();
        adminInfo_.add(index, value);
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    private void addAllAdminInfo(
            Iterable<? extends com.owen.im.proto.message.UserInfo> values) {
        ensureAdminInfoIsMutable();
        AbstractMessageLite.addAll(
                values, adminInfo_);
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    private void clearAdminInfo() {
        adminInfo_ = emptyProtobufList();
    }

    /**
     * <code>repeated UserInfo adminInfo = 8;</code>
     */
    private void removeAdminInfo(int index) {
        ensureAdminInfoIsMutable();
        adminInfo_.remove(index);
    }

    public static final int INFORM_SWITCH_FIELD_NUMBER = 9;
    private int informSwitch_;

    /**
     * <code>int32 informSwitch = 9;</code>
     *
     * @return The informSwitch.
     */
    @Override
    public int getInformSwitch() {
        return informSwitch_;
    }

    /**
     * <code>int32 informSwitch = 9;</code>
     *
     * @param value The informSwitch to set.
     */
    private void setInformSwitch(int value) {

        informSwitch_ = value;
    }

    /**
     * <code>int32 informSwitch = 9;</code>
     */
    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    public static final int INFORM_UID_FIELD_NUMBER = 10;
    @SuppressWarnings("protobuf-mutable-field")
    private Internal.ProtobufList<String> informUid_;

    /**
     * <code>repeated string informUid = 10;</code>
     *
     * @return A list containing the informUid.
     */
    @Override
    public List<String>
    getInformUidList() {
        return informUid_;
    }

    /**
     * <code>repeated string informUid = 10;</code>
     *
     * @return The count of informUid.
     */
    @Override
    public int getInformUidCount() {
        return informUid_.size();
    }

    /**
     * <code>repeated string informUid = 10;</code>
     *
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    @Override
    public String getInformUid(int index) {
        return informUid_.get(index);
    }

    /**
     * <code>repeated string informUid = 10;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the informUid at the given index.
     */
    @Override
    public ByteString
    getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(
                informUid_.get(index));
    }

    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string informUid = 10;</code>
     *
     * @param index The index to set the value at.
     * @param value The informUid to set.
     */
    private void setInformUid(
            int index,
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }

    /**
     * <code>repeated string informUid = 10;</code>
     *
     * @param value The informUid to add.
     */
    private void addInformUid(
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }

    /**
     * <code>repeated string informUid = 10;</code>
     *
     * @param values The informUid to add.
     */
    private void addAllInformUid(
            Iterable<String> values) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(
                values, informUid_);
    }

    /**
     * <code>repeated string informUid = 10;</code>
     */
    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }

    /**
     * <code>repeated string informUid = 10;</code>
     *
     * @param value The bytes of the informUid to add.
     */
    private void addInformUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }

    public static AdminGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdminGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdminGroupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdminGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdminGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdminGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdminGroupMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdminGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdminGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AdminGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdminGroupMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdminGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AdminGroupMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AdminGroupMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AdminGroupMessage, Builder> implements
            AdminGroupMessageOrBuilder {
        // Construct using com.owen.im.proto.message.AdminGroupMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string uid = 1;</code>
         *
         * @return The uid.
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }

        /**
         * <code>string uid = 1;</code>
         *
         * @return The bytes for uid.
         */
        @Override
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * <code>string uid = 1;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <code>string uid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <code>string uid = 1;</code>
         *
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @return The nick.
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @return The bytes for nick.
         */
        @Override
        public ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * <code>string nick = 2;</code>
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
         * <code>string nick = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @param value The bytes for nick to set.
         * @return This builder for chaining.
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <code>string operateUid = 3;</code>
         *
         * @return The operateUid.
         */
        @Override
        public String getOperateUid() {
            return instance.getOperateUid();
        }

        /**
         * <code>string operateUid = 3;</code>
         *
         * @return The bytes for operateUid.
         */
        @Override
        public ByteString
        getOperateUidBytes() {
            return instance.getOperateUidBytes();
        }

        /**
         * <code>string operateUid = 3;</code>
         *
         * @param value The operateUid to set.
         * @return This builder for chaining.
         */
        public Builder setOperateUid(
                String value) {
            copyOnWrite();
            instance.setOperateUid(value);
            return this;
        }

        /**
         * <code>string operateUid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperateUid() {
            copyOnWrite();
            instance.clearOperateUid();
            return this;
        }

        /**
         * <code>string operateUid = 3;</code>
         *
         * @param value The bytes for operateUid to set.
         * @return This builder for chaining.
         */
        public Builder setOperateUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateUidBytes(value);
            return this;
        }

        /**
         * <code>string operateNick = 4;</code>
         *
         * @return The operateNick.
         */
        @Override
        public String getOperateNick() {
            return instance.getOperateNick();
        }

        /**
         * <code>string operateNick = 4;</code>
         *
         * @return The bytes for operateNick.
         */
        @Override
        public ByteString
        getOperateNickBytes() {
            return instance.getOperateNickBytes();
        }

        /**
         * <code>string operateNick = 4;</code>
         *
         * @param value The operateNick to set.
         * @return This builder for chaining.
         */
        public Builder setOperateNick(
                String value) {
            copyOnWrite();
            instance.setOperateNick(value);
            return this;
        }

        /**
         * <code>string operateNick = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperateNick() {
            copyOnWrite();
            instance.clearOperateNick();
            return this;
        }

        /**
         * <code>string operateNick = 4;</code>
         *
         * @param value The bytes for operateNick to set.
         * @return This builder for chaining.
         */
        public Builder setOperateNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateNickBytes(value);
            return this;
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @return The bytes for gid.
         */
        @Override
        public ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <code>int32 type = 6;</code>
         *
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }

        /**
         * <code>int32 type = 6;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>int32 type = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string reason = 7;</code>
         *
         * @return The reason.
         */
        @Override
        public String getReason() {
            return instance.getReason();
        }

        /**
         * <code>string reason = 7;</code>
         *
         * @return The bytes for reason.
         */
        @Override
        public ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }

        /**
         * <code>string reason = 7;</code>
         *
         * @param value The reason to set.
         * @return This builder for chaining.
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        /**
         * <code>string reason = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }

        /**
         * <code>string reason = 7;</code>
         *
         * @param value The bytes for reason to set.
         * @return This builder for chaining.
         */
        public Builder setReasonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        @Override
        public List<UserInfo> getAdminInfoList() {
            return Collections.unmodifiableList(
                    instance.getAdminInfoList());
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        @Override
        public int getAdminInfoCount() {
            return instance.getAdminInfoCount();
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        @Override
        public UserInfo getAdminInfo(int index) {
            return instance.getAdminInfo(index);
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder setAdminInfo(
                int index, com.owen.im.proto.message.UserInfo value) {
            copyOnWrite();
            instance.setAdminInfo(index, value);
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder setAdminInfo(
                int index, com.owen.im.proto.message.UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAdminInfo(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder addAdminInfo(com.owen.im.proto.message.UserInfo value) {
            copyOnWrite();
            instance.addAdminInfo(value);
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder addAdminInfo(
                int index, com.owen.im.proto.message.UserInfo value) {
            copyOnWrite();
            instance.addAdminInfo(index, value);
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder addAdminInfo(
                com.owen.im.proto.message.UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAdminInfo(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder addAdminInfo(
                int index, com.owen.im.proto.message.UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAdminInfo(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder addAllAdminInfo(
                Iterable<? extends com.owen.im.proto.message.UserInfo> values) {
            copyOnWrite();
            instance.addAllAdminInfo(values);
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder clearAdminInfo() {
            copyOnWrite();
            instance.clearAdminInfo();
            return this;
        }

        /**
         * <code>repeated UserInfo adminInfo = 8;</code>
         */
        public Builder removeAdminInfo(int index) {
            copyOnWrite();
            instance.removeAdminInfo(index);
            return this;
        }

        /**
         * <code>int32 informSwitch = 9;</code>
         *
         * @return The informSwitch.
         */
        @Override
        public int getInformSwitch() {
            return instance.getInformSwitch();
        }

        /**
         * <code>int32 informSwitch = 9;</code>
         *
         * @param value The informSwitch to set.
         * @return This builder for chaining.
         */
        public Builder setInformSwitch(int value) {
            copyOnWrite();
            instance.setInformSwitch(value);
            return this;
        }

        /**
         * <code>int32 informSwitch = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInformSwitch() {
            copyOnWrite();
            instance.clearInformSwitch();
            return this;
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @return A list containing the informUid.
         */
        @Override
        public List<String>
        getInformUidList() {
            return Collections.unmodifiableList(
                    instance.getInformUidList());
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @return The count of informUid.
         */
        @Override
        public int getInformUidCount() {
            return instance.getInformUidCount();
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @param index The index of the element to return.
         * @return The informUid at the given index.
         */
        @Override
        public String getInformUid(int index) {
            return instance.getInformUid(index);
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the informUid at the given index.
         */
        @Override
        public ByteString
        getInformUidBytes(int index) {
            return instance.getInformUidBytes(index);
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @param index The index to set the value at.
         * @param value The informUid to set.
         * @return This builder for chaining.
         */
        public Builder setInformUid(
                int index,
                String value) {
            copyOnWrite();
            instance.setInformUid(index, value);
            return this;
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @param value The informUid to add.
         * @return This builder for chaining.
         */
        public Builder addInformUid(
                String value) {
            copyOnWrite();
            instance.addInformUid(value);
            return this;
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @param values The informUid to add.
         * @return This builder for chaining.
         */
        public Builder addAllInformUid(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllInformUid(values);
            return this;
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInformUid() {
            copyOnWrite();
            instance.clearInformUid();
            return this;
        }

        /**
         * <code>repeated string informUid = 10;</code>
         *
         * @param value The bytes of the informUid to add.
         * @return This builder for chaining.
         */
        public Builder addInformUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.addInformUidBytes(value);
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
                return new AdminGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "operateUid_",
                        "operateNick_",
                        "gid_",
                        "type_",
                        "reason_",
                        "adminInfo_",
                        com.owen.im.proto.message.UserInfo.class,
                        "informSwitch_",
                        "informUid_",
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208\b\u001b\t\u0004\n\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AdminGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AdminGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<AdminGroupMessage>(
                                            DEFAULT_INSTANCE);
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


    private static final AdminGroupMessage DEFAULT_INSTANCE;

    static {
        AdminGroupMessage defaultInstance = new AdminGroupMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AdminGroupMessage.class, defaultInstance);
    }

    public static AdminGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AdminGroupMessage> PARSER;

    public static com.google.protobuf.Parser<AdminGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
