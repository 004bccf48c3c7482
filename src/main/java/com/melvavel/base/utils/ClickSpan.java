package com.melvavel.base.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * A clickable span in the given colour, without underline.
 */
public abstract class ClickSpan extends ClickableSpan {
    private final int color;

    public ClickSpan(Context context, @ColorRes int colorRes) {
        this.color = ContextCompat.getColor(context, colorRes);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
