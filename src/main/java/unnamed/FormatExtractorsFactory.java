/*
 * Holds one ExoPlayer Format and produces extractors from it. The no-argument method passes the
 * stored format to DefaultMediaSourceFactory.e, while the Uri-and-map overload hands this factory,
 * the uri and the map to ExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.Map;

public final class FormatExtractorsFactory implements ExtractorsFactory {
	public final Format format;

	@Override
	public Extractor[] createExtractors(Uri uri, Map map) {
		return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
	}

	/**
	 * The format is kept by reference and passed again on each no-argument createExtractors call.
	 */
	public FormatExtractorsFactory(final Format format) {
		this.format = format;
	}

	@Override
	public final Extractor[] createExtractors() {
		return DefaultMediaSourceFactory.e(format);
	}
}
