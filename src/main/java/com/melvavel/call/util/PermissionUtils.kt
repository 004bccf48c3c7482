/*
 * Gates starting a call on two runtime grants and then the floating-window permission, in that
 * order. requestCallPermission asks the SDK for audio and camera; only when both come back granted
 * does it move to checkFloatPermission, which calls back at once if overlay drawing is allowed and
 * otherwise requests it from the top activity. Every denial path shows a toast and runs the
 * optional failure callback.
 */
package com.melvavel.call.util

import android.app.Activity
import android.content.Context
import com.melvavel.base.utils.ToastUtil
import com.melvavel.call.R
import com.melvavel.jimsdk.permissions.PermissionsUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils as EasyFloatPermissionUtils

object PermissionUtils {
    /**
     * Checks only; it never opens the permission screen.
     */
    fun checkFloatPermissionNoRequest(activity: Activity): Boolean {
        return EasyFloatPermissionUtils.checkPermission(activity)
    }

    private fun requestFloatPermission(
        callback: (() -> Unit)? = null,
        failedCallback: (() -> Unit)? = null
    ) {

        val topActivity = ActivityUtils.getTopActivity()
        // With no live activity to show the request on, this counts as a denial.
        if (topActivity == null || topActivity.isDestroyed) {
            failedCallback?.invoke()
        } else {
            EasyFloatPermissionUtils.requestPermission(topActivity, object : OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    if (isOpen) {
                        callback?.invoke()
                    } else {
                        failedCallback?.invoke()
                    }
                }
            })
        }
    }

    fun requestCallPermission(
        callback: () -> Unit,
        failedCallback: (() -> Unit)? = null
    ) {
        PermissionsUtils.checkAudioAndCamera(object : PermissionsUtils.PermissionsCallback() {
            override fun onDenied() {
                ToastUtil.showBottomToast(StringUtils.getString(R.string.call_permission_denied))
                failedCallback?.invoke()
            }

            override fun onGranted(permissions: MutableList<String>) {
                // Two granted permissions are taken as both audio and camera; any other count is
                // handled like a denial.
                if(permissions.size == 2) {
                    val topActivity = ActivityUtils.getTopActivity()

                    checkFloatPermission(
                        topActivity,
                        { callback.invoke() },
                        {
                            failedCallback?.invoke()
                        }
                    )
                } else {
                    ToastUtil.showBottomToast(StringUtils.getString(R.string.call_permission_denied))
                    failedCallback?.invoke()
                }
            }
        })
    }

    fun checkFloatPermission(
        context: Context,
        callback: (() -> Unit)?,
        failedCallback: (() -> Unit)? = null
    ) {
        if (!EasyFloatPermissionUtils.checkPermission(context)) {
            // The failure lambda adds the toast, so it shows whether the user refused or no
            // activity was available.
            requestFloatPermission(callback) {
                ToastUtil.showBottomToast(R.string.call_float_permission_denied)
                failedCallback?.invoke()
            }
        } else {
            callback?.invoke()
        }
    }
}
