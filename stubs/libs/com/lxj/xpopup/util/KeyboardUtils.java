/* Stand-in for the XPopup library (not served by any registry): soft keyboard helpers of the popups. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Map;

/** Shows and hides the soft keyboard and tells popups when its height changes. */
public final class KeyboardUtils {
    private static final Map<BasePopupView, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new HashMap<>();

    private KeyboardUtils() {
    }

    /** Told the keyboard's height (0 when it is hidden) whenever it changes. */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Window window) {
        View focus = window.getCurrentFocus();
        hideSoftInput(focus != null ? focus : window.getDecorView());
    }

    /** The height of the window's decor view that something (the keyboard) covers. */
    public static int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decorView.getBottom() - visible.bottom);
    }

    /** Watches the window's layout for the given popup until removeLayoutChangeListener. */
    public static void registerSoftInputChangedListener(final Window window, BasePopupView popup,
                                                        final OnSoftInputChangedListener listener) {
        removeLayoutChangeListener(window, popup);
        final int[] last = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getDecorViewInvisibleHeight(window);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(popup, layoutListener);
    }

    public static void removeLayoutChangeListener(Window window, BasePopupView popup) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(popup);
        if (layoutListener != null && window != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
