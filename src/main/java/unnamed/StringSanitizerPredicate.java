/*
 * Predicate that casts its argument to String and returns IntentSanitizer.Builder.p for it.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringSanitizerPredicate implements Predicate {
    @Override
    public final boolean test(final Object o) {
        return IntentSanitizer.Builder.p((String)o);
    }
}
