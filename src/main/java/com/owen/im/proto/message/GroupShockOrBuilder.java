package com.owen.im.proto.message;

public interface GroupShockOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string bubble_message = 1;</code>
   * @return The bubbleMessage.
   */
  java.lang.String getBubbleMessage();
  /**
   * <code>string bubble_message = 1;</code>
   * @return The bytes for bubbleMessage.
   */
  com.google.protobuf.ByteString
      getBubbleMessageBytes();

  /**
   * <code>string group_id = 2;</code>
   * @return The groupId.
   */
  java.lang.String getGroupId();
  /**
   * <code>string group_id = 2;</code>
   * @return The bytes for groupId.
   */
  com.google.protobuf.ByteString
      getGroupIdBytes();

  /**
   * <code>string group_name = 3;</code>
   * @return The groupName.
   */
  java.lang.String getGroupName();
  /**
   * <code>string group_name = 3;</code>
   * @return The bytes for groupName.
   */
  com.google.protobuf.ByteString
      getGroupNameBytes();

  /**
   * <code>string owner_name = 4;</code>
   * @return The ownerName.
   */
  java.lang.String getOwnerName();
  /**
   * <code>string owner_name = 4;</code>
   * @return The bytes for ownerName.
   */
  com.google.protobuf.ByteString
      getOwnerNameBytes();

  /**
   * <code>string top_message = 5;</code>
   * @return The topMessage.
   */
  java.lang.String getTopMessage();
  /**
   * <code>string top_message = 5;</code>
   * @return The bytes for topMessage.
   */
  com.google.protobuf.ByteString
      getTopMessageBytes();
}
