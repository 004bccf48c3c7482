package com.melvavel.base.utils;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Lets a single-line title shrink to fit its width, from maxSp down to 10sp.
 */
public class TextAutoSizeUtil {

    public static void applyAutoSize(TextView textView, int maxSp) {
        textView.setMaxLines(1);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, Math.min(10, maxSp), maxSp, 1,
                TypedValue.COMPLEX_UNIT_SP);
    }
}
