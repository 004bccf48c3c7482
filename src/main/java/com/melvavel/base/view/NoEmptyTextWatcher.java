package com.melvavel.base.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Removes whitespace from the field as it is typed, keeping the cursor at the end of the text.
 */
public class NoEmptyTextWatcher implements TextWatcher {
    private final EditText editText;

    public NoEmptyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String trimmed = text.replaceAll("\\s", "");
        if (!trimmed.equals(text)) {
            editText.setText(trimmed);
            editText.setSelection(trimmed.length());
        }
    }
}
