/* Stand-in for the XXPermissions library (com.hjq.permissions; not served by any registry): the outcome of a visit to the app's permission settings. */
package com.hjq.permissions;

/**
 * Hears, on return from the settings page, whether the permissions are now granted.
 */
public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {}
}
