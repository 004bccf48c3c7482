/*
 * Function that returns the getSort value of each NetRaceEntity, which makes it usable as a key
 * for Comparator.comparing.
 */
package unnamed;

import com.welnetia.network.entity.NetRaceEntity;

import java.util.function.Function;

public final class RaceSortFunction implements Function<NetRaceEntity,Integer> {
  @Override
  public final Integer apply(NetRaceEntity entity) {
    return entity.getSort();
  }
}
