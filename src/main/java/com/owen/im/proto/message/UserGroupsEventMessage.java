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

//群消息
public final class UserGroupsEventMessage extends
          GeneratedMessageLite<
              UserGroupsEventMessage, UserGroupsEventMessage.Builder> implements
          UserGroupsEventMessageOrBuilder {
  private UserGroupsEventMessage() {
    ugUuid_ = "";
    ugName_ = "";
  }
  public static final int UGUUID_FIELD_NUMBER = 1;
  private String ugUuid_;
  /**
   * <code>string ugUuid = 1;</code>
   * @return The ugUuid.
   */
  @Override
  public String getUgUuid() {
    return ugUuid_;
  }
  /**
   * <code>string ugUuid = 1;</code>
   * @return The bytes for ugUuid.
   */
  @Override
  public ByteString
      getUgUuidBytes() {
    return ByteString.copyFromUtf8(ugUuid_);
  }
  /**
   * <code>string ugUuid = 1;</code>
   * @param value The ugUuid to set.
   */
  private void setUgUuid(
      String value) {
    value.getClass();
  
    ugUuid_ = value;
  }
  /**
   * <code>string ugUuid = 1;</code>
   */
  private void clearUgUuid() {
    
    ugUuid_ = getDefaultInstance().getUgUuid();
  }
  /**
   * <code>string ugUuid = 1;</code>
   * @param value The bytes for ugUuid to set.
   */
  private void setUgUuidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    ugUuid_ = value.toStringUtf8();
  }

  public static final int UGNAME_FIELD_NUMBER = 2;
  private String ugName_;
  /**
   * <code>string ugName = 2;</code>
   * @return The ugName.
   */
  @Override
  public String getUgName() {
    return ugName_;
  }
  /**
   * <code>string ugName = 2;</code>
   * @return The bytes for ugName.
   */
  @Override
  public ByteString
      getUgNameBytes() {
    return ByteString.copyFromUtf8(ugName_);
  }
  /**
   * <code>string ugName = 2;</code>
   * @param value The ugName to set.
   */
  private void setUgName(
      String value) {
    value.getClass();
  
    ugName_ = value;
  }
  /**
   * <code>string ugName = 2;</code>
   */
  private void clearUgName() {
    
    ugName_ = getDefaultInstance().getUgName();
  }
  /**
   * <code>string ugName = 2;</code>
   * @param value The bytes for ugName to set.
   */
  private void setUgNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    ugName_ = value.toStringUtf8();
  }

  public static final int OPERATE_FIELD_NUMBER = 3;
  private int operate_;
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

  public static final int UGORDER_FIELD_NUMBER = 5;
  private int ugOrder_;
  /**
   * <code>int32 ugOrder = 5;</code>
   * @return The ugOrder.
   */
  @Override
  public int getUgOrder() {
    return ugOrder_;
  }
  /**
   * <code>int32 ugOrder = 5;</code>
   * @param value The ugOrder to set.
   */
  private void setUgOrder(int value) {
    
    ugOrder_ = value;
  }
  /**
   * <code>int32 ugOrder = 5;</code>
   */
  private void clearUgOrder() {
    
    ugOrder_ = 0;
  }

  public static final int UGTYPE_FIELD_NUMBER = 6;
  private int ugType_;
  /**
   * <code>int32 ugType = 6;</code>
   * @return The ugType.
   */
  @Override
  public int getUgType() {
    return ugType_;
  }
  /**
   * <code>int32 ugType = 6;</code>
   * @param value The ugType to set.
   */
  private void setUgType(int value) {
    
    ugType_ = value;
  }
  /**
   * <code>int32 ugType = 6;</code>
   */
  private void clearUgType() {
    
    ugType_ = 0;
  }

  public static UserGroupsEventMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserGroupsEventMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupsEventMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserGroupsEventMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupsEventMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserGroupsEventMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupsEventMessage parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserGroupsEventMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserGroupsEventMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserGroupsEventMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserGroupsEventMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserGroupsEventMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserGroupsEventMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserGroupsEventMessage, Builder> implements
      UserGroupsEventMessageOrBuilder {
    // Construct using com.owen.im.proto.message.UserGroupsEventMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string ugUuid = 1;</code>
     * @return The ugUuid.
     */
    @Override
    public String getUgUuid() {
      return instance.getUgUuid();
    }
    /**
     * <code>string ugUuid = 1;</code>
     * @return The bytes for ugUuid.
     */
    @Override
    public ByteString
        getUgUuidBytes() {
      return instance.getUgUuidBytes();
    }
    /**
     * <code>string ugUuid = 1;</code>
     * @param value The ugUuid to set.
     * @return This builder for chaining.
     */
    public Builder setUgUuid(
        String value) {
      copyOnWrite();
      instance.setUgUuid(value);
      return this;
    }

    /**
     * <code>string ugUuid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUgUuid() {
      copyOnWrite();
      instance.clearUgUuid();
      return this;
    }
    /**
     * <code>string ugUuid = 1;</code>
     * @param value The bytes for ugUuid to set.
     * @return This builder for chaining.
     */
    public Builder setUgUuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUgUuidBytes(value);
      return this;
    }


    /**
     * <code>string ugName = 2;</code>
     * @return The ugName.
     */
    @Override
    public String getUgName() {
      return instance.getUgName();
    }
    /**
     * <code>string ugName = 2;</code>
     * @return The bytes for ugName.
     */
    @Override
    public ByteString
        getUgNameBytes() {
      return instance.getUgNameBytes();
    }
    /**
     * <code>string ugName = 2;</code>
     * @param value The ugName to set.
     * @return This builder for chaining.
     */
    public Builder setUgName(
        String value) {
      copyOnWrite();
      instance.setUgName(value);
      return this;
    }

    /**
     * <code>string ugName = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUgName() {
      copyOnWrite();
      instance.clearUgName();
      return this;
    }
    /**
     * <code>string ugName = 2;</code>
     * @param value The bytes for ugName to set.
     * @return This builder for chaining.
     */
    public Builder setUgNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUgNameBytes(value);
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


    /**
     * <code>int32 ugOrder = 5;</code>
     * @return The ugOrder.
     */
    @Override
    public int getUgOrder() {
      return instance.getUgOrder();
    }
    /**
     * <code>int32 ugOrder = 5;</code>
     * @param value The ugOrder to set.
     * @return This builder for chaining.
     */
    public Builder setUgOrder(int value) {
      copyOnWrite();
      instance.setUgOrder(value);
      return this;
    }
    /**
     * <code>int32 ugOrder = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearUgOrder() {
      copyOnWrite();
      instance.clearUgOrder();
      return this;
    }


    /**
     * <code>int32 ugType = 6;</code>
     * @return The ugType.
     */
    @Override
    public int getUgType() {
      return instance.getUgType();
    }
    /**
     * <code>int32 ugType = 6;</code>
     * @param value The ugType to set.
     * @return This builder for chaining.
     */
    public Builder setUgType(int value) {
      copyOnWrite();
      instance.setUgType(value);
      return this;
    }
    /**
     * <code>int32 ugType = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearUgType() {
      copyOnWrite();
      instance.clearUgType();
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
        return new UserGroupsEventMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ugUuid_",
            "ugName_",
            "operate_",
            "operateDateTime_",
            "ugOrder_",
            "ugType_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0004\u0004\u0002\u0005\u0004\u0006\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserGroupsEventMessage> parser = PARSER;
        if (parser == null) {
          synchronized (UserGroupsEventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserGroupsEventMessage>(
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


  private static final UserGroupsEventMessage DEFAULT_INSTANCE;
  static {
    UserGroupsEventMessage defaultInstance = new UserGroupsEventMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserGroupsEventMessage.class, defaultInstance);
  }

  public static UserGroupsEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserGroupsEventMessage> PARSER;

  public static com.google.protobuf.Parser<UserGroupsEventMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
