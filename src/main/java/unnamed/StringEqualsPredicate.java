/*
 * An androidx Predicate that matches strings equal to the one given at construction; and, or and
 * negate are built by the Predicates helpers with this instance as the first operand.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String expected;

    public StringEqualsPredicate(String str) {
        this.expected = str;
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

    @Override
    public final boolean test(Object obj) {
        // The comparison is case-sensitive, so "abc" matches "abc" but not "ABC". A null input
        // yields false, while a null stored string throws NullPointerException.
        return this.expected.equals((String) obj);
    }
}
