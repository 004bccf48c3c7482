/*
 * Read-only view of an auth message's string fields, implemented by both the message and its
 * builder so code can read either one the same way. Each field has a String getter and a
 * ByteString getter that gives the same value as UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface IMAuthMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getMsgId();

  com.google.protobuf.ByteString getMsgIdBytes();

  java.lang.String getUserId();

  com.google.protobuf.ByteString getUserIdBytes();

  java.lang.String getToken();

  com.google.protobuf.ByteString getTokenBytes();

  java.lang.String getLoginIp();

  com.google.protobuf.ByteString getLoginIpBytes();

  java.lang.String getDeviceType();

  com.google.protobuf.ByteString getDeviceTypeBytes();

  java.lang.String getDeviceUuid();

  com.google.protobuf.ByteString getDeviceUuidBytes();

  java.lang.String getOrgName();

  com.google.protobuf.ByteString getOrgNameBytes();

  java.lang.String getPlatform();

  com.google.protobuf.ByteString getPlatformBytes();

  java.lang.String getVersionNumber();

  com.google.protobuf.ByteString getVersionNumberBytes();

}
