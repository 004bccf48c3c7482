/*
 * Read-only getter for a protobuf lite message that holds only a gid string.
 */
package com.owen.im.proto.message;

public interface GroupTipChatMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

}
