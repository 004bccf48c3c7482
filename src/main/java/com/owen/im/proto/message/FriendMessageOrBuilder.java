/*
 * Read-only accessors for four string fields of a protobuf-lite message, each readable as a Java
 * String or as a ByteString.
 */
package com.owen.im.proto.message;

public interface FriendMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getFUid();

  com.google.protobuf.ByteString getFUidBytes();

  java.lang.String getMsgId();

  com.google.protobuf.ByteString getMsgIdBytes();

  java.lang.String getSMsgId();

  com.google.protobuf.ByteString getSMsgIdBytes();

  java.lang.String getReason();

  com.google.protobuf.ByteString getReasonBytes();

}
