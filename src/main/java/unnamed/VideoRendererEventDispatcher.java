/*
 * Static handlers covering each VideoRendererEventListener callback shown here. Each takes the
 * listener plus the event data and returns without reading or calling either, so routing decoder
 * lifecycle, frame statistics, errors, size changes or format changes through them leaves the
 * listener untouched.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

/** Default no-op handlers for {@link VideoRendererEventListener} events. */
public final class VideoRendererEventDispatcher {
    public static void dispatchDecoderCountersEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void dispatchDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String str, long timestamp, long duration) {
    }

    public static void dispatchDecoderReleased(VideoRendererEventListener videoRendererEventListener, String str) {
    }

    /**
     * The dropped-frame count and elapsed time are discarded, so nothing accumulates between
     * calls.
     */
    public static void dispatchDroppedFrames(VideoRendererEventListener videoRendererEventListener, int count, long elapsed) {
    }

    public static void dispatchFirstFrameRendered(VideoRendererEventListener videoRendererEventListener, Object obj, long renderTime) {
    }

    public static void dispatchFrameProcessed(VideoRendererEventListener videoRendererEventListener, long offset, int count) {
    }

    /**
     * An exception passed here is neither logged nor rethrown, and it ends at this method.
     */
    public static void dispatchVideoError(VideoRendererEventListener videoRendererEventListener, Exception exc) {
    }

    public static void dispatchVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }

    public static void dispatchDecoderCountersDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    /**
     * The reuse evaluation may be null; since neither argument is read, null needs no special
     * handling.
     */
    public static void dispatchInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /**
     * The deprecated single-argument form does not forward to the two-argument form, and both
     * return without effect.
     */
    @Deprecated
    public static void dispatchInputFormatChangedLegacy(VideoRendererEventListener videoRendererEventListener, Format format) {
    }
}
