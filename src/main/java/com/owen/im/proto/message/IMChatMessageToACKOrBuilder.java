/*
 * Read-only accessors, shared by the message and its builder, for the ids, from/to, chat type,
 * target source, session and channel. Each string field can also be read as UTF-8 bytes, and the
 * chat type as a raw number.
 */
package com.owen.im.proto.message;

public interface IMChatMessageToACKOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getMsgId();

  com.google.protobuf.ByteString getMsgIdBytes();

  java.lang.String getAckMsgId();

  com.google.protobuf.ByteString getAckMsgIdBytes();

  java.lang.String getSMsgId();

  com.google.protobuf.ByteString getSMsgIdBytes();

  java.lang.String getFrom();

  com.google.protobuf.ByteString getFromBytes();

  java.lang.String getTo();

  com.google.protobuf.ByteString getToBytes();

  int getCTypeValue();

  ChatType getCType();

  java.lang.String getToSource();

  com.google.protobuf.ByteString getToSourceBytes();

  java.lang.String getSessionId();

  com.google.protobuf.ByteString getSessionIdBytes();

  java.lang.String getToChannel();

  com.google.protobuf.ByteString getToChannelBytes();

}
