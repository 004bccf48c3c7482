/*
 * Read accessors for OutGroupMessage: string fields as text or UTF-8 bytes, type and informSwitch
 * as ints, and informUid as a repeated string read by list, count or index.
 */
package com.owen.im.proto.message;

public interface OutGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

  java.lang.String getReason();

  com.google.protobuf.ByteString getReasonBytes();

  int getType();

  int getInformSwitch();

  java.util.List<java.lang.String> getInformUidList();

  int getInformUidCount();

  java.lang.String getInformUid(int index);

  com.google.protobuf.ByteString getInformUidBytes(int index);

}
