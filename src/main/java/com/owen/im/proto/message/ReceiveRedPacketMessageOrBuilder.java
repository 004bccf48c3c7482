/*
 * Read accessors for ReceiveRedPacketMessage: the receiveUser and sendUser ids and names,
 * redPacketId and targetId are strings readable as text or UTF-8 bytes, targetType and
 * redPacketType are ints, and allReceiveFlag is a boolean.
 */
package com.owen.im.proto.message;

public interface ReceiveRedPacketMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getReceiveUserId();

  com.google.protobuf.ByteString getReceiveUserIdBytes();

  java.lang.String getReceiveUserName();

  com.google.protobuf.ByteString getReceiveUserNameBytes();

  java.lang.String getSendUserId();

  com.google.protobuf.ByteString getSendUserIdBytes();

  java.lang.String getSendUserName();

  com.google.protobuf.ByteString getSendUserNameBytes();

  java.lang.String getRedPacketId();

  com.google.protobuf.ByteString getRedPacketIdBytes();

  int getTargetType();

  java.lang.String getTargetId();

  com.google.protobuf.ByteString getTargetIdBytes();

  boolean getAllReceiveFlag();

  int getRedPacketType();

}
