/*
 * Supplies media extractors in two ways: the no-argument method returns whatever AdtsExtractor.c()
 * yields, and the Uri-and-map overload passes this factory, the uri and the map to
 * ExtractorsFactoryDefaults.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class AdtsExtractorsFactory implements ExtractorsFactory {

	@Override
	public final Extractor[] createExtractors() {
		return AdtsExtractor.c();
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map map) {
		return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
	}
}
