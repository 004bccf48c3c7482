package com.melvavel.im.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A voice message row: its length and whether it plays in the content, a dot while it is unheard.
 */
public class MessageVoiceHolder extends BaseMessageHolder {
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
}
