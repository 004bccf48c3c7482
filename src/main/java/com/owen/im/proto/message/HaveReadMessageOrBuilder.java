package com.owen.im.proto.message;

public interface HaveReadMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @return A list containing the sMsgId.
   */
  java.util.List<java.lang.String>
      getSMsgIdList();
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @return The count of sMsgId.
   */
  int getSMsgIdCount();
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @param index The index of the element to return.
   * @return The sMsgId at the given index.
   */
  java.lang.String getSMsgId(int index);
  /**
   * <code>repeated string s_msg_id = 1;</code>
   * @param index The index of the element to return.
   * @return The sMsgId at the given index.
   */
  com.google.protobuf.ByteString
      getSMsgIdBytes(int index);

  /**
   * <code>string ext = 2;</code>
   * @return The ext.
   */
  java.lang.String getExt();
  /**
   * <code>string ext = 2;</code>
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString
      getExtBytes();
}
