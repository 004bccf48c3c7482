/*
 * Read-only accessors for an int type field and two string fields, each of which has a ByteString
 * form.
 */
package com.owen.im.proto.message;

public interface GameStickersMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getType();

  java.lang.String getResult();

  com.google.protobuf.ByteString getResultBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
