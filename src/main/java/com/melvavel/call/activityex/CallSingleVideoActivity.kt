/*
 * Runs the 1:1 video call page on top of CallParentActivity. It reacts to call events from
 * CallManager by showing or hiding the request and answer rows, and by moving each member's video
 * renderer into the local or remote container. The camera and switch buttons act only while
 * CallManager reports a call running. Views are reached through mBindingChild: the update helpers
 * do nothing while it is null, but the view getters at the end throw.
 */
package com.melvavel.call.activityex

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ResourceUtils
import com.melvavel.base.utils.ToastUtil
import com.melvavel.call.CallManager
import com.melvavel.call.R
import com.melvavel.call.databinding.ActivityCallVideoBinding
import com.melvavel.call.entity.CallMemberExEntity
import com.melvavel.call.util.removeSelfFromParent
import unnamed.HttpListenerDispatcher

/**
 * 1:1 video call: the other side's video fills the page, our own camera sits in the corner.
 */
class CallSingleVideoActivity : CallParentActivity<ActivityCallVideoBinding>() {

    override fun onEvent() {
        super.onEvent()
        click(mBindingChild?.btCamera) {
            if (CallManager.isOnCall) {
                // The icon and toast follow the state read before the tap: an open camera is
                // closed and shown as off, otherwise it is opened and shown as on.
                if (CallManager.mCallEngine?.isCameraOpen() == true) {
                    CallManager.mCallEngine?.closeCamara()
                    updateCameraEnabled(false)
                    ToastUtil.showBottomToast(R.string.call_tips_camera_off)
                } else {
                    CallManager.mCallEngine?.openCamara()
                    updateCameraEnabled(true)
                    ToastUtil.showBottomToast(R.string.call_tips_camera_on)
                }
            }
        }

        click(mBindingChild?.btSwitch) {
            if (CallManager.isOnCall) {
                CallManager.mCallEngine?.switchCamara()
            }
        }
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // Statuses 1 and 4 show the request/hangup area, and 2 and 3 show the answer row. Any
        // other value leaves both as they were.
        when (CallManager.callStartStatus) {
            1, 4 -> {
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }

            2, 3 -> {
                updateAreaRequestVisible(false)
                updateHandsAnswerVisible(true)
            }
        }
    }

    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        updateCameraEnabled(true)
        updateSwitchEnabled(true)
        // The renderers are placed when the call starts and again on every member add, status
        // change or removal below, since any of these can change who is shown.
        showRenderers()
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        showRenderers()
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
        showRenderers()
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
        showRenderers()
    }

    /** Puts our own video in the corner and the other side's over the page, each while its camera is on. */
    private fun showRenderers() {
        val binding = mBindingChild ?: return
        show(binding.areaLocalRender, CallManager.selfMember)
        show(binding.areaRemoteRender, CallManager.callSingleMember)
    }

    private fun show(container: ViewGroup, member: CallMemberExEntity?) {
        // With no member yet, or a muted one, the container is left empty and gone.
        if (member == null || member.status == CallMemberExEntity.STATUS_MUTE) {
            container.removeAllViews()
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        // Skipped when the renderer already sits here, so repeated updates do not rebuild it.
        // Otherwise the renderer is first detached from its old parent, because Android refuses to
        // add a view that still has one.
        if (member.videoTextureRenderer.parent != container) {
            container.removeAllViews()
            member.videoTextureRenderer.removeSelfFromParent()
            container.addView(member.videoTextureRenderer)
        }
    }

    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateHandsAnswerVisible(visible: Boolean) {
        mBindingChild?.llHangupAnswer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateCameraEnabled(enabled: Boolean) {
        mBindingChild?.btCamera?.run {
            val drawable =
                ResourceUtils.getDrawable(if (enabled) R.drawable.icon_camera_on else R.drawable.icon_camera_off)
            // The bounds use the minimum height for both sides, which gives a square.
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            setImageDrawable(drawable)
        }
    }

    private fun updateSwitchEnabled(enabled: Boolean) {
        mBindingChild?.btSwitch?.run {
            val drawable =
                ResourceUtils.getDrawable(if (enabled) R.drawable.icon_switch_camera else R.drawable.icon_switch_camera_disable)
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            setImageDrawable(drawable)
        }
    }

    override fun onSucceed(data: Any?, isRequest: Boolean) {
        // Success replies are handed to HttpListenerDispatcher with this page as the target.
        HttpListenerDispatcher.dispatchSucceed(this, data, isRequest)
    }

    override fun getLlHangupWhite(): LinearLayout {
        // The !! throws if the binding is not set yet, so callers may use these getters only after
        // the layout is bound.
        return mBindingChild?.llHangupWhite!!
    }

    override fun getBtMic(): ImageView {
        return mBindingChild?.btMic!!
    }

    override fun getLlAnswer(): LinearLayout {
        return mBindingChild?.llAnswer!!
    }

    override fun getBtHangUp(): ImageView {
        return mBindingChild?.btHangup!!
    }

    override fun getLlHangupAnswer(): LinearLayout {
        return mBindingChild?.llHangupAnswer!!
    }
}
