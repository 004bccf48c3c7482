/*
 * Read accessors for int banned and operator types plus a target id string.
 */
package com.owen.im.proto.message;

public interface SystemBannedMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getBannedType();

  java.lang.String getTargetId();

  com.google.protobuf.ByteString getTargetIdBytes();

  int getOperatorType();

}
