/*
 * An androidx.core.util.Predicate over ClipData whose test result comes from a static method on
 * IntentSanitizer.Builder. The and, negate and or combinators are built by the Predicates helper
 * with this instance as the base.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
    @Override
    public final boolean test(Object clipData) {
        // The argument is cast to ClipData first, so any other type throws ClassCastException.
        return IntentSanitizer.Builder.q((ClipData) clipData);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicates.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicates.negated(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicates.or(this, predicate);
    }
}
