/*
 * Read accessors for content, ext and translate strings, each also readable as UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface TextMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getContent();

  com.google.protobuf.ByteString getContentBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

  java.lang.String getTranslate();

  com.google.protobuf.ByteString getTranslateBytes();

}
