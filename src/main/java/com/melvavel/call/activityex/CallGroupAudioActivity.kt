/*
 * Group audio call screen built on CallParentGroupActivity. It wires the hands-free button to the
 * shared CallManager engine and switches between the request/hang-up area and the answer row as
 * the start status changes. It also hands the base class its mic, hang-up and answer views from
 * the child binding. Speaker state lives in the engine, and the button icon is only redrawn here
 * after each toggle or at call start.
 */
package com.melvavel.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.melvavel.base.utils.ToastUtil
import com.melvavel.call.CallManager
import com.melvavel.call.R
import com.melvavel.call.databinding.ActivityCallAudioBinding
import com.blankj.utilcode.util.ResourceUtils
import unnamed.HttpListenerDispatcher

class CallGroupAudioActivity : CallParentGroupActivity<ActivityCallAudioBinding>() {
    override fun onEvent() {
        super.onEvent()
        click(mBindingChild?.btHandsFree) {
            // A null engine passes the preview check, since only an explicit false blocks the
            // toggle.
            if (CallManager.isOnCall
                && CallManager.mCallEngine?.isPreview() != false
            ) {
                // Null reads as closed, so the else branch runs and the icon turns on.
                val speakerOpen = CallManager.mCallEngine?.isSpeakerOpen() == true
                if (speakerOpen) {
                    CallManager.mCallEngine?.closeSpeaker()
                    updateHandsFreeEnabled(false)
                    ToastUtil.showUpperToast(R.string.call_tips_hands_free_off)
                } else {
                    CallManager.mCallEngine?.openSpeaker()
                    updateHandsFreeEnabled(true)
                    ToastUtil.showUpperToast(R.string.call_tips_hands_free_on)
                }
            }
        }
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // Statuses 1 and 4 show the request/hang-up area, and 2 and 3 show the answer row; any
        // other value leaves both views as they were.
        when (CallManager.callStartStatus) {
            1 -> {
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }
            2, 3 -> {
                updateAreaRequestVisible(false)
                updateHandsAnswerVisible(true)
            }
            4 -> {
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }
        }
    }

    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        // Here a null engine counts as speaker on, because only an explicit false gives the off
        // icon.
        updateHandsFreeEnabled(CallManager.mCallEngine?.isSpeakerOpen() != false)
    }

    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateHandsAnswerVisible(visible: Boolean) {
        mBindingChild?.llHangupAnswer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateHandsFreeEnabled(enabled: Boolean) {
        mBindingChild?.btHandsFree?.run {
            val drawable =
                ResourceUtils.getDrawable(if (enabled) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off)
            // Both bounds use minimumHeight, so the icon is drawn as a square sized by its height.
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            setImageDrawable(drawable)
        }
    }

    override fun onSucceed(data: Any?, isRequest: Boolean) {
        HttpListenerDispatcher.dispatchSucceed(this, data, isRequest)
    }

    /**
     * These getters throw NullPointerException if the child binding is not set, so the base class
     * must call them only after it exists.
     */
    override fun getLlHangupWhite(): LinearLayout {
        return mBindingChild?.llHangupWhite!!
    }

    override fun getLlAnswer(): LinearLayout {
        return mBindingChild?.llAnswer!!
    }

    override fun getLlHangupAnswer(): LinearLayout {
        return mBindingChild?.llHangupAnswer!!
    }

    override fun getBtMic(): ImageView {
        return mBindingChild?.btMic!!
    }

    override fun getBtHangUp(): ImageView {
        return mBindingChild?.btHangup!!
    }
}
