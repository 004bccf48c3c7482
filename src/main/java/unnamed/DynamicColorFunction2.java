/*
 * Binds one int to a java.util.function.Function that casts its input to DynamicScheme and returns
 * what DynamicColor.l gives for that int and scheme; compose and andThen forward to the j$
 * Function$_CC default helpers so chaining works.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function{
  /**
   * Fixed at construction and passed as the first argument on every apply.
   */
  public final int variant;
  @Override
  public final Object apply(Object obj) {
    // A non-DynamicScheme input throws ClassCastException at the cast.
    return DynamicColor.l(this.variant, (DynamicScheme) obj);
  }
    /**
     * @noinspection unused
     */
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * @noinspection unused
     */
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
    public DynamicColorFunction2(int variant) {
        this.variant = variant;
    }
}
