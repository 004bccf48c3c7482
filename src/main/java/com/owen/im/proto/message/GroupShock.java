package com.owen.im.proto.message;

/**
 * Protobuf type {@code com.owen.im.proto.message.GroupShock}
 */
public  final class GroupShock extends
    com.google.protobuf.GeneratedMessageLite<
        GroupShock, GroupShock.Builder> implements
    GroupShockOrBuilder {
  private GroupShock() {
    bubbleMessage_ = "";
    groupId_ = "";
    groupName_ = "";
    ownerName_ = "";
    topMessage_ = "";
  }
  public static final int BUBBLE_MESSAGE_FIELD_NUMBER = 1;
  private java.lang.String bubbleMessage_;
  /**
   * <code>string bubble_message = 1;</code>
   * @return The bubbleMessage.
   */
  @java.lang.Override
  public java.lang.String getBubbleMessage() {
    return bubbleMessage_;
  }
  /**
   * <code>string bubble_message = 1;</code>
   * @return The bytes for bubbleMessage.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBubbleMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bubbleMessage_);
  }
  /**
   * <code>string bubble_message = 1;</code>
   * @param value The bubbleMessage to set.
   */
  private void setBubbleMessage(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    bubbleMessage_ = value;
  }
  /**
   * <code>string bubble_message = 1;</code>
   */
  private void clearBubbleMessage() {
    
    bubbleMessage_ = getDefaultInstance().getBubbleMessage();
  }
  /**
   * <code>string bubble_message = 1;</code>
   * @param value The bytes for bubbleMessage to set.
   */
  private void setBubbleMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    bubbleMessage_ = value.toStringUtf8();
    
  }

  public static final int GROUP_ID_FIELD_NUMBER = 2;
  private java.lang.String groupId_;
  /**
   * <code>string group_id = 2;</code>
   * @return The groupId.
   */
  @java.lang.Override
  public java.lang.String getGroupId() {
    return groupId_;
  }
  /**
   * <code>string group_id = 2;</code>
   * @return The bytes for groupId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGroupIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <code>string group_id = 2;</code>
   * @param value The groupId to set.
   */
  private void setGroupId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    groupId_ = value;
  }
  /**
   * <code>string group_id = 2;</code>
   */
  private void clearGroupId() {
    
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <code>string group_id = 2;</code>
   * @param value The bytes for groupId to set.
   */
  private void setGroupIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    
  }

  public static final int GROUP_NAME_FIELD_NUMBER = 3;
  private java.lang.String groupName_;
  /**
   * <code>string group_name = 3;</code>
   * @return The groupName.
   */
  @java.lang.Override
  public java.lang.String getGroupName() {
    return groupName_;
  }
  /**
   * <code>string group_name = 3;</code>
   * @return The bytes for groupName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGroupNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(groupName_);
  }
  /**
   * <code>string group_name = 3;</code>
   * @param value The groupName to set.
   */
  private void setGroupName(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    groupName_ = value;
  }
  /**
   * <code>string group_name = 3;</code>
   */
  private void clearGroupName() {
    
    groupName_ = getDefaultInstance().getGroupName();
  }
  /**
   * <code>string group_name = 3;</code>
   * @param value The bytes for groupName to set.
   */
  private void setGroupNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    groupName_ = value.toStringUtf8();
    
  }

  public static final int OWNER_NAME_FIELD_NUMBER = 4;
  private java.lang.String ownerName_;
  /**
   * <code>string owner_name = 4;</code>
   * @return The ownerName.
   */
  @java.lang.Override
  public java.lang.String getOwnerName() {
    return ownerName_;
  }
  /**
   * <code>string owner_name = 4;</code>
   * @return The bytes for ownerName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOwnerNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ownerName_);
  }
  /**
   * <code>string owner_name = 4;</code>
   * @param value The ownerName to set.
   */
  private void setOwnerName(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    ownerName_ = value;
  }
  /**
   * <code>string owner_name = 4;</code>
   */
  private void clearOwnerName() {
    
    ownerName_ = getDefaultInstance().getOwnerName();
  }
  /**
   * <code>string owner_name = 4;</code>
   * @param value The bytes for ownerName to set.
   */
  private void setOwnerNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ownerName_ = value.toStringUtf8();
    
  }

  public static final int TOP_MESSAGE_FIELD_NUMBER = 5;
  private java.lang.String topMessage_;
  /**
   * <code>string top_message = 5;</code>
   * @return The topMessage.
   */
  @java.lang.Override
  public java.lang.String getTopMessage() {
    return topMessage_;
  }
  /**
   * <code>string top_message = 5;</code>
   * @return The bytes for topMessage.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTopMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(topMessage_);
  }
  /**
   * <code>string top_message = 5;</code>
   * @param value The topMessage to set.
   */
  private void setTopMessage(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    topMessage_ = value;
  }
  /**
   * <code>string top_message = 5;</code>
   */
  private void clearTopMessage() {
    
    topMessage_ = getDefaultInstance().getTopMessage();
  }
  /**
   * <code>string top_message = 5;</code>
   * @param value The bytes for topMessage to set.
   */
  private void setTopMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    topMessage_ = value.toStringUtf8();
    
  }

  public static com.owen.im.proto.message.GroupShock parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.GroupShock parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.GroupShock parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.GroupShock parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.GroupShock prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.GroupShock}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.owen.im.proto.message.GroupShock, Builder> implements
      com.owen.im.proto.message.GroupShockOrBuilder {
    // Construct using com.owen.im.proto.message.GroupShock.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string bubble_message = 1;</code>
     * @return The bubbleMessage.
     */
    @java.lang.Override
    public java.lang.String getBubbleMessage() {
      return instance.getBubbleMessage();
    }
    /**
     * <code>string bubble_message = 1;</code>
     * @return The bytes for bubbleMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBubbleMessageBytes() {
      return instance.getBubbleMessageBytes();
    }
    /**
     * <code>string bubble_message = 1;</code>
     * @param value The bubbleMessage to set.
     * @return This builder for chaining.
     */
    public Builder setBubbleMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setBubbleMessage(value);
      return this;
    }
    /**
     * <code>string bubble_message = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBubbleMessage() {
      copyOnWrite();
      instance.clearBubbleMessage();
      return this;
    }
    /**
     * <code>string bubble_message = 1;</code>
     * @param value The bytes for bubbleMessage to set.
     * @return This builder for chaining.
     */
    public Builder setBubbleMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBubbleMessageBytes(value);
      return this;
    }

    /**
     * <code>string group_id = 2;</code>
     * @return The groupId.
     */
    @java.lang.Override
    public java.lang.String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <code>string group_id = 2;</code>
     * @return The bytes for groupId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <code>string group_id = 2;</code>
     * @param value The groupId to set.
     * @return This builder for chaining.
     */
    public Builder setGroupId(
        java.lang.String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <code>string group_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <code>string group_id = 2;</code>
     * @param value The bytes for groupId to set.
     * @return This builder for chaining.
     */
    public Builder setGroupIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <code>string group_name = 3;</code>
     * @return The groupName.
     */
    @java.lang.Override
    public java.lang.String getGroupName() {
      return instance.getGroupName();
    }
    /**
     * <code>string group_name = 3;</code>
     * @return The bytes for groupName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupNameBytes() {
      return instance.getGroupNameBytes();
    }
    /**
     * <code>string group_name = 3;</code>
     * @param value The groupName to set.
     * @return This builder for chaining.
     */
    public Builder setGroupName(
        java.lang.String value) {
      copyOnWrite();
      instance.setGroupName(value);
      return this;
    }
    /**
     * <code>string group_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearGroupName() {
      copyOnWrite();
      instance.clearGroupName();
      return this;
    }
    /**
     * <code>string group_name = 3;</code>
     * @param value The bytes for groupName to set.
     * @return This builder for chaining.
     */
    public Builder setGroupNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGroupNameBytes(value);
      return this;
    }

    /**
     * <code>string owner_name = 4;</code>
     * @return The ownerName.
     */
    @java.lang.Override
    public java.lang.String getOwnerName() {
      return instance.getOwnerName();
    }
    /**
     * <code>string owner_name = 4;</code>
     * @return The bytes for ownerName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOwnerNameBytes() {
      return instance.getOwnerNameBytes();
    }
    /**
     * <code>string owner_name = 4;</code>
     * @param value The ownerName to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerName(
        java.lang.String value) {
      copyOnWrite();
      instance.setOwnerName(value);
      return this;
    }
    /**
     * <code>string owner_name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOwnerName() {
      copyOnWrite();
      instance.clearOwnerName();
      return this;
    }
    /**
     * <code>string owner_name = 4;</code>
     * @param value The bytes for ownerName to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOwnerNameBytes(value);
      return this;
    }

    /**
     * <code>string top_message = 5;</code>
     * @return The topMessage.
     */
    @java.lang.Override
    public java.lang.String getTopMessage() {
      return instance.getTopMessage();
    }
    /**
     * <code>string top_message = 5;</code>
     * @return The bytes for topMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTopMessageBytes() {
      return instance.getTopMessageBytes();
    }
    /**
     * <code>string top_message = 5;</code>
     * @param value The topMessage to set.
     * @return This builder for chaining.
     */
    public Builder setTopMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setTopMessage(value);
      return this;
    }
    /**
     * <code>string top_message = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearTopMessage() {
      copyOnWrite();
      instance.clearTopMessage();
      return this;
    }
    /**
     * <code>string top_message = 5;</code>
     * @param value The bytes for topMessage to set.
     * @return This builder for chaining.
     */
    public Builder setTopMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTopMessageBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.GroupShock();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bubbleMessage_",
            "groupId_",
            "groupName_",
            "ownerName_",
            "topMessage_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.GroupShock> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.GroupShock.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.GroupShock>(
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


  private static final com.owen.im.proto.message.GroupShock DEFAULT_INSTANCE;
  static {
    GroupShock defaultInstance = new GroupShock();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GroupShock.class, defaultInstance);
  }

  public static com.owen.im.proto.message.GroupShock getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GroupShock> PARSER;

  public static com.google.protobuf.Parser<GroupShock> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

