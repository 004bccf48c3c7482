package com.melvavel.imsdk.contact.adapter

import com.chad.library.adapter.base.BaseNodeAdapter

/**
 * expandOrCollapse for a position looked up with indexOf: a node no longer in the list (-1)
 * changes nothing and returns 0.
 */
fun BaseNodeAdapter.expandOrCollapseExt(
    position: Int,
    animate: Boolean,
    notify: Boolean,
    parentPayload: Any?
): Int {
    if (position !in data.indices) {
        return 0
    }
    return expandOrCollapse(position, animate, notify, parentPayload)
}
