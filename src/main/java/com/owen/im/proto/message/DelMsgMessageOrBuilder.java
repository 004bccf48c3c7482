/*
 * Read-only view shared by a protobuf lite message and its builder.
 */
package com.owen.im.proto.message;

public interface DelMsgMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getFromUid();

  com.google.protobuf.ByteString getFromUidBytes();

  java.lang.String getFromNick();

  com.google.protobuf.ByteString getFromNickBytes();

  java.lang.String getToUid();

  com.google.protobuf.ByteString getToUidBytes();

  /**
   * Returns the raw enum number, kept even where getCType has no matching ChatType.
   */
  int getCTypeValue();

  ChatType getCType();

}
