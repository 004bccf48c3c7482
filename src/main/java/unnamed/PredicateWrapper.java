/*
 * Wraps one androidx Predicate; test forwards it and the tested object to Predicates.testNegated,
 * which alone determines the result.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    public final Predicate predicate;

    public PredicateWrapper(final Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(final Object o) {
        return Predicates.testNegated(this.predicate, o);
    }

}
