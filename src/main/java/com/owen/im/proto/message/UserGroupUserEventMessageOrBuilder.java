/*
 * Read accessors for uguUserUid and uguUgUuid, each also as UTF-8 bytes, plus an int operate and a
 * long operateDateTime.
 */
package com.owen.im.proto.message;

public interface UserGroupUserEventMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUguUserUid();

  com.google.protobuf.ByteString getUguUserUidBytes();

  java.lang.String getUguUgUuid();

  com.google.protobuf.ByteString getUguUgUuidBytes();

  int getOperate();

  long getOperateDateTime();

}
