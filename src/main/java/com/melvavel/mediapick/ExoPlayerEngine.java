/*
 * Plays picker videos with ExoPlayer inside a StyledPlayerView and relays player events to
 * registered OnPlayerListener instances. A player is created and given a state listener when the
 * view attaches to a window, and released when it detaches or is destroyed; onStarPlayer does
 * nothing until a player is attached. On the ready state a background task polls about every 700
 * ms and posts the progress to the main thread, skipping posts while a seek is in progress. The
 * task stops on end, error or detach.
 */
package com.melvavel.mediapick;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 基于 ExoPlayer 的视频播放引擎
 */
public class ExoPlayerEngine implements VideoPlayerEngine<StyledPlayerView> {

    public final CopyOnWriteArrayList<OnPlayerListener> playListeners = new CopyOnWriteArrayList<>();
    /**
     * Kept so destroy and onPlayerDetachedFromWindow can hand the same listener instance back to
     * the player before releasing it; each attach overwrites it.
     */
    public Player.Listener playerListener = null;
    public ThreadUtils.Task progressTask = null;
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Volatile because the seek callbacks set it while the background polling loop reads it in
     * postProgress.
     */
    public volatile boolean isSeeking;

    @Override
    public View onCreateVideoPlayer(@NonNull Context context) {
        StyledPlayerView playerView = new StyledPlayerView(context);
        // Built-in controls are hidden, leaving progress and seeking to the listeners and seek
        // callbacks.
        playerView.setUseController(false);
        return playerView;
    }

    public final Player createPlayer(StyledPlayerView playerView, LocalMedia media) {
        ExoPlayer player = new ExoPlayer.Builder(playerView.getContext())
                .e();
        return player;
    }

    public final void startProgressTask(Player player) {
        // A non-null task means polling is already running, so repeated ready states do not start
        // a second loop.
        if (progressTask != null) return;
        progressTask = new ThreadUtils.SimpleTask<Object>() {
            long lastProgressTime = 0;

            @Override
            public Object doInBackground() throws Throwable {
                // 每 700 毫秒回调一次播放进度，直到任务被取消
                while (!isCanceled()) {
                    // lastProgressTime starts at 0, so the first pass posts at once; later posts
                    // fire once more than 700 ms have passed since the previous one.
                    if (System.currentTimeMillis() - lastProgressTime > 700) {
                        lastProgressTime = System.currentTimeMillis();
                        postProgress(player);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        };
        ThreadUtils.executeByIo(progressTask);
    }

    public final void postProgress(Player player) {
        if (!isSeeking) {
            // Listeners are called on the main looper rather than on the polling thread.
            mainHandler.post(() -> {
                notifyProgress(player);
            });
        }
    }

    public final void notifyProgress(Player player) {
        // The value from c0() goes unchanged to every registered listener's onPlayerProgress.
        long currentPosition = player.c0();
        for (int i = 0; i < playListeners.size(); i++) {
            playListeners.get(i).onPlayerProgress(currentPosition);
        }
    }

    public final void stopProgressTask() {
        ThreadUtils.cancel(progressTask);
        // Clearing the field lets the next ready state start a fresh task through the guard in
        // startProgressTask.
        progressTask = null;
    }

    @Override
    public void addPlayListener(OnPlayerListener listener) {
        // Duplicates are ignored, so a listener added twice still gets one call per event.
        if (!playListeners.contains(listener)) {
            playListeners.add(listener);
        }
    }

    @Override
    public void removePlayListener(OnPlayerListener listener) {
        // A null argument clears every listener rather than removing one.
        if (listener != null) {
            playListeners.remove(listener);
        } else {
            playListeners.clear();
        }
    }

    @Override
    public void onStarPlayer(StyledPlayerView playerView, LocalMedia media) {
        Player player = playerView.getPlayer();
        if (player == null) return;
        String mediaPath = media.getAvailablePath();
        MediaItem mediaItem;
        // content URIs are parsed, http paths are passed as strings, and anything else is treated
        // as a file path and wrapped as a file URI.
        if (PictureMimeType.isContent(mediaPath)) {
            mediaItem = MediaItem.d(Uri.parse(mediaPath));
        } else {
            if (PictureMimeType.isHasHttp(mediaPath)) {
                mediaItem = MediaItem.e(mediaPath);
            } else {
                mediaItem = MediaItem.d(Uri.fromFile(new File(mediaPath)));
            }
        }
        // Repeat mode is read from the global selection config's isLoopAutoPlay on each start.
        player.setRepeatMode(PictureSelectionConfig.getInstance().isLoopAutoPlay
                ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        player.D(mediaItem);
        player.prepare();
        player.play();
    }

    @Override
    public void onStartSeek(StyledPlayerView playerView) {
        isSeeking = true;
    }

    @Override
    public void onSeeking(StyledPlayerView playerView, long time) {
        Player player = playerView.getPlayer();
        if (player == null) return;
        // The player moves even while isSeeking suppresses progress posts, so listeners see the
        // new position once onEndSeek clears the flag.
        player.seekTo((int) time);
    }

    @Override
    public void onEndSeek(StyledPlayerView playerView) {
        isSeeking = false;
    }

    @Override
    public void onResume(StyledPlayerView playerView) {
        Player player = playerView.getPlayer();
        if (player == null) return;
        player.play();
    }

    @Override
    public void onPause(StyledPlayerView playerView) {
        Player player = playerView.getPlayer();
        if (player == null) return;
        player.pause();
    }

    @Override
    public boolean isPlaying(StyledPlayerView playerView) {
        Player player = playerView.getPlayer();
        return player != null && player.T();
    }

    @Override
    public void destroy(StyledPlayerView playerView) {
        // Unlike onPlayerDetachedFromWindow, this neither stops the progress task nor detaches the
        // player from the view.
        Player player = playerView.getPlayer();
        if (player != null) {
            if (playerListener != null) {
                player.h(playerListener);
            }
            player.release();
        }
    }

    @Override
    public void onPlayerDetachedFromWindow(StyledPlayerView playerView) {
        stopProgressTask();
        Player player = playerView.getPlayer();
        if (player != null) {
            if (playerListener != null) {
                player.h(playerListener);
            }
            player.release();
            playerView.setPlayer(null);
        }
    }

    @Override
    public void onPlayerAttachedToWindow(StyledPlayerView playerView, LocalMedia media) {
        // A new player is built on every attach, pairing with the release in
        // onPlayerDetachedFromWindow.
        Player player = createPlayer(playerView, media);
        playerView.setPlayer(player);
        playerListener = new Player.Listener() {

            @Override
            public void G(int playbackState) {
                // READY passes the duration to every listener before polling starts; BUFFERING
                // only reports loading; ENDED stops polling before reporting the end. Other states
                // are ignored.
                if (playbackState == Player.STATE_READY) {
                    for (int i = 0; i < playListeners.size(); i++) {
                        playListeners.get(i).onPlayerReady(player.getDuration());
                    }
                    startProgressTask(player);
                } else if (playbackState == Player.STATE_BUFFERING) {
                    for (int i = 0; i < playListeners.size(); i++) {
                        playListeners.get(i).onPlayerLoading();
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    stopProgressTask();
                    for (int i = 0; i < playListeners.size(); i++) {
                        playListeners.get(i).onPlayerEnd();
                    }
                }
            }

            @Override
            public void b0(@NonNull PlaybackException error) {
                // Polling is cancelled before listeners are told of the error.
                stopProgressTask();
                for (int i = 0; i < playListeners.size(); i++) {
                    playListeners.get(i).onPlayerError();
                }
            }
        };
        player.Q(playerListener);
    }
}
