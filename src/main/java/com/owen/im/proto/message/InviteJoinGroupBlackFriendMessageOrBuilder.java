/*
 * Declares only getters for a group-invite record of uid, nick, operate uid, operate nick and gid,
 * each readable as a String or in ByteString form.
 */
package com.owen.im.proto.message;

public interface InviteJoinGroupBlackFriendMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

  java.lang.String getOperateUid();

  com.google.protobuf.ByteString getOperateUidBytes();

  java.lang.String getOperateNick();

  com.google.protobuf.ByteString getOperateNickBytes();

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

}
