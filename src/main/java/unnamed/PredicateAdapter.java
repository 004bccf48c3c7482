/*
 * Adapts a java.util.function.Predicate to the androidx Predicate interface for ClipData.Item
 * values: test casts its argument and forwards it to the wrapped predicate, while and, negate and
 * or pass this adapter to Predicates helpers.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate{
  /**
   * Set once in the constructor; every test call goes through it.
   */
  public final java.util.function.Predicate predicate;
  @Override
  public final boolean test(Object obj) {
    // An argument that is not a ClipData.Item fails the cast before the wrapped predicate runs.
    return this.predicate.test((ClipData.Item) obj);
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
  }public PredicateAdapter(java.util.function.Predicate predicate) {
      this.predicate = predicate;
  }
}
