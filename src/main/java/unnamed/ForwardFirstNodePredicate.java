/*
 * Wraps ForwardNodeAdapter.matchesFirstNode as a java.util.function.Predicate over FirstNode
 * items. The negate, and and or combinators delegate to the j$ Predicate$_CC default-method
 * helpers, passing this instance.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ForwardFirstNodePredicate implements Predicate {
    @Override
    public final boolean test(Object firstNode) {
        // The cast requires a FirstNode; any other argument throws ClassCastException before the
        // adapter runs.
        return ForwardNodeAdapter.matchesFirstNode((FirstNode) firstNode);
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
