/*
 * Read access to one @ mention: a user id and a nickname, each also available as UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface AtInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUId();

  com.google.protobuf.ByteString getUIdBytes();

  java.lang.String getUNick();

  com.google.protobuf.ByteString getUNickBytes();

}
