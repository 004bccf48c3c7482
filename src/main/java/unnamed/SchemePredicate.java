/*
 * Decides whether a Uri passes by handing the scheme from construction and the Uri to
 * IntentSanitizer.Builder.n; or, and and negate build composites through PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SchemePredicate implements Predicate<Uri> {
    public final String scheme;

    public SchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Uri item) {
        // Both the stored scheme and the Uri reach IntentSanitizer.Builder.n unchanged, so any
        // handling of null or case is decided there.
        return IntentSanitizer.Builder.n(scheme, item);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }
}
