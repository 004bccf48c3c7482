/* Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): the overlay ("draw over other
 * apps") permission check and request. */
package com.lzf.easyfloat.permission

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.lzf.easyfloat.interfaces.OnPermissionResult

/** Checks the overlay permission, and asks for it through the system settings screen. */
object PermissionUtils {
    private const val TAG = "com.lzf.easyfloat.permission"
    private const val REQUEST_CODE = 199

    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Opens the system screen for the permission; the result tells whether it is held on return. */
    @JvmStatic
    fun requestPermission(activity: Activity, onPermissionResult: OnPermissionResult) {
        if (checkPermission(activity)) {
            onPermissionResult.permissionResult(true)
            return
        }
        val fragment = RequestFragment()
        fragment.onResult = onPermissionResult
        @Suppress("DEPRECATION")
        activity.fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /** A view-less fragment that starts the settings screen and reads the permission when it returns. */
    @Suppress("DEPRECATION")
    class RequestFragment : Fragment() {
        internal var onResult: OnPermissionResult? = null

        override fun onAttach(context: Context) {
            super.onAttach(context)
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            startActivityForResult(intent, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST_CODE) {
                val held = checkPermission(activity)
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                onResult?.permissionResult(held)
                onResult = null
            }
        }
    }
}
