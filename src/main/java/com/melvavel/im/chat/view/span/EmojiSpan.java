package com.melvavel.im.chat.view.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Draws one emoji drawable in place of its bracket text.
 */
public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
