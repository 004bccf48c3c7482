/*
 * Read access, in generated protobuf-lite form, to a group admin-change event: the affected and
 * operating users with nicknames, the group id, a type code, a reason, the admin list, and an
 * inform switch with its uid list. Each string field also has a Bytes form holding its UTF-8
 * encoding.
 */
package com.owen.im.proto.message;

public interface AdminGroupMessageOrBuilder extends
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

  int getType();

  java.lang.String getReason();

  com.google.protobuf.ByteString getReasonBytes();

  java.util.List<UserInfo> getAdminInfoList();

  int getAdminInfoCount();

  UserInfo getAdminInfo(int index);

  /**
   * informSwitch and informUidList form the pair that GroupMsgUtil.isMessageVisible takes.
   */
  int getInformSwitch();

  java.util.List<java.lang.String> getInformUidList();

  int getInformUidCount();

  java.lang.String getInformUid(int index);

  com.google.protobuf.ByteString getInformUidBytes(int index);

}
