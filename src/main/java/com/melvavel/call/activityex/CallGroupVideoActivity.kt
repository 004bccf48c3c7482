/*
 * Group video call screen built on CallParentGroupActivity. While a call is on, the camera and
 * switch buttons call the shared CallManager engine, call start resets the button icons, and the
 * large area is refilled with the chosen member's video texture. Unlike the audio screens, it has
 * no start-status handling of its own and no speaker control. The answer, mic and hang-up views
 * are passed up to the base class.
 */
package com.melvavel.call.activityex

import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.melvavel.base.utils.ToastUtil
import com.melvavel.call.CallManager
import com.melvavel.call.R
import com.melvavel.call.databinding.ActivityCallVideoGroupBinding
import com.melvavel.call.util.removeSelfFromParent
import com.blankj.utilcode.util.ResourceUtils
import unnamed.HttpListenerDispatcher

class CallGroupVideoActivity : CallParentGroupActivity<ActivityCallVideoGroupBinding>() {

    override fun onEvent() {
        super.onEvent()
        click(mBindingChild?.btCamera) {
            // Only isOnCall gates these actions; there is no preview check as on the audio
            // screens.
            if (CallManager.isOnCall) {
                // A null engine reads as camera closed, so the else branch shows the on icon and
                // toast.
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

    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        // Both icons are set to enabled without asking the engine for its camera state.
        updateCameraEnabled(true)
        updateSwitchEnabled(true)
    }

    override fun freshLargeMember() {
        super.freshLargeMember()
        // When largeMember or the renderer container is null, nothing is moved.
        largeMember?.run {
            val areaRemoteRender = mBindingGroupParent?.areaLarge?.renderer
            if (areaRemoteRender != null) {
                // Clearing first keeps only one member's video in the large area.
                areaRemoteRender.removeAllViews()
                val videoTextureRenderer: TextureView = this.videoTextureRenderer
                // An Android View may have only one parent, and addView throws
                // IllegalStateException otherwise, so the texture is detached from wherever it was
                // shown before.
                videoTextureRenderer.removeSelfFromParent()
                areaRemoteRender.addView(videoTextureRenderer)
            }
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
            // Bounds are a square of minimumHeight, and setImageDrawable then shows it.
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
        HttpListenerDispatcher.dispatchSucceed(this, data, isRequest)
    }

    /**
     * Each getter uses !! and throws NullPointerException if the child binding is null.
     */
    override fun getLlHangupWhite(): LinearLayout {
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
