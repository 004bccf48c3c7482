/*
 * Tests BaseNode objects with ForwardNodeAdapter.hasChildNodesOfBase. Its or, and and negate
 * methods come from the Predicate$_CC default helpers, so it works as a
 * java.util.function.Predicate.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ForwardNodePredicate2 implements Predicate {

	public Predicate or(Predicate predicate) {
		return Predicate$_CC.$default$or(this, predicate);
	}

	@Override
	public final boolean test(Object o) {
		// A non-BaseNode argument throws ClassCastException at the cast.
		return ForwardNodeAdapter.hasChildNodesOfBase((BaseNode)o);
	}

	public Predicate negate() {
		return Predicate$_CC.$default$negate(this);
	}

	public Predicate and(Predicate predicate) {
		return Predicate$_CC.$default$and(this, predicate);
	}
}
