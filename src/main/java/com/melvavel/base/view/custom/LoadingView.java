/*
 * Shows the platform's indeterminate ProgressBar centred inside a FrameLayout; the spinner is
 * created in code, so the view needs no layout file of its own.
 */
package com.melvavel.base.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A centred spinner shown over content while it loads.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        // Delegates with null attributes so the spinner is set up in one place.
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        // Gravity.CENTER keeps the wrap-sized spinner centred whatever size the view is given.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
