package com.melvavel.call.util

import android.view.View
import android.view.ViewGroup

/**
 * Detaches the view from its parent, if it has one, so it can be added elsewhere.
 */
fun View.removeSelfFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
