/*
 * Wraps ForwardNodeAdapter.isNodeSelectable as a java.util.function.Predicate over SecondNode
 * items, holding the adapter and set it needs so the filter can be passed to stream or collection
 * filtering calls.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.melvavel.imsdk.contact.bean.SecondNode;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class AdapterNodeFilter implements Predicate {
    public final ForwardNodeAdapter adapter;
    /**
     * The set is passed to isNodeSelectable by reference on every test call, so changes made to it
     * between calls are what the next test sees.
     */
    public final Set set;

    public AdapterNodeFilter(ForwardNodeAdapter forwardNodeAdapter, Set set) {
        this.adapter = forwardNodeAdapter;
        this.set = set;
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A non-SecondNode argument fails the cast with ClassCastException before the adapter
        // method runs.
        return ForwardNodeAdapter.isNodeSelectable(this.adapter, this.set, (SecondNode) obj);
    }
}
