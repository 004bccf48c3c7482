/*
 * Builds ExoPlayer extractors for FLAC, with the array coming from a static method on
 * FlacExtractor. The URI-and-headers overload is routed through the shared ExtractorsFactories
 * helper.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

public final class FlacExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Gives the helper this factory, the URI and the header map, and returns whatever array
        // the helper produces.
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return FlacExtractor.c();
    }
}
