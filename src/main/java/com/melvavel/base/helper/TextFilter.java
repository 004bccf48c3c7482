package com.melvavel.base.helper;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the parts of a message that must not be translated (links) out of its text before
 * translation; MessageTranslateManage appends them to the translated text.
 */
public class TextFilter {
    private static volatile Pattern pattern = build();

    private static Pattern build() {
        return Pattern.compile("(https?://|www\\.)[^\\s]+", Pattern.CASE_INSENSITIVE);
    }

    /**
     * Rebuilds the filter after the system config was pulled again.
     */
    public static void reload() {
        pattern = build();
    }

    /**
     * @return the text without the filtered parts (trimmed), and the filtered parts each with a
     * leading space, in order
     */
    public static Pair<String, List<String>> extractFiltered(String text) {
        List<String> extracted = new ArrayList<>();
        if (text == null) {
            return new Pair<>("", extracted);
        }
        Matcher matcher = pattern.matcher(text);
        StringBuffer rest = new StringBuffer();
        while (matcher.find()) {
            extracted.add(" " + matcher.group());
            matcher.appendReplacement(rest, "");
        }
        matcher.appendTail(rest);
        return new Pair<>(rest.toString().trim(), extracted);
    }
}
