/*
 * Read-only view of a batch: IMChatMessage and ToMessage lists, each read whole or by count and
 * index, plus a source string.
 */
package com.owen.im.proto.message;

public interface IMChatMessageListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<IMChatMessage> getIMChatMessageList();

  int getIMChatMessageCount();

  IMChatMessage getIMChatMessage(int index);

  java.util.List<ToMessage> getToMessageList();

  int getToMessageCount();

  ToMessage getToMessage(int index);

  java.lang.String getSource();

  com.google.protobuf.ByteString getSourceBytes();

}
