/*
 * Holds two androidx Predicates and answers each test by passing both, plus the tested object, to
 * Predicates.testBoth, whose rule decides the result.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate2 implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate2(final Predicate first, final Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(final Object o) {
        return Predicates.testBoth(this.first, this.second, o);
    }

}
