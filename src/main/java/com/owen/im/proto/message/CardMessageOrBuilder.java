/*
 * Read access to a contact card: url, name, user id, head picture url, nickname, user name and
 * ext, each also available as UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface CardMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUrl();

  com.google.protobuf.ByteString getUrlBytes();

  java.lang.String getName();

  com.google.protobuf.ByteString getNameBytes();

  java.lang.String getUserId();

  com.google.protobuf.ByteString getUserIdBytes();

  java.lang.String getHeadPicUrl();

  com.google.protobuf.ByteString getHeadPicUrlBytes();

  java.lang.String getNickName();

  com.google.protobuf.ByteString getNickNameBytes();

  java.lang.String getUserName();

  com.google.protobuf.ByteString getUserNameBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
