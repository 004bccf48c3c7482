/*
 * Read accessors shared by a protobuf-lite message and its builder for sender details, a receiver
 * id, content, two enum-typed fields and an int width and high.
 */
package com.owen.im.proto.message;

public interface ServerChatMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getFromUid();

  com.google.protobuf.ByteString getFromUidBytes();

  java.lang.String getFromNick();

  com.google.protobuf.ByteString getFromNickBytes();

  java.lang.String getFromIcon();

  com.google.protobuf.ByteString getFromIconBytes();

  java.lang.String getToUid();

  com.google.protobuf.ByteString getToUidBytes();

  java.lang.String getContent();

  com.google.protobuf.ByteString getContentBytes();

  /**
   * The Value getters return the stored numbers; getCType and getMType read the same fields as
   * ChatType and ServerChatMessage.MessageType constants.
   */
  int getCTypeValue();

  ChatType getCType();

  int getMTypeValue();

  ServerChatMessage.MessageType getMType();

  int getWidth();

  int getHigh();

}
