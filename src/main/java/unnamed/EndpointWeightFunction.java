/*
 * A stateless Function that maps an IMServerListEntity.IMServerEndpoint to its getWeight value, so
 * the weight can be supplied wherever a Function is expected.
 */
package unnamed;

import com.dradario.network.entity.IMServerListEntity;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class EndpointWeightFunction implements Function {
    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not an endpoint throws ClassCastException.
        return ((IMServerListEntity.IMServerEndpoint) obj).getWeight();
    }
}
