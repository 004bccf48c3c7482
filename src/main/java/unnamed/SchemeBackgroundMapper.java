/*
 * Function that hands each DynamicScheme to the static MaterialDynamicColors.b0 and returns
 * whatever it yields, typed only as Object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeBackgroundMapper implements Function<DynamicScheme,Object> {
  @Override
  public final Object apply(DynamicScheme ds) {
    return MaterialDynamicColors.b0(ds);
  }
}
