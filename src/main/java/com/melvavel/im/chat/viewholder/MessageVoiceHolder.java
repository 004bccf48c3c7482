package com.melvavel.im.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.melvavel.base.audio.VoicePlayer;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVoiceContent;

/**
 * A voice message row: its length and whether it plays in the content, a dot while it is unheard.
 * It follows the player (VoicePlayer) while its message plays.
 */
public class MessageVoiceHolder extends BaseMessageHolder implements VoicePlayer.VoicePlayListener {
    public static final int VIEW_TYPE = 4;
    private int duration;
    private boolean playing;

    public MessageVoiceHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The length in seconds. */
    public void setDuration(int duration) {
        this.duration = duration;
        showState();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        showState();
    }

    public void setPlayStatusVisible(boolean visible) {
        dotView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showState() {
        contentView.setText((playing ? "❚❚ " : "▶ ") + duration + "\"");
    }

    @Override
    public void onPlay(String key) {
        showPlaying(key, true);
    }

    @Override
    public void onProgress(String key, int progress) {
    }

    @Override
    public void onFinish(String key) {
        showPlaying(key, false);
    }

    private void showPlaying(String key, boolean playing) {
        if (message != null && message.getClientSeq().equals(key)) {
            ((MsgVoiceContent) message.getMessageTypeBaseModel()).setPlaying(playing);
            setPlaying(playing);
        }
    }
}
