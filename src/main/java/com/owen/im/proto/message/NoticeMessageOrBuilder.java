/*
 * Read accessors for the three string fields of NoticeMessage, each as a String or as its UTF-8
 * bytes.
 */
package com.owen.im.proto.message;

public interface NoticeMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getNotice();

  com.google.protobuf.ByteString getNoticeBytes();

  java.lang.String getTitle();

  com.google.protobuf.ByteString getTitleBytes();

  java.lang.String getImages();

  com.google.protobuf.ByteString getImagesBytes();

}
