package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * 群组邀请加入协议
 */
public final class InviteJoinRepGroupMessage extends
GeneratedMessageLite<InviteJoinRepGroupMessage, InviteJoinRepGroupMessage.Builder> implements
InviteJoinRepGroupMessageOrBuilder {
  private InviteJoinRepGroupMessage() {
    uid_ = "";
    nick_ = "";
    inviteUid_ = emptyProtobufList();
    gid_ = "";
    gName_ = "";
    reason_ = "";
    gHeader_ = "";
  }
  /**
   * <pre>
   * 被邀请人uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public String getUid() {
    return uid_;
  }
  /**
   * <pre>
   * 被邀请人uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public ByteString getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  /**
   * <pre>
   * 被邀请人uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    uid_ = value;
  }
  /**
   * <pre>
   * 被邀请人uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {

    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   * 被邀请人uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUidBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
  }

  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * <pre>
   * 被邀请人昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public String getNick() {
    return nick_;
  }
  /**
   * <pre>
   * 被邀请人昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public ByteString getNickBytes() {
    return ByteString.copyFromUtf8(nick_);
  }
  /**
   * <pre>
   * 被邀请人昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNick(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    nick_ = value;
  }
  /**
   * <pre>
   * 被邀请人昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {

    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   * 被邀请人昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNickBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_;
  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  public List<UserInfo> getInviteUidList() {
    return inviteUid_;
  }
  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  public List<? extends UserInfoOrBuilder>
      getInviteUidOrBuilderList() {
    return inviteUid_;
  }
  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  public int getInviteUidCount() {
    return inviteUid_.size();
  }
  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  public UserInfo getInviteUid(int index) {
    return inviteUid_.get(index);
  }
  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  public UserInfoOrBuilder getInviteUidOrBuilder(
      int index) {
    return inviteUid_.get(index);
  }
  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  private void ensureInviteUidIsMutable() {
    Internal.ProtobufList<UserInfo> tmp = inviteUid_;
    if (!tmp.isModifiable()) {
      inviteUid_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  private void setInviteUid(
      int index, UserInfo value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureInviteUidIsMutable();
    inviteUid_.set(index, value);
  }

  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  private void addInviteUid(UserInfo value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureInviteUidIsMutable();
    inviteUid_.add(value);
  }

  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  private void addInviteUid(
      int index, UserInfo value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureInviteUidIsMutable();
    inviteUid_.add(index, value);
  }

  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  private void addAllInviteUid(
      Iterable<? extends UserInfo> values) {
    ensureInviteUidIsMutable();
    AbstractMessageLite.addAll(
        values, inviteUid_);
  }

  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  private void clearInviteUid() {
    inviteUid_ = emptyProtobufList();
  }

  /**
   * <pre>
   * 邀请人Uid
   * </pre>
   *
   * <code>repeated UserInfo inviteUid = 3;</code>
   */
  private void removeInviteUid(int index) {
    ensureInviteUidIsMutable();
    inviteUid_.remove(index);
  }

  public static final int INVITE_UID_FIELD_NUMBER = 3;
  private Internal.ProtobufList<UserInfo> inviteUid_;
  /**
   * <pre>
   * 所要加入的群组id
   * </pre>
   *
   * <code>string gid = 4;</code>
   */
  public String getGid() {
    return gid_;
  }
  /**
   * <pre>
   * 所要加入的群组id
   * </pre>
   *
   * <code>string gid = 4;</code>
   */
  public ByteString getGidBytes() {
    return ByteString.copyFromUtf8(gid_);
  }
  /**
   * <pre>
   * 所要加入的群组id
   * </pre>
   *
   * <code>string gid = 4;</code>
   */
  private void setGid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    gid_ = value;
  }
  /**
   * <pre>
   * 所要加入的群组id
   * </pre>
   *
   * <code>string gid = 4;</code>
   */
  private void clearGid() {

    gid_ = getDefaultInstance().getGid();
  }
  /**
   * <pre>
   * 所要加入的群组id
   * </pre>
   *
   * <code>string gid = 4;</code>
   */
  private void setGidBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
  }

  public static final int GID_FIELD_NUMBER = 4;
  private String gid_;
  /**
   * <pre>
   * 所要加入的群名称
   * </pre>
   *
   * <code>string g_name = 5;</code>
   */
  public String getGName() {
    return gName_;
  }
  /**
   * <pre>
   * 所要加入的群名称
   * </pre>
   *
   * <code>string g_name = 5;</code>
   */
  public ByteString getGNameBytes() {
    return ByteString.copyFromUtf8(gName_);
  }
  /**
   * <pre>
   * 所要加入的群名称
   * </pre>
   *
   * <code>string g_name = 5;</code>
   */
  private void setGName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    gName_ = value;
  }
  /**
   * <pre>
   * 所要加入的群名称
   * </pre>
   *
   * <code>string g_name = 5;</code>
   */
  private void clearGName() {

    gName_ = getDefaultInstance().getGName();
  }
  /**
   * <pre>
   * 所要加入的群名称
   * </pre>
   *
   * <code>string g_name = 5;</code>
   */
  private void setGNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    gName_ = value.toStringUtf8();
  }

  public static final int G_NAME_FIELD_NUMBER = 5;
  private String gName_;
  /**
   * <pre>
   *  邀请理由
   * </pre>
   *
   * <code>string reason = 6;</code>
   */
  public String getReason() {
    return reason_;
  }
  /**
   * <pre>
   *  邀请理由
   * </pre>
   *
   * <code>string reason = 6;</code>
   */
  public ByteString getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * <pre>
   *  邀请理由
   * </pre>
   *
   * <code>string reason = 6;</code>
   */
  private void setReason(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    reason_ = value;
  }
  /**
   * <pre>
   *  邀请理由
   * </pre>
   *
   * <code>string reason = 6;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <pre>
   *  邀请理由
   * </pre>
   *
   * <code>string reason = 6;</code>
   */
  private void setReasonBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
  }

  public static final int REASON_FIELD_NUMBER = 6;
  private String reason_;
  /**
   * <pre>
   *  团队头像地址
   * </pre>
   *
   * <code>string g_header = 7;</code>
   */
  public String getGHeader() {
    return gHeader_;
  }
  /**
   * <pre>
   *  团队头像地址
   * </pre>
   *
   * <code>string g_header = 7;</code>
   */
  public ByteString getGHeaderBytes() {
    return ByteString.copyFromUtf8(gHeader_);
  }
  /**
   * <pre>
   *  团队头像地址
   * </pre>
   *
   * <code>string g_header = 7;</code>
   */
  private void setGHeader(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    gHeader_ = value;
  }
  /**
   * <pre>
   *  团队头像地址
   * </pre>
   *
   * <code>string g_header = 7;</code>
   */
  private void clearGHeader() {

    gHeader_ = getDefaultInstance().getGHeader();
  }
  /**
   * <pre>
   *  团队头像地址
   * </pre>
   *
   * <code>string g_header = 7;</code>
   */
  private void setGHeaderBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    gHeader_ = value.toStringUtf8();
  }

  public static final int G_HEADER_FIELD_NUMBER = 7;
  private String gHeader_;

  public static InviteJoinRepGroupMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InviteJoinRepGroupMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteJoinRepGroupMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InviteJoinRepGroupMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteJoinRepGroupMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InviteJoinRepGroupMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteJoinRepGroupMessage parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InviteJoinRepGroupMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InviteJoinRepGroupMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InviteJoinRepGroupMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InviteJoinRepGroupMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InviteJoinRepGroupMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InviteJoinRepGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 群组邀请加入协议
   * </pre>
   *
   * Protobuf type {@code InviteJoinRepGroupMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InviteJoinRepGroupMessage, Builder> implements
      InviteJoinRepGroupMessageOrBuilder {
    // Construct using InviteJoinRepGroupMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 被邀请人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     * 被邀请人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public ByteString getUidBytes() {
      return instance.getUidBytes();
    }
    /**
     * <pre>
     * 被邀请人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder setUid(
        String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     * 被邀请人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }
    /**
     * <pre>
     * 被邀请人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder setUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }

    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public String getNick() {
      return instance.getNick();
    }
    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public ByteString getNickBytes() {
      return instance.getNickBytes();
    }
    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public Builder setNick(
        String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public Builder setNickBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }

    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public List<UserInfo> getInviteUidList() {
      return Collections.unmodifiableList(
          instance.getInviteUidList());
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public int getInviteUidCount() {
      return instance.getInviteUidCount();
    }/**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public UserInfo getInviteUid(int index) {
      return instance.getInviteUid(index);
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder setInviteUid(
        int index, UserInfo value) {
      copyOnWrite();
      instance.setInviteUid(index, value);
      return this;
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder setInviteUid(
        int index, UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setInviteUid(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder addInviteUid(UserInfo value) {
      copyOnWrite();
      instance.addInviteUid(value);
      return this;
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder addInviteUid(
        int index, UserInfo value) {
      copyOnWrite();
      instance.addInviteUid(index, value);
      return this;
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder addInviteUid(
        UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addInviteUid(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder addInviteUid(
        int index, UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addInviteUid(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder addAllInviteUid(
        Iterable<? extends UserInfo> values) {
      copyOnWrite();
      instance.addAllInviteUid(values);
      return this;
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder clearInviteUid() {
      copyOnWrite();
      instance.clearInviteUid();
      return this;
    }
    /**
     * <pre>
     * 邀请人Uid
     * </pre>
     *
     * <code>repeated UserInfo inviteUid = 3;</code>
     */
    public Builder removeInviteUid(int index) {
      copyOnWrite();
      instance.removeInviteUid(index);
      return this;
    }

    /**
     * <pre>
     * 所要加入的群组id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    public String getGid() {
      return instance.getGid();
    }
    /**
     * <pre>
     * 所要加入的群组id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    public ByteString getGidBytes() {
      return instance.getGidBytes();
    }
    /**
     * <pre>
     * 所要加入的群组id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    public Builder setGid(
        String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }
    /**
     * <pre>
     * 所要加入的群组id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    public Builder clearGid() {
      copyOnWrite();
      instance.clearGid();
      return this;
    }
    /**
     * <pre>
     * 所要加入的群组id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    public Builder setGidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGidBytes(value);
      return this;
    }

    /**
     * <pre>
     * 所要加入的群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    public String getGName() {
      return instance.getGName();
    }
    /**
     * <pre>
     * 所要加入的群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    public ByteString getGNameBytes() {
      return instance.getGNameBytes();
    }
    /**
     * <pre>
     * 所要加入的群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    public Builder setGName(
        String value) {
      copyOnWrite();
      instance.setGName(value);
      return this;
    }
    /**
     * <pre>
     * 所要加入的群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    public Builder clearGName() {
      copyOnWrite();
      instance.clearGName();
      return this;
    }
    /**
     * <pre>
     * 所要加入的群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    public Builder setGNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *  邀请理由
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    public String getReason() {
      return instance.getReason();
    }
    /**
     * <pre>
     *  邀请理由
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    public ByteString getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <pre>
     *  邀请理由
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <pre>
     *  邀请理由
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <pre>
     *  邀请理由
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    public Builder setReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    /**
     * <pre>
     *  团队头像地址
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    public String getGHeader() {
      return instance.getGHeader();
    }
    /**
     * <pre>
     *  团队头像地址
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    public ByteString getGHeaderBytes() {
      return instance.getGHeaderBytes();
    }
    /**
     * <pre>
     *  团队头像地址
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    public Builder setGHeader(
        String value) {
      copyOnWrite();
      instance.setGHeader(value);
      return this;
    }
    /**
     * <pre>
     *  团队头像地址
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    public Builder clearGHeader() {
      copyOnWrite();
      instance.clearGHeader();
      return this;
    }
    /**
     * <pre>
     *  团队头像地址
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    public Builder setGHeaderBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGHeaderBytes(value);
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
        return new InviteJoinRepGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // Field names are resolved reflectively by the protobuf runtime.
        Object[] objects = new Object[] {
            "uid_", "nick_", "inviteUid_", UserInfo.class, "gid_", "gName_", "reason_",
            "gHeader_",
        };
        String info =
            "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InviteJoinRepGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (InviteJoinRepGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final InviteJoinRepGroupMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InviteJoinRepGroupMessage();
    GeneratedMessageLite.registerDefaultInstance(
      InviteJoinRepGroupMessage.class, DEFAULT_INSTANCE);
  }

  public static InviteJoinRepGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InviteJoinRepGroupMessage> PARSER;

  public static com.google.protobuf.Parser<InviteJoinRepGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
