/*
 * Predicate that accepts or rejects a ComponentName according to IntentSanitizer.Builder.a, with
 * and, or and negate built through the Predicates helpers.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerComponentPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return Predicates.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return Predicates.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return Predicates.negated(this);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The argument must be a ComponentName or null, and any other type throws
        // ClassCastException.
        return IntentSanitizer.Builder.a((ComponentName) obj);
    }
}
