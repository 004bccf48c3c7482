/*
 * Adapts NodeAdapter.matchesFilter to java.util.function.Predicate so it can be passed wherever a
 * predicate over BaseNode items is expected. The negate, and and or combinators delegate to the j$
 * Predicate$_CC default-method helpers with this instance.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class BaseNodeFilterPredicate implements Predicate {
    @Override
    public final boolean test(Object baseNode) {
        // The cast fails with ClassCastException for any argument that is not a BaseNode.
        return NodeAdapter.matchesFilter((BaseNode) baseNode);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
