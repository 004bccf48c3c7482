package com.melvavel.call.util

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.melvavel.call.CallManager
import com.melvavel.call.R
import com.melvavel.call.entity.CallMemberExEntity

/**
 * The small window a running call shrinks to: it shows the call time (and the shown member's video
 * in a video call) over the app, and a tap on it brings the call page back.
 */
object FloatPopHelperEx {

    private const val POP_TAG = "pop_call_float_tag"

    private var floatView: View? = null

    private var showMember: CallMemberExEntity? = null

    /** The call page that went to the back for the window. */
    private var callPageClass: Class<out Activity>? = null

    fun isFloatPopShowing(): Boolean = EasyFloat.isShow(POP_TAG)

    /**
     * Shows the window and sends the call page to the back.
     */
    fun showFloat(activity: Activity, during: String, member: CallMemberExEntity?) {
        if (isFloatPopShowing()) return
        showMember = member
        callPageClass = activity.javaClass
        EasyFloat.with(activity)
            .setTag(POP_TAG)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLocation(0, (ScreenUtils.getAppScreenHeight() * 0.15f).toInt())
            .setLayout(R.layout.pop_call_float) { view ->
                floatView = view
                view.findViewById<TextView>(R.id.tv_during)!!.text = during
                view.findViewById<ImageView>(R.id.iv_mode)!!.setImageResource(
                    if (CallManager.isVideo()) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red
                )
                showMemberVideo()
                ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.area)) {
                    backToCallPage()
                }
            }
            .show()
        activity.moveTaskToBack(true)
    }

    private fun backToCallPage() {
        val page = callPageClass
        hideFloatPop()
        if (page != null) {
            val top = ActivityUtils.getTopActivity()
            top.startActivity(Intent(top, page))
        }
    }

    /** Shows the member's video in a video call whose camera is on. */
    private fun showMemberVideo() {
        val view = floatView ?: return
        val container = view.findViewById<ViewGroup>(R.id.renderer)!!
        val member = showMember
        container.removeAllViews()
        if (CallManager.isVideo() && member != null && member.status != CallMemberExEntity.STATUS_MUTE) {
            member.videoTextureRenderer.removeSelfFromParent()
            container.addView(member.videoTextureRenderer)
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
    }

    fun hideFloatPop() {
        floatView?.findViewById<ViewGroup>(R.id.renderer)?.removeAllViews()
        floatView = null
        showMember = null
        EasyFloat.dismiss(POP_TAG)
    }

    /** The call ended while shrunk: the window goes. */
    fun hideFloatPopByDiscard(isVideo: Boolean) {
        callPageClass = null
        hideFloatPop()
    }

    fun updateFloatPopDuring(during: String) {
        floatView?.findViewById<TextView>(R.id.tv_during)?.text = during
    }

    /** The 1:1 video call got connected: the other side's video shows. */
    fun updateSingleVideoCallStart() {
        if (floatView == null) return
        if (showMember == null) showMember = CallManager.callSingleMember
        showMemberVideo()
    }

    fun updateFloatPopVideoMuted(member: CallMemberExEntity, isMute: Boolean) {
        if (floatView == null || member != showMember) return
        showMemberVideo()
    }
}
