/* Stand-in for the XXPermissions library (com.hjq.permissions; not served by any registry): the result of a permission request. */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Hears which permissions of a request were granted and which denied.
 */
public interface OnPermissionCallback {

    /**
     * These permissions are granted; allGranted tells whether they are all that was asked for.
     */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * These permissions were denied; doNotAskAgain tells whether the system will no longer ask for them.
     */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {}
}
