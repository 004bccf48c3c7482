/*
 * Read access to a group avatar change: who made it and their nickname, the group id and the new
 * avatar, each also available as UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface AvatarGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

  java.lang.String getGAvatar();

  com.google.protobuf.ByteString getGAvatarBytes();

}
