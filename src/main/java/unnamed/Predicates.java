/*
 * Static helpers for androidx.core.util.Predicate. The and, or and negated methods build wrapper
 * predicates, and the Sanitizer predicate classes call them from their own overrides, while
 * testBoth, testEither and testNegated evaluate combinations directly.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import j$.util.Objects;

public final class Predicates {

    @SuppressLint({"MissingNullability"})
    public static Predicate and(Predicate predicate, @SuppressLint({"MissingNullability"}) Predicate predicate2) {
        // Only the second predicate is checked, so a null second argument throws
        // NullPointerException here before any wrapper is built.
        Objects.requireNonNull(predicate2);
        return new CombinedPredicate2(predicate, predicate2);
    }

    public static boolean equalsObjects(Object obj, Object obj2) {
        // Throws NullPointerException when obj is null, while obj2 may be null.
        return obj.equals(obj2);
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> isEqual(@SuppressLint({"MissingNullability"}) Object obj) {
        // A null target selects NonNullPredicate, and any other value is wrapped in
        // EqualityPredicate.
        return obj == null ? new NonNullPredicate() : new EqualityPredicate(obj);
    }

    public static boolean isNull(Object obj) {
        return Objects.isNull(obj);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate negated(Predicate predicate) {
        return new PredicateWrapper(predicate);
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> not(@SuppressLint({"MissingNullability"}) Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Unlike negated, this relies on the predicate's own negate implementation.
        return (Predicate<T>) predicate.negate();
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate or(Predicate predicate, @SuppressLint({"MissingNullability"}) Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new CombinedPredicate(predicate, predicate2);
    }

    public static boolean testBoth(Predicate predicate, Predicate predicate2, Object obj) {
        // Short-circuits: if the first predicate returns false, the second is never called.
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean testEither(Predicate predicate, Predicate predicate2, Object obj) {
        // Stops at the first true result, so predicate2 runs only when predicate returns false.
        return predicate.test(obj) || predicate2.test(obj);
    }

    public static boolean testNegated(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }
}
