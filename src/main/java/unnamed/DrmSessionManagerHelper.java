/*
 * Static helpers over a DrmSessionManager: prepare and release have empty bodies, and
 * acquireSessionReference ignores its arguments and returns
 * DrmSessionManager.DrmSessionReference.EMPTY, so call order does not matter.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionManagerHelper {
    public static void release(final DrmSessionManager drmSessionManager) {
    }

    public static DrmSessionManager.DrmSessionReference acquireSessionReference(final DrmSessionManager drmSessionManager, @Nullable final DrmSessionEventListener.EventDispatcher eventDispatcher, final Format format) {
        // The nullable dispatcher and the format are unused, so null for either still yields
        // EMPTY.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepare(final DrmSessionManager drmSessionManager) {
    }
}
