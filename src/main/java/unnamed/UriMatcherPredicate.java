/*
 * Predicate bound to one UriMatcher; each tested object is cast to Uri and checked through
 * UriMatcherCompat.a with the stored matcher, whose result is returned unchanged.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
    public final UriMatcher matcher;

    public UriMatcherPredicate(final UriMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean test(final Object o) {
        return UriMatcherCompat.a(this.matcher, (Uri)o);
    }

}
