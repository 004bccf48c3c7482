/*
 * Builds ExoPlayer extractors for a single format, with the array coming from a static method on
 * Ac4Extractor. The overload that takes a URI and headers goes through the shared
 * ExtractorsFactories helper.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.util.Map;

public final class Ac4ExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory, the URI and the header map together to the helper, which produces
        // the array returned here.
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return Ac4Extractor.c();
    }
}
