package com.owen.im.proto.message;

public interface ForwardMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 type = 1;</code>
   * @return The type.
   */
  int getType();

  /**
   * <code>string title = 2;</code>
   * @return The title.
   */
  java.lang.String getTitle();
  /**
   * <code>string title = 2;</code>
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  java.util.List<com.owen.im.proto.message.IMChatMessage> 
      getMessageListList();
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  com.owen.im.proto.message.IMChatMessage getMessageList(int index);
  /**
   * <code>repeated .com.owen.im.proto.message.IMChatMessage message_list = 3;</code>
   */
  int getMessageListCount();
}
