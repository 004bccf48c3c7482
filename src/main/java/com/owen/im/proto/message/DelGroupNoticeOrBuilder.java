/*
 * Read-only view shared by a protobuf lite message and its builder, with five string fields.
 */
package com.owen.im.proto.message;

public interface DelGroupNoticeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getGid();

  /**
   * Returns the bytes of getGid; each Bytes getter mirrors the String getter before it.
   */
  com.google.protobuf.ByteString getGidBytes();

  java.lang.String getNoticeId();

  com.google.protobuf.ByteString getNoticeIdBytes();

  java.lang.String getReason();

  com.google.protobuf.ByteString getReasonBytes();

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

}
