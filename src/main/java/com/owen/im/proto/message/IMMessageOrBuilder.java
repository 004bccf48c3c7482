/*
 * Read-only view of the top-level envelope, shared by the message and its builder. It pairs a
 * DataType field with a data body that holds one of the chat, ack, auth, ping, pong, offline,
 * server, request or response messages.
 */
package com.owen.im.proto.message;

public interface IMMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Reports which body member is set. It is read apart from getDataType, so check it before
   * calling the body getter.
   */
  IMMessage.DataBodyCase getDataBodyCase();

  int getDataTypeValue();

  IMMessage.DataType getDataType();

  boolean hasChatMessage();

  IMChatMessage getChatMessage();

  boolean hasChatMessageAck();

  IMChatMessageACK getChatMessageAck();

  boolean hasChatMessageToACK();

  IMChatMessageToACK getChatMessageToACK();

  boolean hasAuthMessage();

  IMAuthMessage getAuthMessage();

  boolean hasAuthMessageAck();

  IMAuthMessageACK getAuthMessageAck();

  boolean hasPingMessage();

  IMPingMessage getPingMessage();

  boolean hasPongMessage();

  IMPongMessage getPongMessage();

  boolean hasOffLineMessage();

  IMOffLineMessage getOffLineMessage();

  boolean hasServerMessage();

  IMServerMessage getServerMessage();

  boolean hasRequestMessage();

  RequestMessage getRequestMessage();

  boolean hasResponseMessage();

  ResponseMessage getResponseMessage();

}
