/*
 * Read-only accessors, shared by a chat-message ACK and its builder, for ids, send time and
 * session. Strings come both as String and as UTF-8 ByteString, and the chat type comes both as a
 * raw number and as a ChatType constant.
 */
package com.owen.im.proto.message;

public interface IMChatMessageACKOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getMsgId();

  com.google.protobuf.ByteString getMsgIdBytes();

  java.lang.String getAckMsgId();

  com.google.protobuf.ByteString getAckMsgIdBytes();

  java.lang.String getSMsgId();

  com.google.protobuf.ByteString getSMsgIdBytes();

  int getCTypeValue();

  ChatType getCType();

  long getSendTime();

  java.lang.String getSessionId();

  com.google.protobuf.ByteString getSessionIdBytes();

}
