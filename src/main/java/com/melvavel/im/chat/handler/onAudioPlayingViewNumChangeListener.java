package com.melvavel.im.chat.handler;

/**
 * Told when the number of voice rows playing on screen changes.
 */
public interface onAudioPlayingViewNumChangeListener {
}
