/*
 * Stateless Predicate that keeps SecondNode items for which ForwardNodeAdapter.isSecondNodeEnabled
 * returns true, for use in stream filtering.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.melvavel.imsdk.contact.bean.SecondNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SecondNodePredicate implements Predicate {
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The cast comes first, so any non-SecondNode input throws ClassCastException before the
        // adapter method runs.
        return ForwardNodeAdapter.isSecondNodeEnabled((SecondNode) obj);
    }
}
