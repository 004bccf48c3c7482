/* Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): float windows over every app,
 * added to the WindowManager as application overlays, found again by tag, dragged and settled at a side. */
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.permission.PermissionUtils

/** Float windows, one per tag. */
class EasyFloat {

    /** The settings of one float window; show() makes it. */
    class Builder(private val context: Context) {
        private var tag: String? = null
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var showPattern = ShowPattern.FOREGROUND
        private var sidePattern = SidePattern.DEFAULT
        private var dragEnable = true
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var location: Pair<Int, Int>? = null
        private val callbacks = FloatCallbacks()

        fun setTag(tag: String?): Builder = apply { this.tag = tag }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null): Builder = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setShowPattern(showPattern: ShowPattern): Builder = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { this.sidePattern = sidePattern }

        fun setDragEnable(dragEnable: Boolean): Builder = apply { this.dragEnable = dragEnable }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setLocation(x: Int, y: Int): Builder = apply { location = Pair(x, y) }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks.Builder().builder()
        }

        /** Makes the window, unless the permission is missing or the tag is taken; createResult tells which. */
        fun show() {
            val key = tag ?: DEFAULT_TAG
            when {
                layoutId == 0 -> callbacks.createResult?.invoke(false, "No layout exception. You need to set up the layout file.", null)
                // With no overlay permission this stub only reports a failure through
                // createResult. EasyFloat instead opens the permission request itself when the
                // Builder's context is an Activity, and reports a failure only when it cannot ask.
                !PermissionUtils.checkPermission(context) ->
                    callbacks.createResult?.invoke(false, "No permission exception. You need to turn on overlay permissions.", null)
                windows.containsKey(key) ->
                    callbacks.createResult?.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null)
                else -> {
                    val window = FloatWindow(context.applicationContext, key, showPattern, sidePattern, dragEnable, callbacks)
                    val view = LayoutInflater.from(context).inflate(layoutId, window.frame, false)
                    window.frame.addView(view)
                    invokeView?.invoke(view)
                    window.add(gravity, offsetX, offsetY, location)
                    windows[key] = window
                    callbacks.createResult?.invoke(true, null, view)
                }
            }
        }
    }

    /** One window on the screen. */
    private class FloatWindow(
        val context: Context, val tag: String, val showPattern: ShowPattern, val sidePattern: SidePattern,
        val dragEnable: Boolean, val callbacks: FloatCallbacks
    ) {
        val frame = FrameLayout(context)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.START
        }
        private var lastX = 0f
        private var lastY = 0f

        fun add(gravity: Int, offsetX: Int, offsetY: Int, location: Pair<Int, Int>?) {
            val metrics = context.resources.displayMetrics
            frame.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (location != null) {
                params.x = location.first
                params.y = location.second
            } else {
                params.x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.CENTER_HORIZONTAL -> (metrics.widthPixels - frame.measuredWidth) / 2
                    Gravity.END, Gravity.RIGHT -> metrics.widthPixels - frame.measuredWidth
                    else -> 0
                } + offsetX
                params.y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.CENTER_VERTICAL -> (metrics.heightPixels - frame.measuredHeight) / 2
                    Gravity.BOTTOM -> metrics.heightPixels - frame.measuredHeight
                    else -> 0
                } + offsetY
            }
            if (sidePattern == SidePattern.AUTO_HORIZONTAL && location != null) {
                settle()
            }
            frame.visibility = if (showPattern == ShowPattern.FOREGROUND && startedActivities == 0) View.GONE else View.VISIBLE
            if (dragEnable) {
                frame.setOnTouchListener { _, event -> onTouch(event) }
            }
            windowManager.addView(frame, params)
        }

        private fun onTouch(event: MotionEvent): Boolean {
            val view = frame.getChildAt(0) ?: frame
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x += (event.rawX - lastX).toInt()
                    params.y += (event.rawY - lastY).toInt()
                    lastX = event.rawX
                    lastY = event.rawY
                    windowManager.updateViewLayout(frame, params)
                    callbacks.drag?.invoke(view, event)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (sidePattern != SidePattern.DEFAULT) {
                        // The stub moves the window to the edge in one layout update, where
                        // EasyFloat slides it there with an animation.
                        settle()
                        windowManager.updateViewLayout(frame, params)
                    }
                    callbacks.dragEnd?.invoke(view)
                }
            }
            return false
        }

        /** Moves the window to the side edge nearer its centre. */
        private fun settle() {
            val screenWidth = context.resources.displayMetrics.widthPixels
            val width = if (frame.width > 0) frame.width else frame.measuredWidth
            params.x = if (params.x + width / 2 < screenWidth / 2) 0 else screenWidth - width
        }

        fun remove() {
            if (frame.isAttachedToWindow || frame.parent != null) {
                windowManager.removeViewImmediate(frame)
            }
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val windows = LinkedHashMap<String, FloatWindow>()
        private var startedActivities = 0
        /** The application whose activities are counted (one on a phone; one per test here). */
        private var watched: Application? = null

        /** Starts a float window's settings; the context's application hosts the window. */
        @JvmStatic
        fun with(activity: Context): Builder {
            if (watched !== activity.applicationContext && activity is Activity) {
                // The caller's activity is on the screen, though it started before the watch began.
                startedActivities = 1
            }
            watchForeground(activity.applicationContext as Application)
            return Builder(activity)
        }

        /** Removes the window of the tag, if any. */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            // force is ignored here, and the window is removed at once in every case; EasyFloat
            // plays the exit animation unless force is true.
            windows.remove(tag ?: DEFAULT_TAG)?.remove()
        }

        /** Whether the window of the tag is on the screen and visible. */
        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = windows[tag ?: DEFAULT_TAG]?.frame?.visibility == View.VISIBLE

        /** Shows FOREGROUND windows while an activity of the app is started and hides them otherwise. */
        private fun watchForeground(application: Application) {
            if (watched === application) return
            watched = application
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) {
                    startedActivities++
                    updateForeground()
                }

                override fun onActivityStopped(activity: Activity) {
                    startedActivities = maxOf(0, startedActivities - 1)
                    updateForeground()
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }

        private fun updateForeground() {
            for (window in windows.values) {
                if (window.showPattern == ShowPattern.FOREGROUND) {
                    window.frame.visibility = if (startedActivities > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
