package com.melvavel.jimsdk.imageloader;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The context image loading runs with: the one the strategy was initialised with, else the
 * application.
 */
public final class LoaderUtils {

    private static Context sContext;

    private LoaderUtils() {
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext != null ? sContext : Utils.getApp();
    }
}
