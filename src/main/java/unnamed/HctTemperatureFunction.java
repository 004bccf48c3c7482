/*
 * Function that passes each Hct, together with the TemperatureCache fixed at construction, to a
 * static TemperatureCache method and returns its result as a Double.
 */
package unnamed;

import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;

import java.util.function.Function;

public final class HctTemperatureFunction implements Function<Hct,Double> {

  public final TemperatureCache cache;

  @Override
  public final Double apply(Hct hct) {
    return TemperatureCache.a(cache, hct);
  }

  public HctTemperatureFunction(TemperatureCache cache) {
    this.cache = cache;
  }
}
