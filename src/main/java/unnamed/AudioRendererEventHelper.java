/*
 * Static helpers that each take an AudioRendererEventListener plus the data for one audio renderer
 * event: underrun sizes and times, codec or sink exceptions, decoder names and timings, counters,
 * formats, a position or a skip-silence flag. Every body is empty, so no call reads its arguments
 * or reaches the listener, whatever values are passed, null included. Callers can invoke these in
 * any order and any number of times with no shared state involved.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioRendererEventHelper {
    public static void reportAudioUnderrun(AudioRendererEventListener eventListener, int size, long time, long elapsed) {
    }

    public static void reportCodecError(final AudioRendererEventListener eventListener, final Exception exception) {
    }

    public static void reportDecoderInitialized(final AudioRendererEventListener eventListener, final String name, final long timestamp, final long duration) {
    }

    public static void reportDecoderReleased(final AudioRendererEventListener eventListener, final String name) {
    }

    public static void reportDisabled(final AudioRendererEventListener eventListener, final DecoderCounters counters) {
    }

    public static void reportEnabled(AudioRendererEventListener eventListener, DecoderCounters decoderCounters) {
    }

    /**
     * The evaluation may be null, as the annotation allows; the empty body does nothing either
     * way.
     */
    public static void reportInputFormatChanged(final AudioRendererEventListener eventListener, final Format format, @Nullable final DecoderReuseEvaluation evaluation) {
    }

    public static void reportPositionAdvancing(final AudioRendererEventListener eventListener, final long position) {
    }

    public static void reportSinkError(AudioRendererEventListener eventListener, Exception exception) {
    }

    public static void reportSkipSilenceChanged(final AudioRendererEventListener eventListener, final boolean enabled) {
    }

    /**
     * A second input-format helper that takes only the format and no reuse evaluation, and is
     * marked deprecated.
     */
    @Deprecated
    public static void reportInputFormatChangedLegacy(final AudioRendererEventListener eventListener, final Format format) {
    }

}
