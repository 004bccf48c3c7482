/*
 * Function that pairs each incoming DynamicScheme with the int fixed at construction and returns
 * what a static DynamicColor method yields for them, as Object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorRoleFunction implements Function<DynamicScheme,Object> {

  /**
   * Final, so every apply call uses the same index.
   */
  public final int colorIndex;

  @Override
  public final Object apply(DynamicScheme scheme) {
    return DynamicColor.a(colorIndex, scheme);
  }

  public DynamicColorRoleFunction(int colorIndex) {
    this.colorIndex = colorIndex;
  }

}
