/*
 * An ExtractorsFactory whose no-argument form returns the array from Mp3Extractor.c. The
 * URI-and-headers overload hands this factory to ExtractorsFactories.createExtractors rather than
 * building anything itself.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.Map;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.c();
    }
}
