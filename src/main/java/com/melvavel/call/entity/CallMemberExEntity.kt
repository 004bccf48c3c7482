/*
 * One call participant: its identity, display data, a status code and its own TextureView for
 * video. The view is built from the application context when the object is created. Equality and
 * hashing use only id, so an entry with changed status or name still matches the same member in
 * collections.
 */
package com.melvavel.call.entity

import android.view.TextureView

import com.blankj.utilcode.util.Utils

class CallMemberExEntity(
    var id: String,
    var name: String?,
    var avatar: String?,
    var status: Int = STATUS_WAITING,
    val videoTextureRenderer: TextureView = TextureView(Utils.getApp()),
) {
    companion object {
        /**
         * 等待接通
         */
        const val STATUS_WAITING = 1

        /**
         * 正常
         */
        const val STATUS_NORMAL = 2

        /**
         * 静音
         */
        const val STATUS_MUTE = 3

        /**
         * 接收超时
         */
        const val STATUS_TIMEOUT = 4

        /**
         * 离开通话
         */
        const val STATUS_LEAVE = 5
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance is never equal to a base instance with
        // the same id.
        if (javaClass != other?.javaClass) return false
        if (id != (other as CallMemberExEntity).id) return false
        return true
    }

    override fun toString(): String {
        return "CallMemberExEntity(id='$id', name='$name', avatar='$avatar', status=$status, videoTextureRenderer=$videoTextureRenderer)"
    }
}
