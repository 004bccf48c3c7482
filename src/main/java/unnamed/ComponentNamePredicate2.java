/*
 * Wraps one package name in an androidx Predicate over ComponentName values: test passes that name
 * and the tested component to IntentSanitizer.Builder.c and returns its answer, and and, negate
 * and or hand this object to Predicates helpers.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate{
  /**
   * Set once in the constructor and passed first on every test call.
   */
  public final String packageName;
  @Override
  public final boolean test(Object obj) {
    // An argument that is not a ComponentName fails this cast with ClassCastException.
    return IntentSanitizer.Builder.c(this.packageName, (ComponentName) obj);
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
  }public ComponentNamePredicate2(String str) {
    this.packageName = str;
  }
}
