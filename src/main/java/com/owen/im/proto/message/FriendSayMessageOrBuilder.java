/*
 * Read-only accessors for seven string fields of a protobuf-lite message, each with a ByteString
 * counterpart, plus one int field.
 */
package com.owen.im.proto.message;

public interface FriendSayMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUId();

  com.google.protobuf.ByteString getUIdBytes();

  java.lang.String getUIcon();

  com.google.protobuf.ByteString getUIconBytes();

  java.lang.String getUNick();

  com.google.protobuf.ByteString getUNickBytes();

  java.lang.String getFId();

  com.google.protobuf.ByteString getFIdBytes();

  java.lang.String getFIcon();

  com.google.protobuf.ByteString getFIconBytes();

  java.lang.String getFNick();

  com.google.protobuf.ByteString getFNickBytes();

  java.lang.String getContent();

  com.google.protobuf.ByteString getContentBytes();

  /**
   * status is the only non-string field, so it has no ByteString getter.
   */
  int getStatus();

}
