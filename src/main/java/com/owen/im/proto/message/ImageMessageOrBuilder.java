package com.owen.im.proto.message;

public interface ImageMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 height = 1;</code>
   * @return The height.
   */
  int getHeight();

  /**
   * <code>int32 width = 2;</code>
   * @return The width.
   */
  int getWidth();

  /**
   * <code>string name = 3;</code>
   * @return The name.
   */
  java.lang.String getName();
  /**
   * <code>string name = 3;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>string i_img = 4;</code>
   * @return The iImg.
   */
  java.lang.String getIImg();
  /**
   * <code>string i_img = 4;</code>
   * @return The bytes for iImg.
   */
  com.google.protobuf.ByteString
      getIImgBytes();

  /**
   * <code>int64 size = 5;</code>
   * @return The size.
   */
  long getSize();
}
