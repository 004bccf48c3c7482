/*
 * Answers connectivity questions from the application's ConnectivityManager, fetched through the
 * utilcode app context on each call. It reports whether a connection is up, what kind it is, and
 * whether it runs over a VPN or through a proxy.
 */
package com.owen.im.net.listener.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

/**
 * 网络状态查询
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * May be null, and each caller checks for that first.
     */
    private static ConnectivityManager connectivityManager() {
        return (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Returns the active network's capabilities, or null when there is no ConnectivityManager.
     */
    private static NetworkCapabilities capabilities() {
        ConnectivityManager cm = connectivityManager();
        return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    /**
     * True only when there is an active network that reports itself connected.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = connectivityManager();
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static NetType getNetType() {
        ConnectivityManager cm = connectivityManager();
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No manager, no active network, or a network that is not connected all give NONE.
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // Any connected network that is neither Wi-Fi nor mobile, such as Ethernet, gives AUTO.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetType.AUTO;
        }
        // The five listed older subtypes give TYPE2G, LTE gives TYPE4G and NR gives TYPE5G. Every
        // other subtype, including unknown ones, falls to TYPE3G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetType.TYPE2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetType.TYPE4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetType.TYPE5G;
            default:
                return NetType.TYPE3G;
        }
    }

    public static boolean isVPNConnected() {
        NetworkCapabilities nc = capabilities();
        // True when the active network has a VPN transport; missing capabilities give false.
        return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isUsingProxy() {
        ConnectivityManager cm = connectivityManager();
        ProxyInfo proxy = cm == null ? null : cm.getDefaultProxy();
        // A default proxy counts only when it has a host.
        return proxy != null && proxy.getHost() != null;
    }
}
