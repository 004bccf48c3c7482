/*
 * Read accessors for MsgHaveReadMessage, where chatType is available both as its raw wire number
 * and as a ChatType constant.
 */
package com.owen.im.proto.message;

public interface MsgHaveReadMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getMsgId();

  com.google.protobuf.ByteString getMsgIdBytes();

  int getChatTypeValue();

  ChatType getChatType();

  long getRead();

  long getTotal();

  java.lang.String getCMsgId();

  com.google.protobuf.ByteString getCMsgIdBytes();

}
