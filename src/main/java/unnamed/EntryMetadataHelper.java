/*
 * Static helpers for Metadata.Entry values that supply no data: both getters return null for every
 * entry, and populateMediaMetadata leaves the builder untouched.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public final class EntryMetadataHelper {

  /**
   * Callers must be ready for null on every call.
   */
  @Nullable
  public static byte[] getWrappedMetadataBytes(Metadata.Entry metadataEntry) {
    return null;
  }

  @Nullable
  public static Format getWrappedMetadataFormat(Metadata.Entry metadataEntry) {
    return null;
  }

  public static void populateMediaMetadata(Metadata.Entry metadataEntry, MediaMetadata.Builder builder) {}
}
