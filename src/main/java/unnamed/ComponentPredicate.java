/*
 * Matches a ComponentName against the one given at construction for androidx Predicate filtering;
 * negate, or and and build composite predicates through PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate<ComponentName> {
    public final ComponentName component;

    public ComponentPredicate(ComponentName component) {
        this.component = component;
    }

    @Override
    public final boolean test(ComponentName item) {
        // A null item gives false, but a null component throws NullPointerException on every test.
        return component.equals(item);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }
}
