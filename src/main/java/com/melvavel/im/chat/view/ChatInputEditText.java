/*
 * An input field that reports each single inserted character to its mention listener. It also
 * keeps a map from inserted mention texts to uids, so getMentionList can find every place where
 * each mention still sits in the text. The map only grows through setMentionMap and is emptied
 * when the text becomes empty.
 */
package com.melvavel.im.chat.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The chat input field. It reports each typed "@" to its mention listener and keeps the
 * inserted "@name" texts with their uids, so getMentionList can give each mention's place.
 */
public class ChatInputEditText extends AppCompatEditText {
    public interface OnMentionInputListener {
        void onMentionInput(String input);
    }

    private OnMentionInputListener mentionInputListener;
    /** "@name" text to the uid it stands for. */
    private final Map<String, String> mentionMap = new HashMap<>();

    public ChatInputEditText(Context context) {
        this(context, null);
    }

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted at start, so typing one
                // character reports it, while a paste of several characters or a deletion reports
                // nothing.
                if (count == 1 && mentionInputListener != null) {
                    mentionInputListener.onMentionInput(s.subSequence(start, start + 1).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty text can hold no mention, so the map is emptied.
                if (s.length() == 0) {
                    mentionMap.clear();
                }
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    public void setMentionMap(Map<String, String> map) {
        // Entries are merged into the existing map, so a later map replaces uids only for the same
        // texts.
        mentionMap.putAll(map);
    }

    /**
     * Each mention still in the text: start, end, uid and name (the text without "@").
     */
    public ArrayList<HashMap<String, Object>> getMentionList() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        String text = getText() == null ? "" : getText().toString();
        for (Map.Entry<String, String> entry : mentionMap.entrySet()) {
            String at = entry.getKey();
            // Every occurrence of a mention text is listed, not just the first, and the list
            // follows the map's order, not the order in the text.
            int from = text.indexOf(at);
            while (from >= 0) {
                HashMap<String, Object> item = new HashMap<>();
                item.put("start", from);
                item.put("end", from + at.length());
                item.put("uid", entry.getValue());
                // The key's first character is dropped and the rest trimmed, so "@Ann " gives the
                // name "Ann".
                item.put("name", at.substring(1).trim());
                list.add(item);
                from = text.indexOf(at, from + at.length());
            }
        }
        return list;
    }
}
