/*
 * Static entry points for a permission request: launchRequest starts it through
 * PermissionFragment, and the notify methods relay granted and denied outcomes to an optional
 * OnPermissionCallback, without consulting the interceptor, activity or requested list they
 * receive.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;

import java.util.List;

public final class PermissionDispatcher {
    public static void launchRequest(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List<String> permissions, @Nullable OnPermissionCallback callback) {
        // The interceptor comes first here but third in the launch call, after activity and
        // permissions.
        PermissionFragment.launch(activity, permissions, interceptor, callback);
    }

    public static void notifyRationale(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List<String> permissions, boolean shouldShowTips, @Nullable OnPermissionCallback callback) {
        // Intentionally does nothing
    }

    public static void notifyGranted(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List<String> permissions, @NonNull List<String> grantedPermissions, boolean allGranted, @Nullable OnPermissionCallback callback) {
        // With a null callback the granted outcome is dropped without error, and notifyDenied does
        // the same.
        if (callback == null) {
            return;
        }
        // allGranted is passed on unchanged, not recomputed from the two lists.
        callback.onGranted(grantedPermissions, allGranted);
    }

    public static void notifyDenied(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List<String> permissions, @NonNull List<String> deniedPermissions, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDenied(deniedPermissions, doNotAskAgain);
    }
}
