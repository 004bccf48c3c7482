package com.owen.im.proto.message;

/**
 * Protobuf type {@code com.owen.im.proto.message.HaveReadMessage}
 */
public  final class HaveReadMessage extends
    com.google.protobuf.GeneratedMessageLite<
        HaveReadMessage, HaveReadMessage.Builder> implements
    HaveReadMessageOrBuilder {
  private HaveReadMessage() {
    sMsgId_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    ext_ = "";
  }
  public static final int S_MSG_ID_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> sMsgId_;
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @return A list containing the sMsgId.
   */
  @java.lang.Override
  public java.util.List<java.lang.String> getSMsgIdList() {
    return sMsgId_;
  }
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @return The count of sMsgId.
   */
  @java.lang.Override
  public int getSMsgIdCount() {
    return sMsgId_.size();
  }
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @param index The index of the element to return.
   * @return The sMsgId at the given index.
   */
  @java.lang.Override
  public java.lang.String getSMsgId(int index) {
    return sMsgId_.get(index);
  }
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the sMsgId at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSMsgIdBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        sMsgId_.get(index));
  }
  private void ensureSMsgIdIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        sMsgId_;  if (!tmp.isModifiable()) {
      sMsgId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @param index The index to set the value at.
   * @param value The sMsgId to set.
   */
  private void setSMsgId(
      int index, java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureSMsgIdIsMutable();
    sMsgId_.set(index, value);
  }
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @param value The sMsgId to add.
   */
  private void addSMsgId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureSMsgIdIsMutable();
    sMsgId_.add(value);
  }
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @param values The sMsgId to add.
   */
  private void addAllSMsgId(
      java.lang.Iterable<java.lang.String> values) {
    ensureSMsgIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, sMsgId_);
  }
  /**
   * <code>repeated string s_msg_id = 1;</code>
   */
  private void clearSMsgId() {
    sMsgId_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @param value The bytes of the sMsgId to add.
   */
  private void addSMsgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureSMsgIdIsMutable();
    sMsgId_.add(value.toStringUtf8());
  }

  public static final int EXT_FIELD_NUMBER = 2;
  private java.lang.String ext_;
  /**
   * <code>string ext = 2;</code>
   * @return The ext.
   */
  @java.lang.Override
  public java.lang.String getExt() {
    return ext_;
  }
  /**
   * <code>string ext = 2;</code>
   * @return The bytes for ext.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <code>string ext = 2;</code>
   * @param value The ext to set.
   */
  private void setExt(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    ext_ = value;
  }
  /**
   * <code>string ext = 2;</code>
   */
  private void clearExt() {
    
    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <code>string ext = 2;</code>
   * @param value The bytes for ext to set.
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();
    
  }

  public static com.owen.im.proto.message.HaveReadMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.HaveReadMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.HaveReadMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.HaveReadMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.owen.im.proto.message.HaveReadMessage, Builder> implements
      com.owen.im.proto.message.HaveReadMessageOrBuilder {
    // Construct using com.owen.im.proto.message.HaveReadMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @return A list containing the sMsgId.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getSMsgIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getSMsgIdList());
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @return The count of sMsgId.
     */
    @java.lang.Override
    public int getSMsgIdCount() {
      return instance.getSMsgIdCount();
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param index The index of the element to return.
     * @return The sMsgId at the given index.
     */
    @java.lang.Override
    public java.lang.String getSMsgId(int index) {
      return instance.getSMsgId(index);
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the sMsgId at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSMsgIdBytes(int index) {
      return instance.getSMsgIdBytes(index);
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param index The index to set the value at.
     * @param value The sMsgId to set.
     * @return This builder for chaining.
     */
    public Builder setSMsgId(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setSMsgId(index, value);
      return this;
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param value The sMsgId to add.
     * @return This builder for chaining.
     */
    public Builder addSMsgId(
        java.lang.String value) {
      copyOnWrite();
      instance.addSMsgId(value);
      return this;
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param values The sMsgId to add.
     * @return This builder for chaining.
     */
    public Builder addAllSMsgId(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllSMsgId(values);
      return this;
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSMsgId() {
      copyOnWrite();
      instance.clearSMsgId();
      return this;
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param value The bytes of the sMsgId to add.
     * @return This builder for chaining.
     */
    public Builder addSMsgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addSMsgIdBytes(value);
      return this;
    }

    /**
     * <code>string ext = 2;</code>
     * @return The ext.
     */
    @java.lang.Override
    public java.lang.String getExt() {
      return instance.getExt();
    }
    /**
     * <code>string ext = 2;</code>
     * @return The bytes for ext.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <code>string ext = 2;</code>
     * @param value The ext to set.
     * @return This builder for chaining.
     */
    public Builder setExt(
        java.lang.String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <code>string ext = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <code>string ext = 2;</code>
     * @param value The bytes for ext to set.
     * @return This builder for chaining.
     */
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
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
        return new com.owen.im.proto.message.HaveReadMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "sMsgId_",
            "ext_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.HaveReadMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.HaveReadMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.HaveReadMessage>(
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


  private static final com.owen.im.proto.message.HaveReadMessage DEFAULT_INSTANCE;
  static {
    HaveReadMessage defaultInstance = new HaveReadMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      HaveReadMessage.class, defaultInstance);
  }

  public static com.owen.im.proto.message.HaveReadMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HaveReadMessage> PARSER;

  public static com.google.protobuf.Parser<HaveReadMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

