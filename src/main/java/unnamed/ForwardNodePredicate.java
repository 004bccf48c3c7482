/*
 * Accepts a BaseNode exactly when ForwardNodeAdapter.isSecondNodeInstance returns true for it; the
 * class has no fields, and and, or and negate are built by the shared Predicate$_CC defaults.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ForwardNodePredicate implements Predicate<BaseNode> {
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final boolean test(BaseNode node) {
        return ForwardNodeAdapter.isSecondNodeInstance(node);
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }
}
