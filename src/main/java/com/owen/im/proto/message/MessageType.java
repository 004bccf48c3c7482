package com.owen.im.proto.message;

/**
 * Protobuf enum {@code MessageType}
 */
public enum MessageType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *文本消息
   * </pre>
   *
   * <code>Text = 0;</code>
   */
  Text(0),
  /**
   * <pre>
   *图片消息
   * </pre>
   *
   * <code>Image = 1;</code>
   */
  Image(1),
  /**
   * <pre>
   *语音消息
   * </pre>
   *
   * <code>Audio = 2;</code>
   */
  Audio(2),
  /**
   * <pre>
   *视频消息
   * </pre>
   *
   * <code>Video = 3;</code>
   */
  Video(3),
  /**
   * Stands for a number outside 0 to 3; forNumber never returns it, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *文本消息
   * </pre>
   *
   * <code>Text = 0;</code>
   */
  public static final int Text_VALUE = 0;
  /**
   * <pre>
   *图片消息
   * </pre>
   *
   * <code>Image = 1;</code>
   */
  public static final int Image_VALUE = 1;
  /**
   * <pre>
   *语音消息
   * </pre>
   *
   * <code>Audio = 2;</code>
   */
  public static final int Audio_VALUE = 2;
  /**
   * <pre>
   *视频消息
   * </pre>
   *
   * <code>Video = 3;</code>
   */
  public static final int Video_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no number of its own to send, so asking for one is an error rather than
    // returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static MessageType valueOf(int value) {
    return forNumber(value);
  }

  public static MessageType forNumber(int value) {
    switch (value) {
      case 0: return Text;
      case 1: return Image;
      case 2: return Audio;
      case 3: return Video;
      // Any other number, including -1, returns null rather than UNRECOGNIZED, so forNumber(4) is
      // null and callers must check for it.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MessageType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
          @java.lang.Override
          public MessageType findValueByNumber(int number) {
            return MessageType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return MessageTypeVerifier.INSTANCE;
  }

  public static final class MessageTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new MessageTypeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0 to 3, because it accepts exactly the numbers forNumber maps to a
            // constant.
            return MessageType.forNumber(number) != null;
          }

          private MessageTypeVerifier() {}
        };

  private final int value;

  private MessageType(int value) {
    this.value = value;
  }
}
