/*
 * Predicate bound to one scheme string; test casts the object to Uri and returns
 * IntentSanitizer.Builder.h, passing the stored string first.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate2 implements Predicate {
    public final String scheme;

    public UriSchemePredicate2(final String scheme) {
        this.scheme = scheme;
    }

    @Override
    public final boolean test(final Object o) {
        return IntentSanitizer.Builder.h(this.scheme, (Uri)o);
    }

}
