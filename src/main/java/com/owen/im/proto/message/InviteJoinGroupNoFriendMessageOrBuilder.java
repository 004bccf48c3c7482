package com.owen.im.proto.message;

public interface InviteJoinGroupNoFriendMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string uid = 1;</code>
   * @return The uid.
   */
  java.lang.String getUid();
  /**
   * <code>string uid = 1;</code>
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString
      getUidBytes();

  /**
   * <code>string nick = 2;</code>
   * @return The nick.
   */
  java.lang.String getNick();
  /**
   * <code>string nick = 2;</code>
   * @return The bytes for nick.
   */
  com.google.protobuf.ByteString
      getNickBytes();

  /**
   * <code>string operate_uid = 3;</code>
   * @return The operateUid.
   */
  java.lang.String getOperateUid();
  /**
   * <code>string operate_uid = 3;</code>
   * @return The bytes for operateUid.
   */
  com.google.protobuf.ByteString
      getOperateUidBytes();

  /**
   * <code>string operate_nick = 4;</code>
   * @return The operateNick.
   */
  java.lang.String getOperateNick();
  /**
   * <code>string operate_nick = 4;</code>
   * @return The bytes for operateNick.
   */
  com.google.protobuf.ByteString
      getOperateNickBytes();

  /**
   * <code>string gid = 5;</code>
   * @return The gid.
   */
  java.lang.String getGid();
  /**
   * <code>string gid = 5;</code>
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString
      getGidBytes();
}
