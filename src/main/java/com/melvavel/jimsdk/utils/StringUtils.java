package com.melvavel.jimsdk.utils;

import android.util.Patterns;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The MD5 of the text, as lower-case hex.
     */
    public static String md5(String text) {
        return MD5Util.md5String(text);
    }

    /**
     * A web address (http/https, or a bare domain) and nothing else.
     */
    public static boolean isUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /**
     * Null, empty or only white space.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Null or only white space characters (an empty string counts).
     */
    public static boolean isSpace(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The web addresses in the text, in order.
     */
    public static List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<>();
        if (text == null) {
            return urls;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return Utils.getApp().getString(id, formatArgs);
    }

    /**
     * Whether the name contains the query, ignoring case.
     */
    public static boolean matches(String name, String query) {
        return name != null && query != null
                && name.toLowerCase(java.util.Locale.ROOT).contains(query.trim().toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * Whether a Chinese name matches the query as written, by its full pinyin or by its initials.
     */
    public static boolean matchesLocalized(String name, String query) {
        return matches(name, query) || matches(PinYinStringHelper.getPinyin(name), query.replace(" ", ""))
                || matches(PinYinStringHelper.getJianpin(name), query.replace(" ", ""));
    }
}
