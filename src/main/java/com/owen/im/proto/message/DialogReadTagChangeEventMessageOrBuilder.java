/*
 * Read-only protobuf lite view of an int read tag, a peer uid string and a chat type, as enum or
 * number.
 */
package com.owen.im.proto.message;

public interface DialogReadTagChangeEventMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getReadTag();

  java.lang.String getPeerUid();

  com.google.protobuf.ByteString getPeerUidBytes();

  int getChatTypeValue();

  ChatType getChatType();

}
