/*
 * Read accessors for RedPacketMessage: each field except the int type is a string, offered as a
 * String and as a ByteString of its UTF-8 bytes; no has-methods are declared, so an unset string
 * cannot be told from its default.
 */
package com.owen.im.proto.message;

public interface RedPacketMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getSendUserId();

  com.google.protobuf.ByteString getSendUserIdBytes();

  java.lang.String getSendUserName();

  com.google.protobuf.ByteString getSendUserNameBytes();

  int getType();

  java.lang.String getRedPacketRemark();

  com.google.protobuf.ByteString getRedPacketRemarkBytes();

  java.lang.String getExclusiveUserId();

  com.google.protobuf.ByteString getExclusiveUserIdBytes();

  java.lang.String getExclusiveUserName();

  com.google.protobuf.ByteString getExclusiveUserNameBytes();

  java.lang.String getRedPacketId();

  com.google.protobuf.ByteString getRedPacketIdBytes();

}
