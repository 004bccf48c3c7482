/*
 * Read accessors shared by a protobuf-lite message and its builder, covering user and peer ids, a
 * nick, int freq and type, and a chat type.
 */
package com.owen.im.proto.message;

public interface ScheduleDeleteMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUserId();

  com.google.protobuf.ByteString getUserIdBytes();

  java.lang.String getUserNick();

  com.google.protobuf.ByteString getUserNickBytes();

  int getFreq();

  /**
   * Raw number of the chat type field; getChatType reads the same field as a ChatType constant.
   */
  int getChatTypeValue();

  ChatType getChatType();

  java.lang.String getPeerUid();

  com.google.protobuf.ByteString getPeerUidBytes();

  int getType();

}
