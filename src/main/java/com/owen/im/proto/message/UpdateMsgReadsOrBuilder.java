/*
 * Read accessors for msgId, the chat type and rUid. Each string also comes as UTF-8 bytes, and the
 * chat type comes both as a raw int and as the enum.
 */
package com.owen.im.proto.message;

public interface UpdateMsgReadsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getMsgId();

  com.google.protobuf.ByteString getMsgIdBytes();

  int getChatTypeValue();

  ChatType getChatType();

  java.lang.String getRUid();

  com.google.protobuf.ByteString getRUidBytes();

}
