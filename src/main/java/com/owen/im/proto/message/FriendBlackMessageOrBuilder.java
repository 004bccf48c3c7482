package com.owen.im.proto.message;

public interface FriendBlackMessageOrBuilder extends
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
   * <code>string f_uid = 2;</code>
   * @return The fUid.
   */
  java.lang.String getFUid();
  /**
   * <code>string f_uid = 2;</code>
   * @return The bytes for fUid.
   */
  com.google.protobuf.ByteString
      getFUidBytes();

  /**
   * <code>int32 status = 3;</code>
   * @return The status.
   */
  int getStatus();
}
