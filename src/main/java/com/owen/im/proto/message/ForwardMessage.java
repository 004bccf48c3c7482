package com.owen.im.proto.message;

/**
 * Protobuf type {@code com.owen.im.proto.message.ForwardMessage}
 */
public  final class ForwardMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ForwardMessage, ForwardMessage.Builder> implements
    ForwardMessageOrBuilder {
  private ForwardMessage() {
    title_ = "";
    messageList_ = emptyProtobufList();
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <code>int32 type = 1;</code>
   * @return The type.
   */
  @java.lang.Override
  public int getType() {
    return type_;
  }
  /**
   * <code>int32 type = 1;</code>
   * @param value The type to set.
   */
  private void setType(int value) {
    
    type_ = value;
  }
  /**
   * <code>int32 type = 1;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private java.lang.String title_;
  /**
   * <code>string title = 2;</code>
   * @return The title.
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * <code>string title = 2;</code>
   * @return The bytes for title.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <code>string title = 2;</code>
   * @param value The title to set.
   */
  private void setTitle(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    title_ = value;
  }
  /**
   * <code>string title = 2;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <code>string title = 2;</code>
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int MESSAGE_LIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<com.owen.im.proto.message.IMChatMessage> messageList_;
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  @java.lang.Override
  public java.util.List<com.owen.im.proto.message.IMChatMessage> getMessageListList() {
    return messageList_;
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  public java.util.List<? extends com.owen.im.proto.message.IMChatMessageOrBuilder> 
      getMessageListOrBuilderList() {
    return messageList_;
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  @java.lang.Override
  public int getMessageListCount() {
    return messageList_.size();
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.IMChatMessage getMessageList(int index) {
    return messageList_.get(index);
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  public com.owen.im.proto.message.IMChatMessageOrBuilder getMessageListOrBuilder(
      int index) {
    return messageList_.get(index);
  }
  private void ensureMessageListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.owen.im.proto.message.IMChatMessage> tmp = messageList_;
    if (!tmp.isModifiable()) {
      messageList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  private void setMessageList(
      int index, com.owen.im.proto.message.IMChatMessage value) {
    value.getClass();
  ensureMessageListIsMutable();
    messageList_.set(index, value);
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  private void addMessageList(com.owen.im.proto.message.IMChatMessage value) {
    value.getClass();
  ensureMessageListIsMutable();
    messageList_.add(value);
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  private void addMessageList(
      int index, com.owen.im.proto.message.IMChatMessage value) {
    value.getClass();
  ensureMessageListIsMutable();
    messageList_.add(index, value);
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  private void addAllMessageList(
      java.lang.Iterable<? extends com.owen.im.proto.message.IMChatMessage> values) {
    ensureMessageListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, messageList_);
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  private void clearMessageList() {
    messageList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  private void removeMessageList(int index) {
    ensureMessageListIsMutable();
    messageList_.remove(index);
  }

  public static com.owen.im.proto.message.ForwardMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.ForwardMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.ForwardMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.ForwardMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.ForwardMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.ForwardMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.owen.im.proto.message.ForwardMessage, Builder> implements
      com.owen.im.proto.message.ForwardMessageOrBuilder {
    // Construct using com.owen.im.proto.message.ForwardMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public int getType() {
      return instance.getType();
    }
    /**
     * <code>int32 type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>int32 type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>string title = 2;</code>
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <code>string title = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.owen.im.proto.message.IMChatMessage> getMessageListList() {
      return java.util.Collections.unmodifiableList(
          instance.getMessageListList());
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    @java.lang.Override
    public int getMessageListCount() {
      return instance.getMessageListCount();
    }/**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.IMChatMessage getMessageList(int index) {
      return instance.getMessageList(index);
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder setMessageList(
        int index, com.owen.im.proto.message.IMChatMessage value) {
      copyOnWrite();
      instance.setMessageList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder setMessageList(
        int index, com.owen.im.proto.message.IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMessageList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder addMessageList(com.owen.im.proto.message.IMChatMessage value) {
      copyOnWrite();
      instance.addMessageList(value);
      return this;
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder addMessageList(
        int index, com.owen.im.proto.message.IMChatMessage value) {
      copyOnWrite();
      instance.addMessageList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder addMessageList(
        com.owen.im.proto.message.IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addMessageList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder addMessageList(
        int index, com.owen.im.proto.message.IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addMessageList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder addAllMessageList(
        java.lang.Iterable<? extends com.owen.im.proto.message.IMChatMessage> values) {
      copyOnWrite();
      instance.addAllMessageList(values);
      return this;
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder clearMessageList() {
      copyOnWrite();
      instance.clearMessageList();
      return this;
    }
    /**
     * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
     */
    public Builder removeMessageList(int index) {
      copyOnWrite();
      instance.removeMessageList(index);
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
        return new com.owen.im.proto.message.ForwardMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "type_",
            "title_",
            "messageList_",
            com.owen.im.proto.message.IMChatMessage.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.ForwardMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.ForwardMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.ForwardMessage>(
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


  private static final com.owen.im.proto.message.ForwardMessage DEFAULT_INSTANCE;
  static {
    ForwardMessage defaultInstance = new ForwardMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ForwardMessage.class, defaultInstance);
  }

  public static com.owen.im.proto.message.ForwardMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ForwardMessage> PARSER;

  public static com.google.protobuf.Parser<ForwardMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

