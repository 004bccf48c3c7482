/*
 * Static entry points that each take an AnalyticsListener plus event details (mostly an EventTime
 * and event-specific values) and return at once: every body is empty, so no call reaches the
 * listener, reads its arguments or changes any state. The class has no fields, so calls share
 * nothing and may come in any order and from any thread. Null arguments, including a null
 * listener, are never dereferenced and raise no exception. Methods marked @Deprecated behave like
 * the rest; the annotation only makes the compiler warn their callers.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.List;

public final class AnalyticsEventNotifier {
    public static void notifyPlayerError(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final PlaybackException ex) {
    }

    /**
     * The long value is discarded, so any long, negative included, is accepted without a check.
     */
    public static void notifyPositionMs(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final long n) {
    }

    /**
     * Shares its parameter list with notifyLoadCompleted and notifyLoadCanceled; all three are
     * empty, so start, completion and cancel have identical effect for the caller.
     */
    public static void notifyLoadStarted(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
    }

    /**
     * The Exception is neither rethrown nor stored, and control returns normally to the caller.
     */
    public static void notifyExceptionEvent(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Exception ex) {
    }

    /**
     * Same signature as notifyPlayWhenReadyDeprecated; both bodies are empty, so moving callers
     * from that one to this changes nothing at runtime.
     */
    public static void notifyPlayWhenReadyChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final boolean b, final int n) {
    }

    /**
     * The int is not range-checked, so any value is accepted.
     */
    public static void notifyRepeatModeChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n) {
    }

    /**
     * Deprecated form taking only a Format; notifyVideoInputFormatChanged and
     * notifyVideoInputFormatChangedEvent add a nullable DecoderReuseEvaluation, yet all three are
     * empty.
     */
    @Deprecated
    public static void notifyVideoInputFormat(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Format format) {
    }

    public static void notifyDroppedFrames(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final long n) {
    }

    /**
     * The DecoderCounters are never read or modified, so their fields keep whatever values the
     * caller set.
     */
    @Deprecated
    public static void notifyAudioDecoderCounters(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final DecoderCounters decoderCounters) {
    }

    public static void notifyAudioPositionChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final long n) {
    }

    /**
     * notifyAudioDecoderError, notifyAudioCodecError and notifyDrmSessionError share this
     * Exception-only shape with notifyExceptionEvent and drop the exception the same way.
     */
    public static void notifyAudioDecoderError(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Exception ex) {
    }

    /**
     * notifyVideoEnabled, notifyAudioEnabled and notifyAudioDecoderDisabled likewise take
     * DecoderCounters and ignore them, so enable and disable calls need not be paired or ordered.
     */
    public static void notifyVideoDecoderDisabled(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final DecoderCounters decoderCounters) {
    }

    public static void notifyUpstreamDiscarded(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final MediaLoadData mediaLoadData) {
    }

    public static void notifyPlaybackSuppressionReason(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n) {
    }

    public static void notifyIdle(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime) {
    }

    public static void notifyPlayerErrorChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, @Nullable final PlaybackException ex) {
    }

    /**
     * Deprecated one-long form; notifyVideoDecoderInitializedTimed takes a second long and
     * notifyVideoDecoderInitializedWithId an extra leading int, and all of them are empty.
     */
    @Deprecated
    public static void notifyVideoDecoderInitialized(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final String s, final long n) {
    }

    public static void notifyDeviceInfoChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final DeviceInfo deviceInfo) {
    }

    public static void notifyAudioDecoderDisabled(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final DecoderCounters decoderCounters) {
    }

    public static void notifyTrackSelectionParameters(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final TrackSelectionParameters trackSelectionParameters) {
    }

    public static void notifyLoadCompleted(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
    }

    @Deprecated
    public static void notifyAudioDecoderInitialized(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final String s, final long n) {
    }

    @Deprecated
    public static void notifyDrmKeysRestored(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime) {
    }

    /**
     * None of the three ints or the float is validated, so zero, negative or NaN values are
     * accepted.
     */
    @Deprecated
    public static void notifyVideoSizeChangedDeprecated(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final int n2, final int n3, final float n4) {
    }

    /**
     * Neither long is compared with the other, so their order or difference is not checked.
     */
    public static void notifyVideoDecoderInitializedTimed(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final String s, final long n, final long n2) {
    }

    @Deprecated
    public static void notifyDrmKeysRemoved(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime) {
    }

    @Deprecated
    public static void notifyPlayWhenReadyDeprecated(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final boolean b, final int n) {
    }

    /**
     * Identical signature to notifyVideoInputFormatChangedEvent; callers can use either with the
     * same effect.
     */
    public static void notifyVideoInputFormatChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Format format, @Nullable final DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @Deprecated
    public static void notifyDeviceVolumeChangedDeprecated(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n) {
    }

    @Deprecated
    public static void notifyAudioInputFormatDeprecated(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final Format format) {
    }

    /**
     * Takes a raw List; because nothing iterates or casts its elements, a list of any element type
     * is accepted without ClassCastException.
     */
    @Deprecated
    public static void notifyCuesDeprecated(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final List list) {
    }

    public static void notifyAudioDecoderInitializedTimed(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final String s, final long n, final long n2) {
    }

    public static void notifyRenderedFirstFrame(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The int and both longs are accepted with no sign or range check.
     */
    public static void notifyDroppedVideoFrames(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final long n2, final long n3) {
    }

    public static void notifyCues(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final CueGroup cueGroup) {
    }

    public static void notifySeekBackIncrement(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final long n) {
    }

    /**
     * The float is not clamped, so values below 0, above 1, or NaN are accepted.
     */
    public static void notifyVolumeChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final float n) {
    }

    public static void notifyPlaybackParametersChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final PlaybackParameters playbackParameters) {
    }

    @Deprecated
    public static void notifyVideoDecoderInitializedWithId(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final String s, final long n2) {
    }

    @Deprecated
    public static void notifyAudioInputFormatChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Format format) {
    }

    /**
     * The int and long arrive together but are neither combined nor checked.
     */
    public static void notifyPositionDiscontinuityEvent(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final long n2) {
    }

    public static void notifyMediaMetadataChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final MediaMetadata mediaMetadata) {
    }

    /**
     * notifyPlaybackStopped, notifyPlaybackStarted and notifyPlaybackRecovered keep no flag, so a
     * stop without a prior start is accepted.
     */
    public static void notifyPlaybackStopped(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime) {
    }

    public static void notifyLoadingChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final boolean b) {
    }

    public static void notifyPlaylistMetadataChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final MediaMetadata mediaMetadata) {
    }

    public static void notifyAudioAttributesChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final AudioAttributes audioAttributes) {
    }

    public static void notifyAvailableCommandsChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Player.Commands commands) {
    }

    public static void notifyShuffleModeChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n) {
    }

    public static void notifyShuffleModeEnabledChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final boolean b) {
    }

    /**
     * Two-int form, next to the deprecated four-number notifyVideoSizeChangedDeprecated; both
     * ignore every size value.
     */
    public static void notifyVideoSizeChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final int n2) {
    }

    /**
     * The only method here taking a Player and an Events set instead of an EventTime; neither is
     * queried.
     */
    public static void notifyEventsDispatched(final AnalyticsListener analyticsListener, final Player player, final AnalyticsListener.Events events) {
    }

    public static void notifyVideoEnabled(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final DecoderCounters decoderCounters) {
    }

    @Deprecated
    public static void notifyVideoDecoderReleased(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Takes only a String, the same shape as notifyAudioDecoderNameChanged; a null string is
     * accepted.
     */
    public static void notifyAudioDecoderReleased(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final String s) {
    }

    @Deprecated
    public static void notifyVideoCountersDeprecated(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final DecoderCounters decoderCounters) {
    }

    public static void notifySkipSilenceChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final boolean b) {
    }

    public static void notifyAudioDecoderNameChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final String s) {
    }

    @Deprecated
    public static void notifyLoadingDeprecated(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final boolean b) {
    }

    public static void notifyIsPlayingChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final boolean b) {
    }

    public static void notifyLoadCanceled(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
    }

    public static void notifyDrmSessionError(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Exception ex) {
    }

    public static void notifyDeviceVolumeChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n) {
    }

    public static void notifyVideoInputFormatChangedEvent(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Format format, @Nullable final DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void notifyTracksChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Tracks tracks) {
    }

    public static void notifyPlaybackRecovered(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime) {
    }

    public static void notifyMediaItemTransition(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, @Nullable final MediaItem mediaItem, final int n) {
    }

    /**
     * The long and int are independent and unvalidated.
     */
    public static void notifyPlaybackStarted(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final long n, final int n2) {
    }

    public static void notifyMetadataChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Metadata metadata) {
    }

    public static void notifyAudioEnabled(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final DecoderCounters decoderCounters) {
    }

    /**
     * No seek state is recorded, so repeated calls without a matching completion accumulate
     * nothing.
     */
    public static void notifySeekStarted(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Any int is accepted; no state is tracked, so repeated or out-of-order values cause no error.
     */
    public static void notifyPlaybackStateChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n) {
    }

    public static void notifyAudioCodecError(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Exception ex) {
    }

    /**
     * Accepts a plain Object, so any reference type, or null, can be passed without a cast.
     */
    public static void notifyRenderedImage(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final Object o, final long n) {
    }

    /**
     * The int and boolean are not checked against each other.
     */
    public static void notifyDeviceVolumeMutedChanged(final AnalyticsListener analyticsListener, final AnalyticsListener.EventTime eventTime, final int n, final boolean b) {
    }
}
