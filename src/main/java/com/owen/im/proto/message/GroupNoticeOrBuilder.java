package com.owen.im.proto.message;

public interface GroupNoticeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string content = 1;</code>
   * @return The content.
   */
  java.lang.String getContent();
  /**
   * <code>string content = 1;</code>
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * <code>string trans_content = 2;</code>
   * @return The transContent.
   */
  java.lang.String getTransContent();
  /**
   * <code>string trans_content = 2;</code>
   * @return The bytes for transContent.
   */
  com.google.protobuf.ByteString
      getTransContentBytes();

  /**
   * <code>string notice_id = 3;</code>
   * @return The noticeId.
   */
  java.lang.String getNoticeId();
  /**
   * <code>string notice_id = 3;</code>
   * @return The bytes for noticeId.
   */
  com.google.protobuf.ByteString
      getNoticeIdBytes();

  /**
   * <code>string ext = 4;</code>
   * @return The ext.
   */
  java.lang.String getExt();
  /**
   * <code>string ext = 4;</code>
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString
      getExtBytes();
}
