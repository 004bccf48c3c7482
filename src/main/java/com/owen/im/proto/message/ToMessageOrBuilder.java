/*
 * Read accessors for a chat type, a target string and a repeated list of message ids.
 */
package com.owen.im.proto.message;

public interface ToMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getChatTypeValue();

  ChatType getChatType();

  java.lang.String getTo();

  com.google.protobuf.ByteString getToBytes();

  java.util.List<java.lang.String> getMsgIdList();

  int getMsgIdCount();

  /**
   * Index must lie from zero to getMsgIdCount() minus one; getMsgIdBytes takes the same index.
   */
  java.lang.String getMsgId(int index);

  com.google.protobuf.ByteString getMsgIdBytes(int index);

}
