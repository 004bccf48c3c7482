/*
 * Read accessors shared by a protobuf-lite message and its builder, exposing content, title and
 * images, each as a String or as UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface RegisterWelcomeMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getContent();

  com.google.protobuf.ByteString getContentBytes();

  java.lang.String getTitle();

  com.google.protobuf.ByteString getTitleBytes();

  java.lang.String getImages();

  com.google.protobuf.ByteString getImagesBytes();

}
