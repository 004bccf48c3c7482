package com.melvavel.base.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells whether the context shows in dark (night) mode.
 */
public class UiModeUtil {

    public static boolean isDarkMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
