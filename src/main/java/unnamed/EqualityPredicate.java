/*
 * Predicate bound to one expected value; test delegates to Predicates.equalsObjects, with the
 * expected value first and the tested object second.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class EqualityPredicate implements Predicate {
    public final Object expected;

    public EqualityPredicate(final Object expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(final Object o) {
        return Predicates.equalsObjects(this.expected, o);
    }

}
