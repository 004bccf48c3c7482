/*
 * Read accessors shared by a protobuf-lite message and its builder for url, title, logo and ext,
 * each readable as a String or as UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface SharkUrlOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUrl();

  com.google.protobuf.ByteString getUrlBytes();

  java.lang.String getTitle();

  com.google.protobuf.ByteString getTitleBytes();

  java.lang.String getLogo();

  com.google.protobuf.ByteString getLogoBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
