/*
 * Maps the wire numbers 0, 1 and 2 to enum constants and back, with UNRECOGNIZED standing for any
 * other number. forNumber is the single lookup that valueOf, the value map and the verifier all
 * delegate to, so a new constant needs a case there to be recognized anywhere.
 */
package com.owen.im.proto.message;

public enum SexType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>Secrecy = 0;</code>
   */
  Secrecy(0),
  /**
   * <code>Man = 1;</code>
   */
  Man(1),
  /**
   * <code>Women = 2;</code>
   */
  Women(2),
  /**
   * UNRECOGNIZED holds -1 only as a marker, and getNumber throws for it instead of returning that
   * number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Secrecy = 0;</code>
   */
  public static final int Secrecy_VALUE = 0;
  /**
   * <code>Man = 1;</code>
   */
  public static final int Man_VALUE = 1;
  /**
   * <code>Women = 2;</code>
   */
  public static final int Women_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static SexType valueOf(int value) {
    return forNumber(value);
  }

  public static SexType forNumber(int value) {
    switch (value) {
      case 0: return Secrecy;
      case 1: return Man;
      case 2: return Women;
      // Unknown numbers yield null rather than UNRECOGNIZED, so callers that want a constant must
      // substitute UNRECOGNIZED themselves.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SexType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SexType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SexType>() {
          @java.lang.Override
          public SexType findValueByNumber(int number) {
            return SexType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SexTypeVerifier.INSTANCE;
  }

  public static final class SexTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          /**
           * The private constructor keeps this shared verifier the only instance.
           */
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SexTypeVerifier();

          private SexTypeVerifier() {}

          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so 2 passes and 3 fails.
            return SexType.forNumber(number) != null;
          }
        };

  private final int value;

  private SexType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:SexType)
}
