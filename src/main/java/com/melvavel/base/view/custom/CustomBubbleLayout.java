package com.melvavel.base.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The rounded container of a bubble popup. look tells on which side of the content the bubble
 * points at its anchor.
 */
public class CustomBubbleLayout extends FrameLayout {
    public Look look = Look.BOTTOM;

    public CustomBubbleLayout(@NonNull Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#4C4C4C"));
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }
}
