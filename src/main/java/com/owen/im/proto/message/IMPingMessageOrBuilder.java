package com.owen.im.proto.message;

public interface IMPingMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string msg_id = 1;</code>
   * @return The msgId.
   */
  java.lang.String getMsgId();
  /**
   * <code>string msg_id = 1;</code>
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString
      getMsgIdBytes();
}
