/*
 * Selects FirstNode items for which NodeAdapter.isSelectableGroup returns true; it holds no state,
 * so one instance can be reused, and and, or and negate combine it through Predicate$_CC.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FirstNodePredicate implements Predicate<FirstNode> {
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final boolean test(FirstNode node) {
        return NodeAdapter.isSelectableGroup(node);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
