/*
 * Read accessors shared by a protobuf-lite message and its builder for sticker dimensions, a long
 * size, a set flag and several string fields.
 */
package com.owen.im.proto.message;

public interface StickersMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getHeight();

  int getWidth();

  long getSize();

  java.lang.String getName();

  com.google.protobuf.ByteString getNameBytes();

  java.lang.String getId();

  com.google.protobuf.ByteString getIdBytes();

  /**
   * Each string getter has a Bytes twin giving the same value as UTF-8.
   */
  java.lang.String getThumbImg();

  com.google.protobuf.ByteString getThumbImgBytes();

  java.lang.String getImg();

  com.google.protobuf.ByteString getImgBytes();

  boolean getIsStickersSet();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
