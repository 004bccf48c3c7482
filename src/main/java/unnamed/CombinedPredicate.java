/*
 * Holds two androidx Predicates and tests an object by handing both of them, plus the object, to
 * Predicates.testEither. Its negate, or and and methods each wrap this instance through the
 * matching Predicates helper.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
	public final Predicate first;
	public final Predicate second;

	/**
	 * Both predicates are stored as given with no null check, so a null is passed on unchanged to
	 * Predicates.testEither at test time.
	 */
	public CombinedPredicate(final Predicate first, final Predicate second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public Predicate negate() {
		return Predicates.negated(this);
	}

	@Override
	public final boolean test(Object o) {
		return Predicates.testEither(first, second, o);
	}

	@Override
	public Predicate or(Predicate predicate) {
		return Predicates.or(this, predicate);
	}

	@Override
	public Predicate and(Predicate predicate) {
		return Predicates.and(this, predicate);
	}
}
