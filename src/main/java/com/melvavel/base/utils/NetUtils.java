package com.melvavel.base.utils;

import android.text.TextUtils;

/**
 * URL helpers.
 */
public class NetUtils {

    /**
     * Trims the url and gives it an "https://" scheme when it has none.
     */
    public static String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        url = url.trim();
        String lower = url.toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            url = "https://" + url;
        }
        return url;
    }
}
