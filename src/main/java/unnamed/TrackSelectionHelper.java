/*
 * Static helpers over an ExoTrackSelection: reset, setEnabled and onDiscontinuity have empty
 * bodies, and shouldCancelChunkLoad ignores its inputs and returns false, so callers relying on it
 * never cancel a load.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class TrackSelectionHelper {
    public static void reset(final ExoTrackSelection exoTrackSelection) {
    }

    public static void setEnabled(final ExoTrackSelection exoTrackSelection, final boolean b) {
    }

    public static boolean shouldCancelChunkLoad(final ExoTrackSelection exoTrackSelection, final long n, final Chunk chunk, final List list) {
        return false;
    }

    public static void onDiscontinuity(final ExoTrackSelection exoTrackSelection) {
    }
}
