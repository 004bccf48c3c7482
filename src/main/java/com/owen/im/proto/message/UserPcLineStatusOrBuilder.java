/*
 * Read-only accessors for a lite protobuf message with uid, status, source and ext; each string is
 * also readable as raw bytes.
 */
package com.owen.im.proto.message;

public interface UserPcLineStatusOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  int getStatus();

  java.lang.String getSource();

  com.google.protobuf.ByteString getSourceBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
