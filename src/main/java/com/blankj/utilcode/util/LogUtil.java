package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Debug log helper beside the library's LogUtils: joins the parts of a message with spaces.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Logs the contents at debug level under the given tag.
     */
    public static void dTag(String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (Object o : contents) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(o);
            }
        }
        Log.d(tag, sb.toString());
    }
}
