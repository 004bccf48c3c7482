/*
 * Integer bit helpers: the mask methods keep chosen bits of their argument, and the combine
 * methods OR values together, with applyDefaultFlags and combineWithDefault always setting 128.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class FlagMasks {

  public static int applyDefaultFlags(int flags) {
    // Adds only the 128 bit, so 5 becomes 133.
    return combineWithDefault(flags, 0, 0);
  }

  @SuppressLint("WrongConstant")
  public static int maskFlag20(int flags) {
    return flags & 32;
  }

  @SuppressLint("WrongConstant")
  public static int maskFlag40(int flags) {
    return flags & 64;
  }

  @SuppressLint("WrongConstant")
  public static int maskFlagBits(int flags) {
    // 384 is 256 plus 128, so two bits survive, and 448 gives 384.
    return flags & 384;
  }

  @SuppressLint("WrongConstant")
  public static int maskLowBits(int flags) {
    return flags & 7;
  }

  @SuppressLint("WrongConstant")
  public static int maskModeBits(int flags) {
    return flags & 24;
  }

  @SuppressLint("WrongConstant")
  public static int combineFlags(int flags1, int flags2, int flags3, int flags4, int flags5) {
    // OR ignores order, so argument order never changes the result.
    return flags5 | flags1 | flags2 | flags3 | flags4;
  }

  public static int combineWithDefault(int flags1, int flags2, int flags3) {
    return combineFlags(flags1, flags2, flags3, 0, 128);
  }
}
