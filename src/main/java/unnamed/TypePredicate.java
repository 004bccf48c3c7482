/*
 * Pairs a Class with an inner predicate and answers each test through IntentSanitizer.Builder.e,
 * passing type, filter and item together; or, negate and and combine it through PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Implemented on the raw Predicate type, so test accepts any Object as its item.
 */
public final class TypePredicate implements Predicate {
    public final Class type;
    public final Predicate filter;

    public TypePredicate(Class type, Predicate filter) {
        this.type = type;
        this.filter = filter;
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final boolean test(Object item) {
        return IntentSanitizer.Builder.e(type, filter, item);
    }
}
