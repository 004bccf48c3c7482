/*
 * Read-only accessors for a long createTime, a string gId with its ByteString form, and eight int
 * fields.
 */
package com.owen.im.proto.message;

public interface GroupInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getCreateTime();

  java.lang.String getGId();

  com.google.protobuf.ByteString getGIdBytes();

  int getGStatus();

  int getMaxMemberCount();

  int getMsgNoPromt();

  int getMsgTop();

  int getIsGroupChat();

  int getIsNeedVerify();

  int getIsPrivateChat();

  int getIsNetCall();

}
