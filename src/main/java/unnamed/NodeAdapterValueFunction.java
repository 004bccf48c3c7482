/*
 * Maps each BaseNode to the value returned by NodeAdapter.toNodeValue, in the form of a
 * java.util.function.Function. andThen and compose go through the j$ Function$_CC helpers.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class NodeAdapterValueFunction implements Function {
    @Override
    public final Object apply(Object baseNode) {
        // Any argument that is not a BaseNode throws ClassCastException in the cast.
        return NodeAdapter.toNodeValue((BaseNode) baseNode);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
