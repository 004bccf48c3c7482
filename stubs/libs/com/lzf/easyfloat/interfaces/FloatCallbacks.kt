/* Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): the float window callbacks. */
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

/** The callbacks of one float window, set in EasyFloat.Builder.registerCallback { ... }. */
class FloatCallbacks {
    internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
    internal var drag: ((View, MotionEvent) -> Unit)? = null
    internal var dragEnd: ((View) -> Unit)? = null

    inner class Builder {
        /** Told whether the window was created, why not, and its view. */
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createResult = action
        }

        /** Told of each move while the window is dragged. */
        fun drag(action: (view: View, event: MotionEvent) -> Unit) {
            drag = action
        }

        /** Told when a drag ends, after the window settled. */
        fun dragEnd(action: (view: View) -> Unit) {
            dragEnd = action
        }
    }
}
