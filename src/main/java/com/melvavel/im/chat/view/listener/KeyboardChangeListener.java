/*
 * Watches layout passes of a view and reports when the soft keyboard appears or goes away. Each
 * global layout compares the root view's height with the bottom of the visible window frame. The
 * covered strip counts as the keyboard when it is taller than a sixth of the root height. A
 * listener gets a report only when that state flips, and destroy detaches the watcher again.
 */
package com.melvavel.im.chat.view.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible frame of a view and reports when the soft keyboard opens or closes.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface KeyBoardListener {
        /**
         * Subtracted from the covered strip, so space the listener itself fills is not taken for
         * keyboard.
         */
        int getExtraHeight();

        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View contentView;
    private KeyBoardListener keyBoardListener;
    /**
     * Last reported state; it starts false, so the first report comes only when the keyboard
     * opens.
     */
    private boolean showing;

    public KeyboardChangeListener(Activity activity, View view) {
        // A null view falls back to the activity's content root.
        this.contentView = view != null ? view : activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        this.keyBoardListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (keyBoardListener == null) {
            return;
        }
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // For example, a root of 1920 px, a frame bottom of 1120 and an extra height of 0 give
        // 800, which is above 320, so the keyboard shows.
        int height = contentView.getRootView().getHeight() - rect.bottom - keyBoardListener.getExtraHeight();
        // A covered strip taller than a sixth of the screen is taken for the keyboard.
        boolean show = height > contentView.getRootView().getHeight() / 6;
        if (show != showing) {
            showing = show;
            // A hidden keyboard is always reported with height 0.
            keyBoardListener.onKeyboardChange(show, show ? height : 0);
        }
    }

    public void destroy() {
        // Must be called when the screen goes away, since the observer keeps this listener and its
        // view.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        keyBoardListener = null;
    }
}
