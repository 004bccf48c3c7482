package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public  final class InviteJoinGroupBlackFriendMessage extends
    GeneratedMessageLite<com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage, com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:InviteJoinGroupBlackFriendMessage)
    com.owen.im.proto.message.InviteJoinGroupBlackFriendMessageOrBuilder {
  private InviteJoinGroupBlackFriendMessage() {
    uid_ = "";
    nick_ = "";
    operateUid_ = "";
    operateNick_ = "";
    gid_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private java.lang.String uid_;
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getUid() {
    return uid_;
  }
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uid_);
  }
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUid(
      java.lang.String value) {
    value.getClass();
  
    uid_ = value;
  }
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
    
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private java.lang.String nick_;
  /**
   * <pre>
   * 用户昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getNick() {
    return nick_;
  }
  /**
   * <pre>
   * 用户昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  /**
   * <pre>
   * 用户昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNick(
      java.lang.String value) {
    value.getClass();
  
    nick_ = value;
  }
  /**
   * <pre>
   * 用户昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   * 用户昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int OPERATE_UID_FIELD_NUMBER = 3;
  private java.lang.String operateUid_;
  /**
   * <pre>
   * 操作uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getOperateUid() {
    return operateUid_;
  }
  /**
   * <pre>
   * 操作uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOperateUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operateUid_);
  }
  /**
   * <pre>
   * 操作uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void setOperateUid(
      java.lang.String value) {
    value.getClass();
  
    operateUid_ = value;
  }
  /**
   * <pre>
   * 操作uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void clearOperateUid() {
    
    operateUid_ = getDefaultInstance().getOperateUid();
  }
  /**
   * <pre>
   * 操作uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void setOperateUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    operateUid_ = value.toStringUtf8();
    
  }

  public static final int OPERATE_NICK_FIELD_NUMBER = 4;
  private java.lang.String operateNick_;
  /**
   * <pre>
   * 操作用户昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getOperateNick() {
    return operateNick_;
  }
  /**
   * <pre>
   * 操作用户昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOperateNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operateNick_);
  }
  /**
   * <pre>
   * 操作用户昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void setOperateNick(
      java.lang.String value) {
    value.getClass();
  
    operateNick_ = value;
  }
  /**
   * <pre>
   * 操作用户昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void clearOperateNick() {
    
    operateNick_ = getDefaultInstance().getOperateNick();
  }
  /**
   * <pre>
   * 操作用户昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void setOperateNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    operateNick_ = value.toStringUtf8();
    
  }

  public static final int GID_FIELD_NUMBER = 5;
  private java.lang.String gid_;
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getGid() {
    return gid_;
  }
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gid_);
  }
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void setGid(
      java.lang.String value) {
    value.getClass();
  
    gid_ = value;
  }
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void setGidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
    
  }

  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code InviteJoinGroupBlackFriendMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:InviteJoinGroupBlackFriendMessage)
      com.owen.im.proto.message.InviteJoinGroupBlackFriendMessageOrBuilder {
    // Construct using com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUidBytes() {
      return instance.getUidBytes();
    }
    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder setUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     * 用户uid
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
     * 用户uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder setUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getNick() {
      return instance.getNick();
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickBytes() {
      return instance.getNickBytes();
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public Builder setNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    /**
     * <pre>
     * 用户昵称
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
     * 用户昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public Builder setNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }

    /**
     * <pre>
     * 操作uid
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getOperateUid() {
      return instance.getOperateUid();
    }
    /**
     * <pre>
     * 操作uid
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOperateUidBytes() {
      return instance.getOperateUidBytes();
    }
    /**
     * <pre>
     * 操作uid
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    public Builder setOperateUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setOperateUid(value);
      return this;
    }
    /**
     * <pre>
     * 操作uid
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    public Builder clearOperateUid() {
      copyOnWrite();
      instance.clearOperateUid();
      return this;
    }
    /**
     * <pre>
     * 操作uid
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    public Builder setOperateUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOperateUidBytes(value);
      return this;
    }

    /**
     * <pre>
     * 操作用户昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getOperateNick() {
      return instance.getOperateNick();
    }
    /**
     * <pre>
     * 操作用户昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOperateNickBytes() {
      return instance.getOperateNickBytes();
    }
    /**
     * <pre>
     * 操作用户昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    public Builder setOperateNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setOperateNick(value);
      return this;
    }
    /**
     * <pre>
     * 操作用户昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    public Builder clearOperateNick() {
      copyOnWrite();
      instance.clearOperateNick();
      return this;
    }
    /**
     * <pre>
     * 操作用户昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    public Builder setOperateNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOperateNickBytes(value);
      return this;
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getGid() {
      return instance.getGid();
    }
    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGidBytes() {
      return instance.getGidBytes();
    }
    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    public Builder setGid(
        java.lang.String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }
    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    public Builder clearGid() {
      copyOnWrite();
      instance.clearGid();
      return this;
    }
    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    public Builder setGidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGidBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:InviteJoinGroupBlackFriendMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "nick_",
            "operateUid_",
            "operateNick_",
            "gid_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage>(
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


  // @@protoc_insertion_point(class_scope:InviteJoinGroupBlackFriendMessage)
  private static final com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new InviteJoinGroupBlackFriendMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      InviteJoinGroupBlackFriendMessage.class, DEFAULT_INSTANCE);
  }

  public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InviteJoinGroupBlackFriendMessage> PARSER;

  public static com.google.protobuf.Parser<InviteJoinGroupBlackFriendMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
