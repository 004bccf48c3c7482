/*
 * Stateless Function that maps a BaseNode to whatever ForwardNodeAdapter.toSecondNodeByQ returns,
 * so it can be used in stream map steps.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BaseNodeMapper implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Inputs that are not BaseNode throw ClassCastException, while null passes the cast and
        // reaches the adapter method.
        return ForwardNodeAdapter.toSecondNodeByQ((BaseNode) obj);
    }
}
