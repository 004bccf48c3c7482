/* Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): the hook that fills a float's view. */
package com.lzf.easyfloat.interfaces

import android.view.View

/** Given the float's inflated layout before it is shown. */
fun interface OnInvokeView {
    fun invoke(view: View)
}
