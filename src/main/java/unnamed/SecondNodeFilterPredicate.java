/*
 * A Predicate holding a boolean fixed at construction. test passes that flag with a SecondNode to
 * NodeAdapter.canChangeSelection and returns its answer. and, or and negate use the j$ defaults,
 * so this predicate is evaluated first in a combination, and and or short-circuit on its result.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.SecondNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SecondNodeFilterPredicate implements Predicate {
    public final boolean selected;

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

    public SecondNodeFilterPredicate(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean test(Object obj) {
        // Input that is not a SecondNode throws ClassCastException instead of returning false.
        return NodeAdapter.canChangeSelection(this.selected, (SecondNode) obj);
    }
}
