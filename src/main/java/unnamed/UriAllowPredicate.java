/*
 * Predicate that casts its argument to Uri and returns IntentSanitizer.Builder.l for it.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriAllowPredicate implements Predicate {
    @Override
    public final boolean test(final Object o) {
        return IntentSanitizer.Builder.l((Uri)o);
    }
}
