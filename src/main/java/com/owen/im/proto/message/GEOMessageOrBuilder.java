/*
 * Read-only accessors for six string fields, each with a ByteString form, and two int fields.
 */
package com.owen.im.proto.message;

public interface GEOMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * lng and lat are strings rather than numbers, so callers must parse them before doing
   * arithmetic.
   */
  java.lang.String getLng();

  com.google.protobuf.ByteString getLngBytes();

  java.lang.String getLat();

  com.google.protobuf.ByteString getLatBytes();

  java.lang.String getName();

  com.google.protobuf.ByteString getNameBytes();

  java.lang.String getCImg();

  com.google.protobuf.ByteString getCImgBytes();

  int getCHeight();

  int getCWidth();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

  java.lang.String getDetails();

  com.google.protobuf.ByteString getDetailsBytes();

}
