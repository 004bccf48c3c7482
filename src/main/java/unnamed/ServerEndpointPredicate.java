/*
 * A stateless Predicate over IMServerListEntity.IMServerEndpoint that answers with
 * RaceWithTcp.filterEndpoint for each endpoint. Combinators come from the j$ defaults: and stops
 * when this returns false, and or stops when this returns true.
 */
package unnamed;

import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.race.RaceWithTcp;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ServerEndpointPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-endpoint argument throws ClassCastException rather than being rejected.
        return RaceWithTcp.filterEndpoint((IMServerListEntity.IMServerEndpoint) obj);
    }
}
