/*
 * An androidx.core.util.Predicate whose test result comes from a static method on
 * IntentSanitizer.Builder. The and, negate and or combinators are built by the Predicates helper
 * around this instance.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    @Override
    public final boolean test(Object intent) {
        // Unlike the ClipData predicate, the argument is forwarded with no cast here.
        return IntentSanitizer.Builder.o(intent);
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
