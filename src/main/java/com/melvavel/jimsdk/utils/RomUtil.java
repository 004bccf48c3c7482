package com.melvavel.jimsdk.utils;

import android.os.Build;

/**
 * The phone's system build, for crash reports.
 */
public final class RomUtil {

    private RomUtil() {
    }

    /**
     * Maker, brand and the system's build name, e.g. "Xiaomi/Redmi RKQ1.200826.002".
     */
    public static String getRomInfo() {
        return Build.MANUFACTURER + "/" + Build.BRAND + " " + Build.DISPLAY;
    }
}
