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

/**
 * Protobuf type {@code FriendInviteMessage}
 */
public  final class FriendInviteMessage extends
    GeneratedMessageLite<
        FriendInviteMessage, FriendInviteMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:FriendInviteMessage)
    FriendInviteMessageOrBuilder {
  private FriendInviteMessage() {
    uid_ = "";
    fUid_ = "";
    fNick_ = "";
    fHeader_ = "";
    reason_ = "";
    hashKey_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * <pre>
   *用户的 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @return The uid.
   */
  @Override
  public String getUid() {
    return uid_;
  }
  /**
   * <pre>
   *用户的 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @return The bytes for uid.
   */
  @Override
  public ByteString
      getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  /**
   * <pre>
   *用户的 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @param value The uid to set.
   */
  private void setUid(
      String value) {
    value.getClass();
  uid_ = value;
  }
  /**
   * <pre>
   *用户的 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {

    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   *用户的 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @param value The bytes for uid to set.
   */
  private void setUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();

  }

  public static final int F_UID_FIELD_NUMBER = 2;
  private String fUid_;
  /**
   * <pre>
   *好友的 uid
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   * @return The fUid.
   */
  @Override
  public String getFUid() {
    return fUid_;
  }
  /**
   * <pre>
   *好友的 uid
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   * @return The bytes for fUid.
   */
  @Override
  public ByteString
      getFUidBytes() {
    return ByteString.copyFromUtf8(fUid_);
  }
  /**
   * <pre>
   *好友的 uid
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   * @param value The fUid to set.
   */
  private void setFUid(
      String value) {
    value.getClass();
  fUid_ = value;
  }
  /**
   * <pre>
   *好友的 uid
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  private void clearFUid() {

    fUid_ = getDefaultInstance().getFUid();
  }
  /**
   * <pre>
   *好友的 uid
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   * @param value The bytes for fUid to set.
   */
  private void setFUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    fUid_ = value.toStringUtf8();

  }

  public static final int F_NICK_FIELD_NUMBER = 3;
  private String fNick_;
  /**
   * <pre>
   *被邀请用户昵称
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   * @return The fNick.
   */
  @Override
  public String getFNick() {
    return fNick_;
  }
  /**
   * <pre>
   *被邀请用户昵称
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   * @return The bytes for fNick.
   */
  @Override
  public ByteString
      getFNickBytes() {
    return ByteString.copyFromUtf8(fNick_);
  }
  /**
   * <pre>
   *被邀请用户昵称
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   * @param value The fNick to set.
   */
  private void setFNick(
      String value) {
    value.getClass();
  fNick_ = value;
  }
  /**
   * <pre>
   *被邀请用户昵称
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   */
  private void clearFNick() {

    fNick_ = getDefaultInstance().getFNick();
  }
  /**
   * <pre>
   *被邀请用户昵称
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   * @param value The bytes for fNick to set.
   */
  private void setFNickBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    fNick_ = value.toStringUtf8();

  }

  public static final int F_HEADER_FIELD_NUMBER = 4;
  private String fHeader_;
  /**
   * <pre>
   *头像
   * </pre>
   *
   * <code>string f_header = 4;</code>
   * @return The fHeader.
   */
  @Override
  public String getFHeader() {
    return fHeader_;
  }
  /**
   * <pre>
   *头像
   * </pre>
   *
   * <code>string f_header = 4;</code>
   * @return The bytes for fHeader.
   */
  @Override
  public ByteString
      getFHeaderBytes() {
    return ByteString.copyFromUtf8(fHeader_);
  }
  /**
   * <pre>
   *头像
   * </pre>
   *
   * <code>string f_header = 4;</code>
   * @param value The fHeader to set.
   */
  private void setFHeader(
      String value) {
    value.getClass();
  fHeader_ = value;
  }
  /**
   * <pre>
   *头像
   * </pre>
   *
   * <code>string f_header = 4;</code>
   */
  private void clearFHeader() {

    fHeader_ = getDefaultInstance().getFHeader();
  }
  /**
   * <pre>
   *头像
   * </pre>
   *
   * <code>string f_header = 4;</code>
   * @param value The bytes for fHeader to set.
   */
  private void setFHeaderBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    fHeader_ = value.toStringUtf8();

  }

  public static final int REASON_FIELD_NUMBER = 5;
  private String reason_;
  /**
   * <code>string reason = 5;</code>
   * @return The reason.
   */
  @Override
  public String getReason() {
    return reason_;
  }
  /**
   * <code>string reason = 5;</code>
   * @return The bytes for reason.
   */
  @Override
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * <code>string reason = 5;</code>
   * @param value The reason to set.
   */
  private void setReason(
      String value) {
    value.getClass();
  reason_ = value;
  }
  /**
   * <code>string reason = 5;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <code>string reason = 5;</code>
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();

  }

  public static final int HASH_KEY_FIELD_NUMBER = 6;
  private String hashKey_;
  /**
   * <code>string hash_key = 6;</code>
   * @return The hashKey.
   */
  @Override
  public String getHashKey() {
    return hashKey_;
  }
  /**
   * <code>string hash_key = 6;</code>
   * @return The bytes for hashKey.
   */
  @Override
  public ByteString
      getHashKeyBytes() {
    return ByteString.copyFromUtf8(hashKey_);
  }
  /**
   * <code>string hash_key = 6;</code>
   * @param value The hashKey to set.
   */
  private void setHashKey(
      String value) {
    value.getClass();
  hashKey_ = value;
  }
  /**
   * <code>string hash_key = 6;</code>
   */
  private void clearHashKey() {

    hashKey_ = getDefaultInstance().getHashKey();
  }
  /**
   * <code>string hash_key = 6;</code>
   * @param value The bytes for hashKey to set.
   */
  private void setHashKeyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    hashKey_ = value.toStringUtf8();

  }

  public static FriendInviteMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendInviteMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendInviteMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendInviteMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendInviteMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendInviteMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendInviteMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendInviteMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendInviteMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendInviteMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendInviteMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendInviteMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FriendInviteMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code FriendInviteMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FriendInviteMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:FriendInviteMessage)
      FriendInviteMessageOrBuilder {
    // Construct using com.owen.im.proto.message.FriendInviteMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户的 uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    @Override
    public String getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     *用户的 uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    @Override
    public ByteString
        getUidBytes() {
      return instance.getUidBytes();
    }
    /**
     * <pre>
     *用户的 uid
     * </pre>
     *
     * <code>string uid = 1;</code>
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
     * <pre>
     *用户的 uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }
    /**
     * <pre>
     *用户的 uid
     * </pre>
     *
     * <code>string uid = 1;</code>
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
     * <pre>
     *好友的 uid
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     * @return The fUid.
     */
    @Override
    public String getFUid() {
      return instance.getFUid();
    }
    /**
     * <pre>
     *好友的 uid
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     * @return The bytes for fUid.
     */
    @Override
    public ByteString
        getFUidBytes() {
      return instance.getFUidBytes();
    }
    /**
     * <pre>
     *好友的 uid
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     * @param value The fUid to set.
     * @return This builder for chaining.
     */
    public Builder setFUid(
        String value) {
      copyOnWrite();
      instance.setFUid(value);
      return this;
    }
    /**
     * <pre>
     *好友的 uid
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFUid() {
      copyOnWrite();
      instance.clearFUid();
      return this;
    }
    /**
     * <pre>
     *好友的 uid
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     * @param value The bytes for fUid to set.
     * @return This builder for chaining.
     */
    public Builder setFUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFUidBytes(value);
      return this;
    }

    /**
     * <pre>
     *被邀请用户昵称
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     * @return The fNick.
     */
    @Override
    public String getFNick() {
      return instance.getFNick();
    }
    /**
     * <pre>
     *被邀请用户昵称
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     * @return The bytes for fNick.
     */
    @Override
    public ByteString
        getFNickBytes() {
      return instance.getFNickBytes();
    }
    /**
     * <pre>
     *被邀请用户昵称
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     * @param value The fNick to set.
     * @return This builder for chaining.
     */
    public Builder setFNick(
        String value) {
      copyOnWrite();
      instance.setFNick(value);
      return this;
    }
    /**
     * <pre>
     *被邀请用户昵称
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFNick() {
      copyOnWrite();
      instance.clearFNick();
      return this;
    }
    /**
     * <pre>
     *被邀请用户昵称
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     * @param value The bytes for fNick to set.
     * @return This builder for chaining.
     */
    public Builder setFNickBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFNickBytes(value);
      return this;
    }

    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string f_header = 4;</code>
     * @return The fHeader.
     */
    @Override
    public String getFHeader() {
      return instance.getFHeader();
    }
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string f_header = 4;</code>
     * @return The bytes for fHeader.
     */
    @Override
    public ByteString
        getFHeaderBytes() {
      return instance.getFHeaderBytes();
    }
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string f_header = 4;</code>
     * @param value The fHeader to set.
     * @return This builder for chaining.
     */
    public Builder setFHeader(
        String value) {
      copyOnWrite();
      instance.setFHeader(value);
      return this;
    }
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string f_header = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearFHeader() {
      copyOnWrite();
      instance.clearFHeader();
      return this;
    }
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string f_header = 4;</code>
     * @param value The bytes for fHeader to set.
     * @return This builder for chaining.
     */
    public Builder setFHeaderBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFHeaderBytes(value);
      return this;
    }

    /**
     * <code>string reason = 5;</code>
     * @return The reason.
     */
    @Override
    public String getReason() {
      return instance.getReason();
    }
    /**
     * <code>string reason = 5;</code>
     * @return The bytes for reason.
     */
    @Override
    public ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <code>string reason = 5;</code>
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
     * <code>string reason = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <code>string reason = 5;</code>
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
     * <code>string hash_key = 6;</code>
     * @return The hashKey.
     */
    @Override
    public String getHashKey() {
      return instance.getHashKey();
    }
    /**
     * <code>string hash_key = 6;</code>
     * @return The bytes for hashKey.
     */
    @Override
    public ByteString
        getHashKeyBytes() {
      return instance.getHashKeyBytes();
    }
    /**
     * <code>string hash_key = 6;</code>
     * @param value The hashKey to set.
     * @return This builder for chaining.
     */
    public Builder setHashKey(
        String value) {
      copyOnWrite();
      instance.setHashKey(value);
      return this;
    }
    /**
     * <code>string hash_key = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearHashKey() {
      copyOnWrite();
      instance.clearHashKey();
      return this;
    }
    /**
     * <code>string hash_key = 6;</code>
     * @param value The bytes for hashKey to set.
     * @return This builder for chaining.
     */
    public Builder setHashKeyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHashKeyBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:FriendInviteMessage)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FriendInviteMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "fUid_",
            "fNick_",
            "fHeader_",
            "reason_",
            "hashKey_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FriendInviteMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FriendInviteMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FriendInviteMessage>(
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


  // @@protoc_insertion_point(class_scope:FriendInviteMessage)
  private static final FriendInviteMessage DEFAULT_INSTANCE;
  static {
    FriendInviteMessage defaultInstance = new FriendInviteMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FriendInviteMessage.class, defaultInstance);
  }

  public static FriendInviteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FriendInviteMessage> PARSER;

  public static Parser<FriendInviteMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
