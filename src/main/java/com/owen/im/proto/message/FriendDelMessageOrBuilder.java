/*
 * Read-only accessors for three string fields, each readable as a Java String or as a ByteString.
 */
package com.owen.im.proto.message;

public interface FriendDelMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getFUid();

  com.google.protobuf.ByteString getFUidBytes();

  java.lang.String getReason();

  com.google.protobuf.ByteString getReasonBytes();

}
