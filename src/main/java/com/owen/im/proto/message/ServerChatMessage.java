package com.owen.im.proto.message;

/**
 * 服务端聊天消息
 * Protobuf type {@code ServerChatMessage}
 */
public  final class ServerChatMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ServerChatMessage, ServerChatMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:ServerChatMessage)
    ServerChatMessageOrBuilder {
  private ServerChatMessage() {
    fromUid_ = "";
    fromNick_ = "";
    fromIcon_ = "";
    toUid_ = "";
    content_ = "";
  }
  /**
   * Protobuf enum { @code ServerChatMessage.MessageType}
   */
  public enum MessageType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TextMessage = 0;</code>
     */
    TextMessage(0),
    /**
     * <code>ImageMessage = 1;</code>
     */
    ImageMessage(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TextMessage = 0;</code>
     */
    public static final int TextMessage_VALUE = 0;
    /**
     * <code>ImageMessage = 1;</code>
     */
    public static final int ImageMessage_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageType valueOf(int value) {
      return forNumber(value);
    }

    public static MessageType forNumber(int value) {
      switch (value) {
        case 0: return TextMessage;
        case 1: return ImageMessage;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MessageType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
            @java.lang.Override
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
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MessageType.forNumber(number) != null;
            }

            private MessageTypeVerifier() {}
          };

    private final int value;

    private MessageType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:ServerChatMessage.MessageType)
  }

  public static final int FROM_UID_FIELD_NUMBER = 1;
  private java.lang.String fromUid_;
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  public java.lang.String getFromUid() {
    return fromUid_;
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  public com.google.protobuf.ByteString
      getFromUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fromUid_);
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  private void setFromUid(
      java.lang.String value) {
    value.getClass();
  
    fromUid_ = value;
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  private void clearFromUid() {
    
    fromUid_ = getDefaultInstance().getFromUid();
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  private void setFromUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fromUid_ = value.toStringUtf8();
  }

  public static final int FROM_NICK_FIELD_NUMBER = 2;
  private java.lang.String fromNick_;
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  public java.lang.String getFromNick() {
    return fromNick_;
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  public com.google.protobuf.ByteString
      getFromNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fromNick_);
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  private void setFromNick(
      java.lang.String value) {
    value.getClass();
  
    fromNick_ = value;
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  private void clearFromNick() {
    
    fromNick_ = getDefaultInstance().getFromNick();
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  private void setFromNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fromNick_ = value.toStringUtf8();
  }

  public static final int FROM_ICON_FIELD_NUMBER = 3;
  private java.lang.String fromIcon_;
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  public java.lang.String getFromIcon() {
    return fromIcon_;
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  public com.google.protobuf.ByteString
      getFromIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fromIcon_);
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  private void setFromIcon(
      java.lang.String value) {
    value.getClass();
  
    fromIcon_ = value;
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  private void clearFromIcon() {
    
    fromIcon_ = getDefaultInstance().getFromIcon();
  }
  /**
   * <pre>
   *消息发送者
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  private void setFromIconBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fromIcon_ = value.toStringUtf8();
  }

  public static final int TO_UID_FIELD_NUMBER = 4;
  private java.lang.String toUid_;
  /**
   * <pre>
   *接受消息用户id
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  public java.lang.String getToUid() {
    return toUid_;
  }
  /**
   * <pre>
   *接受消息用户id
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  public com.google.protobuf.ByteString
      getToUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(toUid_);
  }
  /**
   * <pre>
   *接受消息用户id
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  private void setToUid(
      java.lang.String value) {
    value.getClass();
  
    toUid_ = value;
  }
  /**
   * <pre>
   *接受消息用户id
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  private void clearToUid() {
    
    toUid_ = getDefaultInstance().getToUid();
  }
  /**
   * <pre>
   *接受消息用户id
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  private void setToUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    toUid_ = value.toStringUtf8();
  }

  public static final int CONTENT_FIELD_NUMBER = 5;
  private java.lang.String content_;
  /**
   * <code>string content = 5;</code>
   */
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <code>string content = 5;</code>
   */
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 5;</code>
   */
  private void setContent(
      java.lang.String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <code>string content = 5;</code>
   */
  private void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 5;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }

  public static final int C_TYPE_FIELD_NUMBER = 6;
  private int cType_;
  /**
   * <pre>
   *聊天类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  public int getCTypeValue() {
    return cType_;
  }
  /**
   * <pre>
   *聊天类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  public com.owen.im.proto.message.ChatType getCType() {
    com.owen.im.proto.message.ChatType result = com.owen.im.proto.message.ChatType.forNumber(cType_);
    return result == null ? com.owen.im.proto.message.ChatType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *聊天类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  private void setCTypeValue(int value) {
      cType_ = value;
  }
  /**
   * <pre>
   *聊天类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  private void setCType(com.owen.im.proto.message.ChatType value) {
    cType_ = value.getNumber();
    
  }
  /**
   * <pre>
   *聊天类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  private void clearCType() {
    
    cType_ = 0;
  }

  public static final int M_TYPE_FIELD_NUMBER = 7;
  private int mType_;
  /**
   * <pre>
   *消息类型
   * </pre>
   *
   * <code>.ServerChatMessage.MessageType m_type = 7;</code>
   */
  public int getMTypeValue() {
    return mType_;
  }
  /**
   * <pre>
   *消息类型
   * </pre>
   *
   * <code>.ServerChatMessage.MessageType m_type = 7;</code>
   */
  public com.owen.im.proto.message.ServerChatMessage.MessageType getMType() {
    com.owen.im.proto.message.ServerChatMessage.MessageType result = com.owen.im.proto.message.ServerChatMessage.MessageType.forNumber(mType_);
    return result == null ? com.owen.im.proto.message.ServerChatMessage.MessageType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *消息类型
   * </pre>
   *
   * <code>.ServerChatMessage.MessageType m_type = 7;</code>
   */
  private void setMTypeValue(int value) {
      mType_ = value;
  }
  /**
   * <pre>
   *消息类型
   * </pre>
   *
   * <code>.ServerChatMessage.MessageType m_type = 7;</code>
   */
  private void setMType(com.owen.im.proto.message.ServerChatMessage.MessageType value) {
    mType_ = value.getNumber();
    
  }
  /**
   * <pre>
   *消息类型
   * </pre>
   *
   * <code>.ServerChatMessage.MessageType m_type = 7;</code>
   */
  private void clearMType() {
    
    mType_ = 0;
  }

  public static final int WIDTH_FIELD_NUMBER = 8;
  private int width_;
  /**
   * <code>int32 width = 8;</code>
   */
  public int getWidth() {
    return width_;
  }
  /**
   * <code>int32 width = 8;</code>
   */
  private void setWidth(int value) {
    
    width_ = value;
  }
  /**
   * <code>int32 width = 8;</code>
   */
  private void clearWidth() {
    
    width_ = 0;
  }

  public static final int HIGH_FIELD_NUMBER = 9;
  private int high_;
  /**
   * <code>int32 high = 9;</code>
   */
  public int getHigh() {
    return high_;
  }
  /**
   * <code>int32 high = 9;</code>
   */
  private void setHigh(int value) {
    
    high_ = value;
  }
  /**
   * <code>int32 high = 9;</code>
   */
  private void clearHigh() {
    
    high_ = 0;
  }

  public static com.owen.im.proto.message.ServerChatMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.owen.im.proto.message.ServerChatMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.ServerChatMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.ServerChatMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ServerChatMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.owen.im.proto.message.ServerChatMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:ServerChatMessage)
      com.owen.im.proto.message.ServerChatMessageOrBuilder {
    // Construct using com.owen.im.proto.message.ServerChatMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    public java.lang.String getFromUid() {
      return instance.getFromUid();
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getFromUidBytes() {
      return instance.getFromUidBytes();
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    public Builder setFromUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromUid(value);
      return this;
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    public Builder clearFromUid() {
      copyOnWrite();
      instance.clearFromUid();
      return this;
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    public Builder setFromUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFromUidBytes(value);
      return this;
    }

    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    public java.lang.String getFromNick() {
      return instance.getFromNick();
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    public com.google.protobuf.ByteString
        getFromNickBytes() {
      return instance.getFromNickBytes();
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    public Builder setFromNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromNick(value);
      return this;
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    public Builder clearFromNick() {
      copyOnWrite();
      instance.clearFromNick();
      return this;
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    public Builder setFromNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFromNickBytes(value);
      return this;
    }

    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    public java.lang.String getFromIcon() {
      return instance.getFromIcon();
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    public com.google.protobuf.ByteString
        getFromIconBytes() {
      return instance.getFromIconBytes();
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    public Builder setFromIcon(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromIcon(value);
      return this;
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    public Builder clearFromIcon() {
      copyOnWrite();
      instance.clearFromIcon();
      return this;
    }
    /**
     * <pre>
     *消息发送者
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    public Builder setFromIconBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFromIconBytes(value);
      return this;
    }

    /**
     * <pre>
     *接受消息用户id
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    public java.lang.String getToUid() {
      return instance.getToUid();
    }
    /**
     * <pre>
     *接受消息用户id
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    public com.google.protobuf.ByteString
        getToUidBytes() {
      return instance.getToUidBytes();
    }
    /**
     * <pre>
     *接受消息用户id
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    public Builder setToUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setToUid(value);
      return this;
    }
    /**
     * <pre>
     *接受消息用户id
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    public Builder clearToUid() {
      copyOnWrite();
      instance.clearToUid();
      return this;
    }
    /**
     * <pre>
     *接受消息用户id
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    public Builder setToUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setToUidBytes(value);
      return this;
    }

    /**
     * <code>string content = 5;</code>
     */
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 5;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 5;</code>
     */
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 5;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 5;</code>
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <pre>
     *聊天类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    public int getCTypeValue() {
      return instance.getCTypeValue();
    }
    /**
     * <pre>
     *聊天类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    public Builder setCTypeValue(int value) {
      copyOnWrite();
      instance.setCTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *聊天类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    public com.owen.im.proto.message.ChatType getCType() {
      return instance.getCType();
    }
    /**
     * <pre>
     *聊天类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    public Builder setCType(com.owen.im.proto.message.ChatType value) {
      copyOnWrite();
      instance.setCType(value);
      return this;
    }
    /**
     * <pre>
     *聊天类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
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
     * <code>.ServerChatMessage.MessageType m_type = 7;</code>
     */
    public int getMTypeValue() {
      return instance.getMTypeValue();
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>.ServerChatMessage.MessageType m_type = 7;</code>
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
     * <code>.ServerChatMessage.MessageType m_type = 7;</code>
     */
    public com.owen.im.proto.message.ServerChatMessage.MessageType getMType() {
      return instance.getMType();
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>.ServerChatMessage.MessageType m_type = 7;</code>
     */
    public Builder setMType(com.owen.im.proto.message.ServerChatMessage.MessageType value) {
      copyOnWrite();
      instance.setMType(value);
      return this;
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>.ServerChatMessage.MessageType m_type = 7;</code>
     */
    public Builder clearMType() {
      copyOnWrite();
      instance.clearMType();
      return this;
    }

    /**
     * <code>int32 width = 8;</code>
     */
    public int getWidth() {
      return instance.getWidth();
    }
    /**
     * <code>int32 width = 8;</code>
     */
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    /**
     * <code>int32 width = 8;</code>
     */
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    /**
     * <code>int32 high = 9;</code>
     */
    public int getHigh() {
      return instance.getHigh();
    }
    /**
     * <code>int32 high = 9;</code>
     */
    public Builder setHigh(int value) {
      copyOnWrite();
      instance.setHigh(value);
      return this;
    }
    /**
     * <code>int32 high = 9;</code>
     */
    public Builder clearHigh() {
      copyOnWrite();
      instance.clearHigh();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ServerChatMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.ServerChatMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "fromUid_",
            "fromNick_",
            "fromIcon_",
            "toUid_",
            "content_",
            "cType_",
            "mType_",
            "width_",
            "high_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\f\u0007\f\b\u0004\t\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.ServerChatMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.ServerChatMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.ServerChatMessage>(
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


  // @@protoc_insertion_point(class_scope:ServerChatMessage)
  private static final com.owen.im.proto.message.ServerChatMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ServerChatMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ServerChatMessage.class, DEFAULT_INSTANCE);
  }

  public static com.owen.im.proto.message.ServerChatMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.owen.im.proto.message.ServerChatMessage> PARSER;

  public static com.google.protobuf.Parser<com.owen.im.proto.message.ServerChatMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
