package com.owen.im.proto.message;

public interface CheckUserAuthorityOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string uid = 1;</code>
   * @return The uid.
   */
  java.lang.String getUid();
  /**
   * <code>string uid = 1;</code>
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString
      getUidBytes();

  /**
   * <code>int32 authority = 2;</code>
   * @return The authority.
   */
  int getAuthority();
}
