/*
 * Declares read-only access to a group invite-confirmation record: string identifiers and names,
 * each with a ByteString twin, integer status, type and switch values, a silence flag, and two
 * repeated fields read through list, count and index getters.
 */
package com.owen.im.proto.message;

public interface InviteConfirmGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

  /**
   * Repeated UserInfo field: getInviteUidCount gives its size and getInviteUid(index) one entry,
   * so indexes run from zero to the count minus one.
   */
  java.util.List<UserInfo> getInviteUidList();

  int getInviteUidCount();

  UserInfo getInviteUid(int index);

  java.lang.String getConfirmUid();

  com.google.protobuf.ByteString getConfirmUidBytes();

  java.lang.String getConfirmNick();

  com.google.protobuf.ByteString getConfirmNickBytes();

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

  java.lang.String getGName();

  com.google.protobuf.ByteString getGNameBytes();

  java.lang.String getReason();

  com.google.protobuf.ByteString getReasonBytes();

  int getStatus();

  int getType();

  java.lang.String getGHeader();

  com.google.protobuf.ByteString getGHeaderBytes();

  int getInformSwitch();

  java.util.List<java.lang.String> getInformUidList();

  int getInformUidCount();

  java.lang.String getInformUid(int index);

  com.google.protobuf.ByteString getInformUidBytes(int index);

  boolean getIsSilence();

}
