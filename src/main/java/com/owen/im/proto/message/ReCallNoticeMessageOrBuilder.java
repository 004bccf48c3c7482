package com.owen.im.proto.message;

public interface ReCallNoticeMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string s_msg_id = 1;</code>
   * @return The sMsgId.
   */
  java.lang.String getSMsgId();
  /**
   * <code>string s_msg_id = 1;</code>
   * @return The bytes for sMsgId.
   */
  com.google.protobuf.ByteString
      getSMsgIdBytes();

  /**
   * <code>string uid = 2;</code>
   * @return The uid.
   */
  java.lang.String getUid();
  /**
   * <code>string uid = 2;</code>
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString
      getUidBytes();

  /**
   * <code>string to = 3;</code>
   * @return The to.
   */
  java.lang.String getTo();
  /**
   * <code>string to = 3;</code>
   * @return The bytes for to.
   */
  com.google.protobuf.ByteString
      getToBytes();

  /**
   * <code>int32 c_type = 4;</code>
   * @return The cType.
   */
  int getCType();
}
