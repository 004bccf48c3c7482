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

//组用户消息

public final class UserGroupUserEventMessage extends
          GeneratedMessageLite<
              UserGroupUserEventMessage, UserGroupUserEventMessage.Builder> implements
          UserGroupUserEventMessageOrBuilder {
  private UserGroupUserEventMessage() {
    uguUserUid_ = "";
    uguUgUuid_ = "";
  }
  public static final int UGUUSERUID_FIELD_NUMBER = 1;
  private String uguUserUid_;
  /**
   * <code>int32 operate = 3;</code>
   */
  private int operate_;
  /**
   * <code>string uguUserUid = 1;</code>
   * @return The uguUserUid.
   */
  @Override
  public String getUguUserUid() {
    return uguUserUid_;
  }
  /**
   * <code>string uguUserUid = 1;</code>
   * @return The bytes for uguUserUid.
   */
  @Override
  public ByteString
      getUguUserUidBytes() {
    return ByteString.copyFromUtf8(uguUserUid_);
  }
  /**
   * <code>string uguUserUid = 1;</code>
   * @param value The uguUserUid to set.
   */
  private void setUguUserUid(
      String value) {
    value.getClass();
  
    uguUserUid_ = value;
  }
  /**
   * <code>string uguUserUid = 1;</code>
   */
  private void clearUguUserUid() {
    
    uguUserUid_ = getDefaultInstance().getUguUserUid();
  }
  /**
   * <code>string uguUserUid = 1;</code>
   * @param value The bytes for uguUserUid to set.
   */
  private void setUguUserUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    uguUserUid_ = value.toStringUtf8();
  }

  public static final int UGUUGUUID_FIELD_NUMBER = 2;
  private String uguUgUuid_;
  /**
   * <code>string uguUgUuid = 2;</code>
   * @return The uguUgUuid.
   */
  @Override
  public String getUguUgUuid() {
    return uguUgUuid_;
  }
  /**
   * <code>string uguUgUuid = 2;</code>
   * @return The bytes for uguUgUuid.
   */
  @Override
  public ByteString
      getUguUgUuidBytes() {
    return ByteString.copyFromUtf8(uguUgUuid_);
  }
  /**
   * <code>string uguUgUuid = 2;</code>
   * @param value The uguUgUuid to set.
   */
  private void setUguUgUuid(
      String value) {
    value.getClass();
  
    uguUgUuid_ = value;
  }
  /**
   * <code>string uguUgUuid = 2;</code>
   */
  private void clearUguUgUuid() {
    
    uguUgUuid_ = getDefaultInstance().getUguUgUuid();
  }
  /**
   * <code>string uguUgUuid = 2;</code>
   * @param value The bytes for uguUgUuid to set.
   */
  private void setUguUgUuidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    uguUgUuid_ = value.toStringUtf8();
  }

  public static final int OPERATE_FIELD_NUMBER = 3;
  /**
   * <code>int32 operate = 3;</code>
   * @return The operate.
   */
  @Override
  public int getOperate() {
    return operate_;
  }
  /**
   * <code>int32 operate = 3;</code>
   * @param value The operate to set.
   */
  private void setOperate(int value) {
      operate_ = value;
  }
  /**
   * <code>int32 operate = 3;</code>
   */
  private void clearOperate() {
    
    operate_ = 0;
  }

  public static final int OPERATEDATETIME_FIELD_NUMBER = 4;
  private long operateDateTime_;
  /**
   * <code>int64 operateDateTime = 4;</code>
   * @return The operateDateTime.
   */
  @Override
  public long getOperateDateTime() {
    return operateDateTime_;
  }
  /**
   * <code>int64 operateDateTime = 4;</code>
   * @param value The operateDateTime to set.
   */
  private void setOperateDateTime(long value) {
    
    operateDateTime_ = value;
  }
  /**
   * <code>int64 operateDateTime = 4;</code>
   */
  private void clearOperateDateTime() {
    
    operateDateTime_ = 0L;
  }

  public static UserGroupUserEventMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserGroupUserEventMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupUserEventMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserGroupUserEventMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupUserEventMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserGroupUserEventMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupUserEventMessage parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserGroupUserEventMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserGroupUserEventMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserGroupUserEventMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserGroupUserEventMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserGroupUserEventMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserGroupUserEventMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserGroupUserEventMessage, Builder> implements
      UserGroupUserEventMessageOrBuilder {
    // Construct using com.owen.im.proto.message.UserGroupUserEventMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string uguUserUid = 1;</code>
     * @return The uguUserUid.
     */
    @Override
    public String getUguUserUid() {
      return instance.getUguUserUid();
    }
    /**
     * <code>string uguUserUid = 1;</code>
     * @return The bytes for uguUserUid.
     */
    @Override
    public ByteString
        getUguUserUidBytes() {
      return instance.getUguUserUidBytes();
    }
    /**
     * <code>string uguUserUid = 1;</code>
     * @param value The uguUserUid to set.
     * @return This builder for chaining.
     */
    public Builder setUguUserUid(
        String value) {
      copyOnWrite();
      instance.setUguUserUid(value);
      return this;
    }

    /**
     * <code>string uguUserUid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUguUserUid() {
      copyOnWrite();
      instance.clearUguUserUid();
      return this;
    }
    /**
     * <code>string uguUserUid = 1;</code>
     * @param value The bytes for uguUserUid to set.
     * @return This builder for chaining.
     */
    public Builder setUguUserUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUguUserUidBytes(value);
      return this;
    }


    /**
     * <code>string uguUgUuid = 2;</code>
     * @return The uguUgUuid.
     */
    @Override
    public String getUguUgUuid() {
      return instance.getUguUgUuid();
    }
    /**
     * <code>string uguUgUuid = 2;</code>
     * @return The bytes for uguUgUuid.
     */
    @Override
    public ByteString
        getUguUgUuidBytes() {
      return instance.getUguUgUuidBytes();
    }
    /**
     * <code>string uguUgUuid = 2;</code>
     * @param value The uguUgUuid to set.
     * @return This builder for chaining.
     */
    public Builder setUguUgUuid(
        String value) {
      copyOnWrite();
      instance.setUguUgUuid(value);
      return this;
    }

    /**
     * <code>string uguUgUuid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUguUgUuid() {
      copyOnWrite();
      instance.clearUguUgUuid();
      return this;
    }
    /**
     * <code>string uguUgUuid = 2;</code>
     * @param value The bytes for uguUgUuid to set.
     * @return This builder for chaining.
     */
    public Builder setUguUgUuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUguUgUuidBytes(value);
      return this;
    }


    /**
     * <code>int32 operate = 3;</code>
     * @return The operate.
     */
    @Override
    public int getOperate() {
      return instance.getOperate();
    }
    /**
     * <code>int32 operate = 3;</code>
     * @param value The operate to set.
     * @return This builder for chaining.
     */
    public Builder setOperate(int value) {
      copyOnWrite();
      instance.setOperate(value);
      return this;
    }
    /**
     * <code>int32 operate = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearOperate() {
      copyOnWrite();
      instance.clearOperate();
      return this;
    }


    /**
     * <code>int64 operateDateTime = 4;</code>
     * @return The operateDateTime.
     */
    @Override
    public long getOperateDateTime() {
      return instance.getOperateDateTime();
    }
    /**
     * <code>int64 operateDateTime = 4;</code>
     * @param value The operateDateTime to set.
     * @return This builder for chaining.
     */
    public Builder setOperateDateTime(long value) {
      copyOnWrite();
      instance.setOperateDateTime(value);
      return this;
    }
    /**
     * <code>int64 operateDateTime = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOperateDateTime() {
      copyOnWrite();
      instance.clearOperateDateTime();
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
        return new UserGroupUserEventMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uguUserUid_",
            "uguUgUuid_",
            "operate_",
            "operateDateTime_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0004\u0004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserGroupUserEventMessage> parser = PARSER;
        if (parser == null) {
          synchronized (UserGroupUserEventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserGroupUserEventMessage>(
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


  private static final UserGroupUserEventMessage DEFAULT_INSTANCE;
  static {
    UserGroupUserEventMessage defaultInstance = new UserGroupUserEventMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserGroupUserEventMessage.class, defaultInstance);
  }

  public static UserGroupUserEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserGroupUserEventMessage> PARSER;

  public static com.google.protobuf.Parser<UserGroupUserEventMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
