package com.melvavel.im.chat.view.emoji;

import android.content.Context;

/**
 * The emoji filter of the chat input field: emoji text becomes emoji images of the given size,
 * and the field keeps at most maxLength chars.
 */
public class EmojiLargeInputFilter extends EmojiInputFilter {
    public EmojiLargeInputFilter(Context context, float emojiSizeDP, int maxLength) {
        super(context, emojiSizeDP, maxLength);
    }
}
