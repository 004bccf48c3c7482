/*
 * A stateless Function that hands each BaseNode to NodeAdapter.asSecondNode and returns whatever
 * that call yields, so the conversion can run inside Function-based pipelines.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class NodeInfoFunction implements Function {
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
        // Input that is not a BaseNode throws ClassCastException, while null passes the cast and
        // reaches the helper.
        return NodeAdapter.asSecondNode((BaseNode) obj);
    }
}
