/*
 * Read accessors for ugUuid and ugName, each also as UTF-8 bytes, plus int operate, ugOrder and
 * ugType, and a long operateDateTime.
 */
package com.owen.im.proto.message;

public interface UserGroupsEventMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUgUuid();

  com.google.protobuf.ByteString getUgUuidBytes();

  java.lang.String getUgName();

  com.google.protobuf.ByteString getUgNameBytes();

  int getOperate();

  long getOperateDateTime();

  int getUgOrder();

  int getUgType();

}
