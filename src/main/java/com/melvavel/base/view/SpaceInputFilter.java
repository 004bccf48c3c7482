/*
 * Filters each edit before Android applies it: the inserted range of source is handed back without
 * its space characters, or kept as typed when it has none.
 */
package com.melvavel.base.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops spaces from typed or pasted text.
 */
public class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        // Returning null tells the framework to keep the source as is; for example "ab" goes in
        // unchanged while "a b" becomes "ab".
        if (!text.contains(" ")) {
            return null;
        }
        return text.replace(" ", "");
    }
}
