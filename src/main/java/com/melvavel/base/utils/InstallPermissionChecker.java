package com.melvavel.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Permission to install packages from this app (Android 8 and up).
 */
public class InstallPermissionChecker {

    /** The request code whose result InAppUpdateStrategy's result listener answers. */
    public static final int REQUEST_CODE = 123;

    public static boolean hasInstallPermission(Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Opens the system page where the user allows this app to install packages; it answers RESULT_OK
     * once allowed.
     */
    public static void requestInstallPermission(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
