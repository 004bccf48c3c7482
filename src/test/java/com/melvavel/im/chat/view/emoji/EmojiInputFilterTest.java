/*
 * Checks EmojiLargeInputFilter on an EditText: the first emoji text becomes one EmojiSpan over its
 * own characters and keeps its text. An emoji that would push the field past its length limit is
 * dropped whole.
 */
package com.melvavel.im.chat.view.emoji;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.melvavel.im.chat.view.span.EmojiSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Emoji text typed into the chat input turns into emoji images, within the field's length limit.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiInputFilterTest {
    /**
     * The first entry of the filter's emoji texts, used as-is; the tests depend only on its
     * length.
     */
    private static final String SMILE = EmojiInputFilter.emojiTexts[0];

    private static EditText field(int maxLength) {
        EditText editText = new EditText(ApplicationProvider.getApplicationContext());
        editText.setFilters(new android.text.InputFilter[]{
                new EmojiLargeInputFilter(ApplicationProvider.getApplicationContext(), 16, maxLength)});
        return editText;
    }

    @Test
    public void emojiTextBecomesOneImageAndKeepsItsText() {
        EditText editText = field(512);
        editText.setText("hi" + SMILE + "yo");
        Spanned text = editText.getText();
        assertEquals("hi" + SMILE + "yo", text.toString());
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(1, spans.length);
        // The span starts right after "hi", at 2, and ends SMILE.length() characters later.
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(2 + SMILE.length(), text.getSpanEnd(spans[0]));
    }

    @Test
    public void emojiThatWouldCrossTheLimitIsRefusedWhole() {
        EditText editText = field(6);
        editText.setText("abcd");
        editText.getText().append(SMILE);
        // With 4 of 6 characters used, the appended emoji is expected to leave the text unchanged
        // rather than be cut to fit; this relies on SMILE being longer than two characters.
        assertEquals("abcd", editText.getText().toString());
    }
}
