/*
 * ExtractorsFactory with no fields of its own, so one instance can be handed to any number of
 * ExoPlayer media sources without them sharing state through it.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        // Returns whatever Mp4Extractor.k() produces; the uri-based createExtractors() delegates to
        // the shared default.
        return Mp4Extractor.k();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
