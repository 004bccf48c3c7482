/*
 * Read-only accessors for four string fields, each with a ByteString form, plus one int field.
 */
package com.owen.im.proto.message;

public interface FriendLineStatusOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getFriendId();

  com.google.protobuf.ByteString getFriendIdBytes();

  java.lang.String getUserId();

  com.google.protobuf.ByteString getUserIdBytes();

  /**
   * status is the only int field here, so it has no ByteString getter.
   */
  int getStatus();

  java.lang.String getSource();

  com.google.protobuf.ByteString getSourceBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
