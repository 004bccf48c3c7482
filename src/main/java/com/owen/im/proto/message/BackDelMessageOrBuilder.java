/*
 * Read access to a recall or delete payload: the target server message id, which the chat handlers
 * read, an ext string, and an inform switch with its uid list.
 */
package com.owen.im.proto.message;

public interface BackDelMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getSMsgId();

  com.google.protobuf.ByteString getSMsgIdBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

  int getInformSwitch();

  java.util.List<java.lang.String> getInformUidList();

  int getInformUidCount();

  java.lang.String getInformUid(int index);

  com.google.protobuf.ByteString getInformUidBytes(int index);

}
