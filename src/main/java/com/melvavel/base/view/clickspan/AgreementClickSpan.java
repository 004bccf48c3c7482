/*
 * Styles a span of text as a clickable link in colorPrimary with no underline; subclasses still
 * have to supply onClick, which ClickableSpan leaves abstract.
 */
package com.melvavel.base.view.clickspan;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvavel.base.R;

/**
 * A clickable agreement link in the app's primary colour, without underline.
 */
public abstract class AgreementClickSpan extends ClickableSpan {
    /**
     * Kept only to resolve the colour resource when the span is drawn.
     */
    private final Context context;

    public AgreementClickSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The colour is looked up on every draw call rather than once in the constructor.
        ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        ds.setUnderlineText(false);
    }
}
