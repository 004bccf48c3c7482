package com.drasano.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/** The network state facts the log and report records carry. */
public class NetworkUtils {

    /** Kinds of the active network. */
    public enum NetType {
        NONE, WIFI, MOBILE, ETHERNET, OTHER
    }

    /** The kind of the active network; NONE when there is none. */
    @SuppressWarnings("deprecation")
    public static NetType getNetType(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetType.MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetType.ETHERNET;
            default:
                return NetType.OTHER;
        }
    }

    /** Whether the active network is blocked for this app (for example by a firewall or security app). */
    @SuppressWarnings("deprecation")
    public static boolean isBlockedBySecurityApp(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        return info != null && info.getDetailedState() == NetworkInfo.DetailedState.BLOCKED;
    }

    /** Whether the user has restricted this app's background data (Data Saver). */
    public static boolean isBackgroundDataRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null
                && manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    /** Whether there is an active, connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkActive(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
