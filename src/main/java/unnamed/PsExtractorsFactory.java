/*
 * ExtractorsFactory that returns, on each createExtractors call, the array produced by a static
 * PsExtractor method, unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

public final class PsExtractorsFactory implements ExtractorsFactory {
  @Override
  public final Extractor[] createExtractors() {
    return PsExtractor.c();
  }
}
