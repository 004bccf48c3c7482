/*
 * Accessors for a lite protobuf message holding a long length, a name, a cImg string with int
 * height and width, and ext.
 */
package com.owen.im.proto.message;

public interface VideoMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getLength();

  java.lang.String getName();

  com.google.protobuf.ByteString getNameBytes();

  java.lang.String getCImg();

  com.google.protobuf.ByteString getCImgBytes();

  int getCHeight();

  int getCWidth();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
