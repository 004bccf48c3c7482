/*
 * Read-only getters for a protobuf lite message naming a from user and a to user in a gid, with an
 * int status and a long expire time.
 */
package com.owen.im.proto.message;

public interface GroupSingleForbidMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getFromUid();

  com.google.protobuf.ByteString getFromUidBytes();

  java.lang.String getFromNick();

  com.google.protobuf.ByteString getFromNickBytes();

  java.lang.String getToUid();

  com.google.protobuf.ByteString getToUidBytes();

  java.lang.String getToNick();

  com.google.protobuf.ByteString getToNickBytes();

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

  int getStatus();

  long getExpireTime();

}
