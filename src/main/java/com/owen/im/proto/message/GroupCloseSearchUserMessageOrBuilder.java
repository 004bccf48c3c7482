/*
 * Read-only accessors for one string gId, with its byte form, and one int field.
 */
package com.owen.im.proto.message;

public interface GroupCloseSearchUserMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getGId();

  com.google.protobuf.ByteString getGIdBytes();

  int getCloseSearchUser();

}
