/*
 * Reads an app's version name and version code from PackageManager, either for the calling app or
 * for a named package. It returns "" or -1 when the context is null, the package name is blank or
 * the package is not found. It also makes two MD5 hex strings through MD5Util. One comes from a
 * fresh random UUID, so it changes on every call. The other comes from a fixed string, so it is
 * the same on every call, and SDKSPUtils uses it as a stable preference key.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * 描述：设备工具类
 */
public final class DeviceUtil {

    /**
     * 获取包名
     */
    @NonNull
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 获取应用版本名称
     */
    @NonNull
    public static String getAppVersionName(Context context) {
        // The context must not be null here, because getPackageName is called on it before the
        // overload's null check runs.
        return getAppVersionName(context, context.getPackageName());
    }

    /**
     * 获取App版本名称
     * 例如1.2.3
     */
    @NonNull
    public static String getAppVersionName(Context context, final String packageName) {
        if (context == null) return "";
        if (StringUtils.isSpace(packageName)) return "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            // Flag 0 asks for no extra package details; only the version fields are read.
            return pi == null ? "" : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * 获取app版本号
     * 例如 142
     */
    public static int getAppVersionCode(Context context) {
        // As with the name lookup, a null context fails here before the overload's guard runs; -1
        // marks any lookup that found no version.
        return getAppVersionCode(context, context.getPackageName());
    }

    /**
     * 获取app版本号
     * 例如 142
     */
    public static int getAppVersionCode(Context context, String packageName) {
        if (context == null) return -1;
        if (StringUtils.isSpace(packageName)) return -1;
        try {
            PackageInfo pi =
                    context.getPackageManager().getPackageInfo(packageName, 0);
            return pi == null ? -1 : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取加密key
     */
    public static String generateSKey() {
        // Each call hashes a new random UUID, so two calls practically never return the same key.
        return MD5Util.getStringMD5(UUID.randomUUID().toString());
    }

    /**
     * 获取密钥
     */
    public static String generateSecretKey() {
        // Hashing a constant gives the same string on every call, which lets SDKSPUtils.puts and
        // getStrings find the same entry across launches.
        return MD5Util.getStringMD5("secretKey");
    }
}
