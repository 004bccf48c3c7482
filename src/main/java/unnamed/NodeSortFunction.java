/*
 * A stateless Function that returns a NodeInfo's getSort value, so nodes can be keyed by it
 * through Function-based APIs.
 */
package unnamed;

import com.owen.im.racing.model.NodeInfo;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class NodeSortFunction implements Function {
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
        // Input that is not a NodeInfo throws ClassCastException.
        return ((NodeInfo) obj).getSort();
    }
}
