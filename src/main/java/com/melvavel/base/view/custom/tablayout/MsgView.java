/*
 * Styles a text view as a badge: a solid background with a 100 dp corner radius and white centred
 * text; the caller sets the count text.
 */
package com.melvavel.base.view.custom.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The round unread-count badge on a tab.
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F93A2F"));
        // The radius is far larger than a badge is tall, so the ends are drawn fully round: a
        // circle for one digit, a pill for longer counts.
        background.setCornerRadius(100 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
