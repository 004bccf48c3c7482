/*
 * Shrinks an activity's root content view to the visible part of the window while an overlay such
 * as the soft keyboard covers more than a quarter of the screen, and restores it afterwards. The
 * constructor reads the status bar height, takes the first child of the android.R.id.content frame
 * and registers a global layout listener on it. On every layout pass that listener records the
 * view's starting height once, then runs the resize check. The check only writes a new height and
 * requests layout when the visible height differs from the previous pass.
 */
package com.melvavel.base.view.web;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        // The instance is not stored here; it stays reachable through the layout listener its
        // constructor registers.
        new AndroidBug5497Workaround(activity);
    }

    public View contentView;

    /**
     * Height of the content view at its first layout pass, restored whenever the covered area is a
     * quarter of the screen or less.
     */
    public int usableHeight;
    /**
     * Starts at 0, so the first pass with a non-zero visible height always runs the check.
     */
    public int previousHeight;
    public int statusBarHeight;
    public boolean firstLayout = true;

    public Activity activity;
    public FrameLayout.LayoutParams contentLayoutParams;


    public AndroidBug5497Workaround(Activity activity) {

        Resources resources = activity.getResources();
        int idResource = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(idResource);

        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (firstLayout) {
                    usableHeight = contentView.getHeight();
                    firstLayout = false;
                }
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the view's parent is the content FrameLayout; the listener fires
        // on later layout passes, so this field is set before it is read.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // The frame's top sits below the status bar and its bottom above whatever covers the lower
        // part of the window.
        return (rect.bottom - rect.top);
    }

    // When more than a quarter of the screen is covered (keyboard shown), fit the content to the visible area
    public final void possiblyResizeChildOfContent() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != previousHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - visibleHeight;
            // Example: root 2000, visible 1100 gives a difference of 900, which is over 500, so
            // height = 2000 - 900 + status bar 60 = 1160; with visible 1940 the difference is 60
            // and usableHeight is restored.
            if (heightDifference > (rootViewHeight / 4)) {
                contentLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight;
            } else {
                contentLayoutParams.height = usableHeight;
            }
            contentView.requestLayout();
            // Recording the height only after a change keeps later unchanged passes from calling
            // requestLayout again, which would trigger the listener once more.
            previousHeight = visibleHeight;
        }
    }
}
