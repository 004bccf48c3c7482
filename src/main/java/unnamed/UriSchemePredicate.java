/*
 * Holds a scheme string and tests each Uri by passing the scheme and the Uri to
 * IntentSanitizer.Builder.d. Its combinators wrap this instance with the Predicates helpers.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate implements Predicate {
	public final String scheme;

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
		// A non-Uri argument throws ClassCastException; null passes the cast and reaches d
		// unchanged.
		return IntentSanitizer.Builder.d(scheme, (Uri)o);
	}

	@Override
	public Predicate or(Predicate predicate) {
		return Predicates.or(this, predicate);
	}

	public UriSchemePredicate(final String scheme) {
		this.scheme = scheme;
	}
}
