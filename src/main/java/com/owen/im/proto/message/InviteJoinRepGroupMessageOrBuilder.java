/*
 * Read accessors for InviteJoinRepGroupMessage: each string field comes as a String and as a
 * ByteString of its UTF-8 bytes, and the repeated UserInfo entries under inviteUid come as a list,
 * a count or one item.
 */
package com.owen.im.proto.message;

public interface InviteJoinRepGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

  java.util.List<UserInfo> getInviteUidList();

  int getInviteUidCount();

  /**
   * The index must lie from 0 to getInviteUidCount() - 1.
   */
  UserInfo getInviteUid(int index);

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

  java.lang.String getGName();

  com.google.protobuf.ByteString getGNameBytes();

  java.lang.String getReason();

  com.google.protobuf.ByteString getReasonBytes();

  java.lang.String getGHeader();

  com.google.protobuf.ByteString getGHeaderBytes();

}
