/*
 * Read accessors for NetCallMessage: int fields, string fields readable as text or UTF-8 bytes,
 * and two repeated string fields, roomUsers and operationUsers, each read as a list, a count or
 * one entry by index.
 */
package com.owen.im.proto.message;

public interface NetCallMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getChatType();

  java.lang.String getRoomCreateUser();

  com.google.protobuf.ByteString getRoomCreateUserBytes();

  java.lang.String getCallId();

  com.google.protobuf.ByteString getCallIdBytes();

  java.lang.String getRoomId();

  com.google.protobuf.ByteString getRoomIdBytes();

  java.lang.String getToken();

  com.google.protobuf.ByteString getTokenBytes();

  int getCallType();

  int getTimeout();

  int getStatus();

  int getDuration();

  java.util.List<java.lang.String> getRoomUsersList();

  int getRoomUsersCount();

  /**
   * Indexes run from 0 to getRoomUsersCount() - 1.
   */
  java.lang.String getRoomUsers(int index);

  com.google.protobuf.ByteString getRoomUsersBytes(int index);

  java.util.List<java.lang.String> getOperationUsersList();

  int getOperationUsersCount();

  /**
   * Indexes run from 0 to getOperationUsersCount() - 1.
   */
  java.lang.String getOperationUsers(int index);

  com.google.protobuf.ByteString getOperationUsersBytes(int index);

}
