/*
 * Function that extracts the List value from each map entry and ignores the key.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class EntryValueFunction implements Function<Map.Entry<?,List<?>>,List<?>> {
  @Override
  public final List<?> apply(Map.Entry<?,List<?>> entry) {
    return entry.getValue();
  }
}
