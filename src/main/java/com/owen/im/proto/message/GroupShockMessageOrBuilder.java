/*
 * Read-only getters for a protobuf lite message holding group and user IDs, two nicknames, a shock
 * ID, a boolean status and an ext string; each string field also has a UTF-8 ByteString getter.
 */
package com.owen.im.proto.message;

public interface GroupShockMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getGroupId();

  com.google.protobuf.ByteString getGroupIdBytes();

  java.lang.String getUserId();

  com.google.protobuf.ByteString getUserIdBytes();

  java.lang.String getUserNick();

  com.google.protobuf.ByteString getUserNickBytes();

  java.lang.String getShockId();

  com.google.protobuf.ByteString getShockIdBytes();

  java.lang.String getShockNick();

  com.google.protobuf.ByteString getShockNickBytes();

  boolean getStatus();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
