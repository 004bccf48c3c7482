/*
 * Read-only view shared by a protobuf lite message and its builder, holding a long size and four
 * strings, each also readable as ByteString bytes.
 */
package com.owen.im.proto.message;

public interface FileMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getSize();

  java.lang.String getName();

  com.google.protobuf.ByteString getNameBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

  java.lang.String getPath();

  com.google.protobuf.ByteString getPathBytes();

  java.lang.String getType();

  com.google.protobuf.ByteString getTypeBytes();

}
