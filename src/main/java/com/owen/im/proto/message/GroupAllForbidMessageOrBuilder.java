/*
 * Read-only accessors for a repeated uid field and a single gid string.
 */
package com.owen.im.proto.message;

public interface GroupAllForbidMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Indexed getters accept positions 0 through getUidCount() minus 1.
   */
  int getUidCount();

  java.lang.String getUid(int index);

  com.google.protobuf.ByteString getUidBytes(int index);

  java.util.List<java.lang.String> getUidList();

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

}
