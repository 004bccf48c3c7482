/*
 * Manages one app-wide floating button, known by a fixed tag, that lets a quick-web page be parked
 * while its activity closes. showFloat creates the overlay through EasyFloat, hands the entity and
 * its web view to QuickWebManager and finishes the calling activity. checkFloatPermission can run
 * first to obtain overlay permission. Tapping the button opens a list popup on whichever activity
 * is on top. setFloatView runs on layout, drag and drag end, choosing a background and remembering
 * the resting position in floatLocation, which the next showFloat reuses unless hideFloatPop
 * clears it.
 */
package com.melvavel.base.quickweb

import android.app.Activity
import android.view.View
import com.melvavel.base.R
import com.melvavel.base.utils.ToastUtil
import com.melvavel.base.view.QuickWebFloatListPopup
import com.melvavel.base.view.web.MyWebView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.melvavel.base.utils.UiModeUtil
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

object QuickWebFloatPopHelper {

    private const val POP_TAG = "pop_quick_web_tag"

    /**
     * Set true by each drag event and false by dragEnd and showFloat; setFloatView reads it to
     * pick the drag background and to skip saving a position while the view moves.
     */
    internal var isOnDrag = false

    /**
     * Last resting position as (x, y) on screen; null makes the next showFloat use the default
     * spot.
     */
    private var floatLocation: Pair<Int, Int>? = null

    /**
     * Runs callback at once if overlay permission is held; otherwise asks for it and runs callback
     * on grant, or shows a denied toast and then failedCallback on refusal.
     */
    fun checkFloatPermission(
        activity: Activity,
        callback: (() -> Unit)?,
        failedCallback: (() -> Unit)? = null
    ) {
        if (!PermissionUtils.checkPermission(activity)) {
            requestFloatPermission(callback) {
                ToastUtil.showBottomToast(R.string.permission_denied)
                failedCallback?.invoke()
            }
        } else {
            callback?.invoke()
        }
    }

    private fun requestFloatPermission(
        callback: (() -> Unit)? = null,
        failedCallback: (() -> Unit)? = null
    ) {
        // The request goes through the current top activity, not the activity passed to
        // checkFloatPermission.
        val topActivity = ActivityUtils.getTopActivity()
        PermissionUtils.requestPermission(topActivity, object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                if (isOpen) callback?.invoke() else failedCallback?.invoke()
            }

        })
    }

    /**
     * Passing false keeps the saved position so the next showFloat reappears where the user left
     * the button.
     */
    fun hideFloatPop(clearLocation: Boolean) {
        EasyFloat.dismiss(POP_TAG)
        if (clearLocation) {
            floatLocation = null
        }
    }

    fun showFloat(
        activity: Activity,
        mQuickWeb: QuickWebEntity?,
        webView: MyWebView?,
        isAutoShow: Boolean = false
    ) {
        // When the button already exists, a manual show still parks the entity and closes the
        // activity using that button; an auto show does nothing.
        if (isFloatPopShowing()) {
            if (!isAutoShow) {
                //已经显示了则显示该浮窗
                QuickWebManager.getInstance().addEntity(mQuickWeb)
                QuickWebManager.getInstance().putWebView(mQuickWeb, webView)
                activity.finish()
            }
            return
        }
        isOnDrag = false
        if (floatLocation == null) {
            // Default spot is the left edge, 15% down the app screen: a 2000 px tall screen gives
            // y = 300.
            floatLocation = Pair(0, (ScreenUtils.getAppScreenHeight() * 0.15f).toInt())
        }
        EasyFloat.with(activity)
            .setTag(POP_TAG)
            .setLocation(floatLocation?.first ?: 0, floatLocation?.second ?: 0)
            .setLayout(R.layout.pop_quick_web_float) { view ->
                ClickUtils.applySingleDebouncing(
                    view.findViewById<View>(R.id.area),
                ) {
                    // The popup is built on the activity on top at tap time, because the activity
                    // that created the float is finished after creation; dark mode is read from
                    // that same activity.
                    val topActivity = ActivityUtils.getTopActivity()
                    val newDarkMode =
                        UiModeUtil.isDarkMode(topActivity)
                    XPopup.Builder(topActivity)
                        .enableDrag(false)
                        .isDarkTheme(newDarkMode)
                        .isLightStatusBar(!newDarkMode)
                        .isLightNavigationBar(!newDarkMode)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            QuickWebFloatListPopup(
                                topActivity
                            )
                        )
                        .show()
                }
                // Sets the first background and records the starting position as soon as the
                // layout is inflated.
                setFloatView(
                    view,
                    R.id.area,
                    R.drawable.bg_pop_quick_web_float_left,
                    R.drawable.bg_pop_quick_web_float_right,
                    R.drawable.bg_pop_quick_web_float_normal
                )
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .registerCallback {
                createResult { isCreated, msg, view ->
                    if (isCreated) {
                        // Handing over and finishing happen only once the overlay exists, so a
                        // failed creation leaves the page open.
                        if (!isAutoShow) {
                            QuickWebManager.getInstance().addEntity(mQuickWeb)
                            QuickWebManager.getInstance().putWebView(mQuickWeb, webView)
                            activity.finish()
                        }
                    }
                    // Compares against this exact message text to detect a missing-permission
                    // failure; any other text shows no toast.
                    if (msg == "No permission exception. You need to turn on overlay permissions.") {
                        ToastUtil.showBottomToast(R.string.permission_denied)
                    }
                }
                drag { view, _ ->
                    isOnDrag = true
                    setFloatView(
                        view,
                        R.id.area,
                        R.drawable.bg_pop_quick_web_float_left,
                        R.drawable.bg_pop_quick_web_float_right,
                        R.drawable.bg_pop_quick_web_float_normal
                    )
                }
                dragEnd {
                    // Cleared before setFloatView so it picks a side background and saves the
                    // settled position.
                    isOnDrag = false
                    setFloatView(
                        it,
                        R.id.area,
                        R.drawable.bg_pop_quick_web_float_left,
                        R.drawable.bg_pop_quick_web_float_right,
                        R.drawable.bg_pop_quick_web_float_normal
                    )
                }
            }
            .show()
    }

    fun isFloatPopShowing(): Boolean {
        return EasyFloat.isShow(POP_TAG)
    }

    internal fun setFloatView(
        floatView: View, rId: Int, rLeftId: Int, rRightId: Int,
        rDragId: Int,
    ) {
        val view = floatView.findViewById<View>(rId)!!
        if (isOnDrag) {
            view.setBackgroundResource(rDragId)
        } else {
            val location = IntArray(2)
            floatView.getLocationOnScreen(location)
            view.setBackgroundResource(
                if (location[0] >= ScreenUtils.getScreenWidth() / 2) {
                    rRightId
                } else {
                    rLeftId
                }
            )
            floatLocation = Pair(location[0], location[1])
        }
    }

}
