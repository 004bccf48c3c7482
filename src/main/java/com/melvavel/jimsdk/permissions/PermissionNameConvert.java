/*
 * Turns Android permission strings into localized group names for the permission dialogs and
 * toasts. toPermissionGroupNames maps a list to distinct names in first-seen order. It skips
 * unknown permissions, and it skips media or all-files permissions below the API level that has
 * them. joinPermissionNames joins such names into one text, and getPermissionGroupName maps a
 * single permission with the same table but no version checks. All text comes from StringUtils
 * string resources, so the Context arguments are at most null-checked and never read.
 */
package com.melvavel.jimsdk.permissions;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取权限对应的名称
 */
public final class PermissionNameConvert {

    /**
     * Null or empty input gives the unknown-permission string, not an empty result. Example:
     * [Camera, Microphone] becomes Camera, then the comma resource, then Microphone; a single name
     * is returned as it is.
     */
    public static String joinPermissionNames(Context context, List<String> originData) {
        if (originData == null || originData.isEmpty()) {
            return StringUtils.getString(R.string.common_permission_unknown);
        }

        StringBuilder outData = new StringBuilder();
        for (String e : originData) {
            // 如果是刚开始的，就直接添加
            if (outData.length() == 0) {
                outData.append(e);
                continue;
            }
            // 之后的名称前先加分隔符
            outData.append(StringUtils.getString(R.string.common_permission_comma))
                    .append(e);
        }
        return outData.toString();
    }


    @NonNull
    public static List<String> toPermissionGroupNames(Context context, List<String> originData) {
        List<String> outData = new ArrayList<>();
        if (context == null) {
            return outData;
        }

        if (originData == null) {
            return outData;
        }

        for (String e : originData) {
            // Elements must not be null, because switching on a null String throws
            // NullPointerException.
            switch (e) {
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // All-files access is named only on Android 11 (R) and later; on earlier
                    // versions this permission adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String name = StringUtils.getString(R.string.common_permission_all_file_access);
                        // The contains check keeps each name once, so several permissions of one
                        // group yield a single entry.
                        if (!outData.contains(name)) {
                            outData.add(name);
                        }
                    }
                    break;
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL": {
                    String name = StringUtils.getString(R.string.common_permission_phone);
                    if (!outData.contains(name)) {
                        outData.add(name);
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    // These media permissions are named only from Android 13 (TIRAMISU). On older
                    // devices they are dropped, not shown as storage.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name = StringUtils.getString(R.string.common_permission_image_and_video);
                        if (!outData.contains(name)) {
                            outData.add(name);
                        }
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    String name = StringUtils.getString(R.string.common_permission_storage);
                    if (!outData.contains(name)) {
                        outData.add(name);
                    }
                    break;
                }
                case "android.permission.CAMERA": {
                    String name = StringUtils.getString(R.string.common_permission_camera);
                    if (!outData.contains(name)) {
                        outData.add(name);
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name = StringUtils.getString(R.string.common_permission_music_and_audio);
                        if (!outData.contains(name)) {
                            outData.add(name);
                        }
                    }
                    break;
                case "android.permission.RECORD_AUDIO": {
                    String name = StringUtils.getString(R.string.common_permission_microphone);
                    if (!outData.contains(name)) {
                        outData.add(name);
                    }
                    break;
                }
                // Permissions without a case, such as ACCESS_MEDIA_LOCATION, contribute no name.
                default:
                    break;
            }
        }
        return outData;
    }


    @NonNull
    public static String getPermissionGroupName(Context context, String permission) {
        if (context == null) {
            return "";
        }

         if (permission == null) {
             return "";
         }

        switch (permission) {

            case "android.permission.CAMERA":
                return StringUtils.getString(R.string.common_permission_camera);
            case "android.permission.RECORD_AUDIO":
                return StringUtils.getString(R.string.common_permission_microphone);
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return StringUtils.getString(R.string.common_permission_storage);
            case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
                return StringUtils.getString(R.string.common_permission_image_and_video);
            case "android.permission.READ_MEDIA_AUDIO":
                return StringUtils.getString(R.string.common_permission_music_and_audio);
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.READ_PHONE_NUMBERS":
            case "android.permission.CALL_PHONE":
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
            case "android.permission.USE_SIP":
            case "android.permission.ANSWER_PHONE_CALLS":
                return StringUtils.getString(R.string.common_permission_phone);
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return StringUtils.getString(R.string.common_permission_all_file_access);
            default:
                return "";
        }

    }
}
