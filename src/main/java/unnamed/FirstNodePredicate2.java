/*
 * Tests FirstNode objects by delegating to NodeAdapter.hasChildNodes. It builds and, or and negate
 * through the Predicate$_CC default helpers, so it composes as a java.util.function.Predicate.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FirstNodePredicate2 implements Predicate {

	public Predicate and(Predicate predicate) {
		return Predicate$_CC.$default$and(this, predicate);
	}

	@Override
	public final boolean test(Object o) {
		// A non-FirstNode argument throws ClassCastException before the adapter is called.
		return NodeAdapter.hasChildNodes((FirstNode)o);
	}

	public Predicate negate() {
		return Predicate$_CC.$default$negate(this);
	}

	public Predicate or(Predicate predicate) {
		return Predicate$_CC.$default$or(this, predicate);
	}
}
