/*
 * Tests each object with Predicates.isNull, and wraps itself through the Predicates helpers for
 * negate, and and or.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class NonNullPredicate implements Predicate {

	@Override
	public Predicate and(Predicate predicate) {
		return Predicates.and(this, predicate);
	}

	@Override
	public Predicate negate() {
		return Predicates.negated(this);
	}

	@Override
	public final boolean test(Object o) {
		// No cast is applied, so any object, including null, is accepted here.
		return Predicates.isNull(o);
	}

	@Override
	public Predicate or(Predicate predicate) {
		return Predicates.or(this, predicate);
	}
}
