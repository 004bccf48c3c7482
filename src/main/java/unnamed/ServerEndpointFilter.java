/*
 * Predicate over IMServerEndpoint values that keeps an endpoint exactly when
 * RaceWithTcp.testEndpoint returns true for it.
 */
package unnamed;

import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.race.RaceWithTcp;

import java.util.function.Predicate;

public final class ServerEndpointFilter implements Predicate<IMServerListEntity.IMServerEndpoint> {
  @Override
  public final boolean test(IMServerListEntity.IMServerEndpoint endpoint) {
    return RaceWithTcp.testEndpoint(endpoint);
  }
}
