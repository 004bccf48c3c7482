/*
 * Reads an app's versionCode and versionName through PackageManager and produces MD5-based strings
 * via MD5Util. The by-package lookups return -1 or an empty string instead of throwing when the
 * context is null, the package name is blank or the package is not installed.
 */
package com.melvavel.jimsdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class DeviceUtil {

    /**
     * 对应AndroidManifest.xml的versionCode
     */
    public static int getVersionCode(Context context) {
        // Calls getPackageName on context directly, so context must be non-null here even though
        // the by-package method checks for null.
        return getVersionCodeByPackage(context, context.getPackageName());
    }

    /**
     * 获取指定包名app的versionCode
     */
    public static int getVersionCodeByPackage(Context context, String packageName) {
        if (context == null) return -1;
        if (StringUtils.isBlank(packageName)) return -1;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi != null ? pi.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 对应AndroidManifest.xml的versionName
     */
    @NonNull
    public static String getVersionName(Context context) {
        return getVersionNameByPackage(context, context.getPackageName());
    }

    /**
     * 获取指定包名app的versionName
     */
    @NonNull
    public static String getVersionNameByPackage(Context context, String packageName) {
        if (context == null) return "";
        if (StringUtils.isBlank(packageName)) return "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi != null ? pi.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Hashes a fresh random UUID string, so each call returns a different digest.
     */
    public static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        return MD5Util.md5String(uuid);
    }

    /**
     * 获取秘钥
     *
     * @return 秘钥
     */
    public static String getSecretKey() {
        // The input is a fixed literal, so every call returns the same value.
        return MD5Util.md5String("secretKey");
    }
}
