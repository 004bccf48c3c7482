/*
 * Function that hands each DynamicScheme it receives to the static MaterialDynamicColors.E1 and
 * returns whatever it yields, typed only as Object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeTertiaryMapper implements Function<DynamicScheme, Object> {
  @Override
  public final Object apply(DynamicScheme scheme) {
    return MaterialDynamicColors.E1(scheme);
  }
}
