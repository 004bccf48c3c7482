/*
 * Function that passes the DynamicScheme fixed at construction, together with each incoming
 * DynamicColor, to a static DynamicColor method and returns that result as Object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorResolver implements Function<DynamicColor,Object> {

  public final DynamicScheme scheme;

  @Override
  public final Object apply(DynamicColor dc) {
    return DynamicColor.m(scheme, dc);
  }

  public DynamicColorResolver(DynamicScheme scheme) {
    this.scheme = scheme;
  }

}
