/*
 * Tests any object with IntentSanitizer.Builder.i, with no cast applied. Its and, or and negate
 * methods come from the Predicates helpers, with this instance as the receiver.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectSanitizerPredicate implements Predicate {

	@Override
	public Predicate negate() {
		return Predicates.negated(this);
	}

	@Override
	public Predicate and(Predicate predicate) {
		return Predicates.and(this, predicate);
	}

	@Override
	public final boolean test(Object o) {
		return IntentSanitizer.Builder.i(o);
	}

	@Override
	public Predicate or(Predicate predicate) {
		return Predicates.or(this, predicate);
	}
}
