/* Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): the overlay permission result. */
package com.lzf.easyfloat.interfaces

/** Told whether the overlay permission is held after asking for it. */
interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
