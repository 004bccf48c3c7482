/*
 * Read access to a chat send error: message id, chat type as an enum or a raw number, code and
 * message text.
 */
package com.owen.im.proto.message;

public interface ChatMessageErrorOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getMsgId();

  com.google.protobuf.ByteString getMsgIdBytes();

  int getChatTypeValue();

  ChatType getChatType();

  java.lang.String getCode();

  com.google.protobuf.ByteString getCodeBytes();

  java.lang.String getMessage();

  com.google.protobuf.ByteString getMessageBytes();

}
