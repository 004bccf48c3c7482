/* Stand-in for the XXPermissions library (com.hjq.permissions; not served by any registry): asks for runtime permissions and answers from Android's own permission state. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a permission request: {@code XXPermissions.with(context).permission(..).interceptor(..).request(..)}.
 * Permissions already granted are answered at once; the rest are asked of the system through the
 * interceptor (by default straight away).
 */
public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private OnPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * Turns off the library's checks of the request against the manifest; this stand-in makes none.
     */
    public XXPermissions unchecked() {
        return this;
    }

    /**
     * Requests the permissions; the callback hears the outcome.
     */
    public void request(@Nullable OnPermissionCallback callback) {
        if (mPermissions.isEmpty()) {
            return;
        }
        OnPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new OnPermissionInterceptor() {};
        List<String> permissions = new ArrayList<>(mPermissions);
        Activity activity = findActivity(mContext);
        if (isGranted(mContext, permissions.toArray(new String[0]))) {
            if (activity == null) {
                if (callback != null) {
                    callback.onGranted(permissions, true);
                }
                return;
            }
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // Without a live activity the system cannot be asked: what is missing stays denied.
            if (callback != null) {
                callback.onDenied(getDenied(mContext, permissions), false);
            }
            return;
        }
        interceptor.launchPermissionRequest(activity, permissions, callback);
    }

    /**
     * Whether every one of the permissions is granted.
     */
    public static boolean isGranted(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The permissions of the list that are not granted.
     */
    @NonNull
    public static List<String> getDenied(@NonNull Context context, @NonNull List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Whether the system will no longer ask for one of these denied permissions.
     */
    static boolean isDoNotAskAgain(@NonNull Activity activity, @NonNull List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!isGranted(activity, permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the app's permission settings page.
     */
    public static void startPermissionActivity(@NonNull Context context, @NonNull List<String> permissions) {
        Intent intent = getSettingsIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the app's permission settings page and tells the callback, on return, whether the
     * permissions are granted now.
     */
    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions,
                                               @Nullable OnPermissionPageCallback callback) {
        PermissionPageFragment.launch(activity, permissions, callback);
    }

    static Intent getSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
