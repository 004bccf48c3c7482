/*
 * Read accessors shared by a protobuf-lite message and its builder for a long expire time, an int
 * status and four string fields.
 */
package com.owen.im.proto.message;

public interface SnapchatMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getExpireTime();

  /**
   * Each string field has a Bytes twin returning its UTF-8 encoding.
   */
  com.google.protobuf.ByteString getFIdBytes();

  java.lang.String getFId();

  java.lang.String getFNick();

  com.google.protobuf.ByteString getUIdBytes();

  java.lang.String getUNick();

  java.lang.String getUId();

  com.google.protobuf.ByteString getUNickBytes();

  com.google.protobuf.ByteString getFNickBytes();

  int getStatus();

}
