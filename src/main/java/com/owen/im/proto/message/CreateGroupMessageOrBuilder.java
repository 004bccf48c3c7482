/*
 * Declares the read-only accessors shared by a protobuf lite message and its builder: string
 * fields, each paired with a UTF-8 byte view, a repeated UserInfo list, an optional GroupInfo and
 * a boolean flag.
 */
package com.owen.im.proto.message;

public interface CreateGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

  java.lang.String getGName();

  com.google.protobuf.ByteString getGNameBytes();

  java.lang.String getGHeader();

  com.google.protobuf.ByteString getGHeaderBytes();

  java.util.List<UserInfo> getInviteUidList();

  int getInviteUidCount();

  /**
   * Index runs from 0 to getInviteUidCount() minus one.
   */
  UserInfo getInviteUid(int index);

  /**
   * Tells an unset GroupInfo apart from one set to defaults.
   */
  boolean hasGroupInfo();

  GroupInfo getGroupInfo();

  boolean getIsSilence();

}
