/*
 * Static counterparts of Player.Listener callbacks: each takes the listener as its first
 * parameter, then that callback's event arguments, and every body is empty. Calling any of them
 * changes nothing and returns normally whatever the listener or argument values, null included. No
 * state is shared and no call order is needed; each method stands alone.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerEvents{
  /**
   * The error is ignored; nothing is logged or rethrown.
   */
  public static void onPlayerError(Player.Listener listener, PlaybackException error){
}
  public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters){
}
  /**
   * reason is taken as a raw int with no range check, so any value is accepted.
   */
  public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int reason){
}
  public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled){
}
  public static void onPlaybackStateChanged(Player.Listener listener, int playbackState){
}
  /**
   * Marked deprecated, as are onPlayerStateChanged, onCueListChanged, onLoadingChanged and
   * onAudioSessionIdChanged; all stay no-ops like the rest.
   */
  @Deprecated
  public static void onSeekProcessed(Player.Listener listener){
}
  public static void onSeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs){
}
  public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo){
}
  public static void onVideoSizeChanged(Player.Listener listener, VideoSize videoSize){
}
  /**
   * Neither PositionInfo nor reason is read, so no old and new positions are compared.
   */
  public static void onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason){
}
  public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes){
}
  public static void onSeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs){
}
  @Deprecated
  public static void onPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState){
}
  public static void onIsPlayingChanged(Player.Listener listener, boolean isPlaying){
}
  public static void onTracksChanged(Player.Listener listener, Tracks tracks){
}
  /**
   * Receives the Player and the Events set but reads neither, so a batch of events produces no
   * work here.
   */
  public static void onEvents(Player.Listener listener, Player player, Player.Events events){
}
  public static void onPlayerErrorChanged(Player.Listener listener, @Nullable PlaybackException error){
}
  public static void onMetadata(Player.Listener listener, Metadata metadata){
}
  /**
   * mediaItem may be null; it is never dereferenced.
   */
  public static void onMediaItemTransition(Player.Listener listener, @Nullable MediaItem mediaItem, int reason){
}
  @Deprecated
  public static void onCueListChanged(Player.Listener listener, List cues){
}
  public static void onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason){
}
  public static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters parameters){
}
  public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands availableCommands){
}
  @Deprecated
  public static void onLoadingChanged(Player.Listener listener, boolean isLoading){
}
  public static void onRenderedFirstFrame(Player.Listener listener){
}
  public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long maxSeekToPreviousPositionMs){
}
  public static void onVolumeChanged(Player.Listener listener, float volume){
}
  public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading){
}
  public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled){
}
  public static void onCues(Player.Listener listener, CueGroup cueGroup){
}
  public static void onRepeatModeChanged(Player.Listener listener, int repeatMode){
}
  public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason){
}
  /**
   * volume and muted are not read; a call with 0 and true leaves everything as it was.
   */
  public static void onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted){
}
  public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata){
}
  public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata){
}
  @Deprecated
  public static void onAudioSessionIdChanged(Player.Listener listener, int audioSessionId){
}
  /**
   * For example onSurfaceSizeChanged(listener, 1920, 1080) returns at once; width and height are
   * neither stored nor validated.
   */
  public static void onSurfaceSizeChanged(Player.Listener listener, int width, int height){
}
}
