/*
 * ExtractorsFactory that returns, on each createExtractors call, the array produced by a static
 * FragmentedMp4Extractor method, with nothing added or removed.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory {
  @Override
  public final Extractor[] createExtractors() {
    return FragmentedMp4Extractor.c();
  }
}
