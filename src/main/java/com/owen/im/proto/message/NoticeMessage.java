package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code NoticeMessage}
 */
public  final class NoticeMessage extends
        GeneratedMessageLite<NoticeMessage, NoticeMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:NoticeMessage)
        NoticeMessageOrBuilder {
  private NoticeMessage() {
    notice_ = "";
    title_ = "";
    images_ = "";
  }
  public static final int NOTICE_FIELD_NUMBER = 1;
  private String notice_;
  /**
   * <pre>
   * 公告
   * </pre>
   *
   * <code>string notice = 1;</code>
   */
  public String getNotice() {
    return notice_;
  }
  /**
   * <pre>
   * 公告
   * </pre>
   *
   * <code>string notice = 1;</code>
   */
  public ByteString
      getNoticeBytes() {
    return ByteString.copyFromUtf8(notice_);
  }
  /**
   * <pre>
   * 公告
   * </pre>
   *
   * <code>string notice = 1;</code>
   */
  private void setNotice(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    notice_ = value;
  }
  /**
   * <pre>
   * 公告
   * </pre>
   *
   * <code>string notice = 1;</code>
   */
  private void clearNotice() {

    notice_ = getDefaultInstance().getNotice();
  }
  /**
   * <pre>
   * 公告
   * </pre>
   *
   * <code>string notice = 1;</code>
   */
  private void setNoticeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    notice_ = value.toStringUtf8();

  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_;
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  public String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  public ByteString
      getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  private void setTitle(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    title_ = value;
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  private void clearTitle() {

    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  private void setTitleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();

  }

  public static final int IMAGES_FIELD_NUMBER = 3;
  private String images_;
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   */
  public String getImages() {
    return images_;
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   */
  public ByteString
      getImagesBytes() {
    return ByteString.copyFromUtf8(images_);
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   */
  private void setImages(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    images_ = value;
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   */
  private void clearImages() {

    images_ = getDefaultInstance().getImages();
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   */
  private void setImagesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    images_ = value.toStringUtf8();

  }

  public static NoticeMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NoticeMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NoticeMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NoticeMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NoticeMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NoticeMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NoticeMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NoticeMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NoticeMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NoticeMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NoticeMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static NoticeMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NoticeMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NoticeMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "notice_",
            "title_",
            "images_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<NoticeMessage> parser = PARSER;
        if (parser == null) {
          synchronized (NoticeMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:NoticeMessage)
  private static final NoticeMessage DEFAULT_INSTANCE;
  static {
    NoticeMessage defaultInstance = new NoticeMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NoticeMessage.class, defaultInstance);
  }

  public static NoticeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<NoticeMessage> PARSER;

  public static Parser<NoticeMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code NoticeMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NoticeMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:NoticeMessage)
      NoticeMessageOrBuilder {
    // Construct using com.owen.im.proto.message.NoticeMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 公告
     * </pre>
     *
     * <code>string notice = 1;</code>
     */
    @Override
    public String getNotice() {
      return instance.getNotice();
    }
    /**
     * <pre>
     * 公告
     * </pre>
     *
     * <code>string notice = 1;</code>
     */
    @Override
    public ByteString
        getNoticeBytes() {
      return instance.getNoticeBytes();
    }
    /**
     * <pre>
     * 公告
     * </pre>
     *
     * <code>string notice = 1;</code>
     */
    public Builder setNotice(
        String value) {
      copyOnWrite();
      instance.setNotice(value);
      return this;
    }
    /**
     * <pre>
     * 公告
     * </pre>
     *
     * <code>string notice = 1;</code>
     */
    public Builder clearNotice() {
      copyOnWrite();
      instance.clearNotice();
      return this;
    }
    /**
     * <pre>
     * 公告
     * </pre>
     *
     * <code>string notice = 1;</code>
     */
    public Builder setNoticeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNoticeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @Override
    public ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public Builder setTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string images = 3;</code>
     */
    @Override
    public String getImages() {
      return instance.getImages();
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string images = 3;</code>
     */
    @Override
    public ByteString
        getImagesBytes() {
      return instance.getImagesBytes();
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string images = 3;</code>
     */
    public Builder setImages(
        String value) {
      copyOnWrite();
      instance.setImages(value);
      return this;
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string images = 3;</code>
     */
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string images = 3;</code>
     */
    public Builder setImagesBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImagesBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:NoticeMessage)
  }

}
