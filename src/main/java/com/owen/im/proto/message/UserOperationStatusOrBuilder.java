package com.owen.im.proto.message;

public interface UserOperationStatusOrBuilder extends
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
   * <code>int32 status = 2;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <code>string ext = 3;</code>
   * @return The ext.
   */
  java.lang.String getExt();
  /**
   * <code>string ext = 3;</code>
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString
      getExtBytes();
}
