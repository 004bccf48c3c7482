/*
 * Read-only accessors for six string fields of a protobuf-lite message. Each field is offered as a
 * Java String and as a ByteString, so the message and its builder can share one read interface.
 */
package com.owen.im.proto.message;

public interface FriendInviteMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getFUid();

  com.google.protobuf.ByteString getFUidBytes();

  java.lang.String getFNick();

  com.google.protobuf.ByteString getFNickBytes();

  java.lang.String getFHeader();

  com.google.protobuf.ByteString getFHeaderBytes();

  java.lang.String getReason();

  com.google.protobuf.ByteString getReasonBytes();

  java.lang.String getHashKey();

  com.google.protobuf.ByteString getHashKeyBytes();

}
