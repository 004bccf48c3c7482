/*
 * Declares read-only accessors that a protobuf-lite message and its builder can both implement, so
 * callers read fields the same way from either. Each string field has a String getter and a
 * ByteString getter; the pairs are spread across the interface rather than declared side by side.
 */
package com.owen.im.proto.message;

public interface FriendConfirmMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUuidBytes();

  com.google.protobuf.ByteString getReasonBytes();

  java.lang.String getNickPinyin();

  java.lang.String getWhatsUp();

  int getStatus();

  java.lang.String getNick();

  java.lang.String getReason();

  java.lang.String getUuid();

  /**
   * sex, status and liveStatus are plain ints, so they have no ByteString form.
   */
  int getSex();

  com.google.protobuf.ByteString getMainBytes();

  com.google.protobuf.ByteString getAvatarFileNameBytes();

  com.google.protobuf.ByteString getNickBytes();

  com.google.protobuf.ByteString getNickPinyinBytes();

  java.lang.String getFUid();

  java.lang.String getAvatarFileName();

  com.google.protobuf.ByteString getTypeBytes();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getType();

  java.lang.String getMain();

  int getLiveStatus();

  com.google.protobuf.ByteString getFUidBytes();

  com.google.protobuf.ByteString getWhatsUpBytes();

}
