/*
 * An androidx Predicate that stores a string and tests each Uri by passing both to
 * IntentSanitizer.Builder.g; negate, and and or go to the Predicates helpers with this instance
 * passed first.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate3 implements Predicate {
    public final String scheme;

    public UriSchemePredicate3(String str) {
        this.scheme = str;
    }

    @Override
    public Predicate negate() {
        return Predicates.negated(this);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicates.and(this, predicate);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicates.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The stored string comes first and the Uri second; a non-Uri argument throws
        // ClassCastException.
        return IntentSanitizer.Builder.g(this.scheme, (Uri) obj);
    }
}
