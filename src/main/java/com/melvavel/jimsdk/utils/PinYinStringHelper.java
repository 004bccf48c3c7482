package com.melvavel.jimsdk.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Pinyin of names, for sorting and searching contacts and groups (Android's ICU transliteration).
 */
public final class PinYinStringHelper {

    private static Transliterator sTransliterator;

    private PinYinStringHelper() {
    }

    private static synchronized Transliterator transliterator() {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return sTransliterator;
    }

    /**
     * The syllables of each Chinese character, space separated, other characters as they are, in
     * lower case: "张三a" gives "zhang san a".
     */
    private static String syllables(String text) {
        return transliterator().transliterate(text).trim();
    }

    /**
     * The full pinyin without spaces: "张三" gives "zhangsan".
     */
    public static String getPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return syllables(text).replace(" ", "");
    }

    /**
     * The first letter of each syllable: "张三" gives "zs".
     */
    public static String getJianpin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String syllable : syllables(text).split("\\s+")) {
            if (!syllable.isEmpty()) {
                builder.append(syllable.charAt(0));
            }
        }
        return builder.toString();
    }

    /**
     * The index letter of a name: its first pinyin letter in upper case, "#" when it does not start
     * with a letter.
     */
    public static String getFirstLetter(String text) {
        String pinyin = getPinyin(text);
        if (pinyin.isEmpty()) {
            return "#";
        }
        char first = pinyin.charAt(0);
        if (first >= 'a' && first <= 'z') {
            return String.valueOf(first).toUpperCase(Locale.ROOT);
        }
        return "#";
    }
}
