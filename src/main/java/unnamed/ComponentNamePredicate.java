/*
 * Tests objects with IntentSanitizer.Builder.j after casting them to ComponentName, and builds
 * negate, and and or through the Predicates helpers with this instance as the receiver.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {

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
		// A non-ComponentName argument throws ClassCastException before j is reached; null passes
		// the cast.
		return IntentSanitizer.Builder.j((ComponentName)o);
	}

	@Override
	public Predicate or(Predicate predicate) {
		return Predicates.or(this, predicate);
	}
}
