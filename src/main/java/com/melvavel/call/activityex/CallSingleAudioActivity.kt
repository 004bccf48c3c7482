/*
 * One-to-one audio call screen built on CallParentActivity, sharing the layout binding of the
 * group audio screen. The hands-free button toggles the speaker on the shared CallManager engine,
 * the start status decides whether the request/hang-up area or the answer row is shown, and call
 * start syncs the icon with the engine's speaker state. The member add, delete and status
 * callbacks have empty bodies, so member changes do nothing on this screen.
 */
package com.melvavel.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.melvavel.base.utils.ToastUtil
import com.melvavel.call.CallManager
import com.melvavel.call.R
import com.melvavel.call.databinding.ActivityCallAudioBinding
import com.melvavel.call.entity.CallMemberExEntity
import unnamed.HttpListenerDispatcher

class CallSingleAudioActivity : CallParentActivity<ActivityCallAudioBinding>() {
    override fun onEvent() {
        super.onEvent()
        click(mBindingChild?.btHandsFree) {
            // Only an explicit false from isPreview blocks the toggle; a null engine lets it
            // through.
            if (CallManager.isOnCall
                && CallManager.mCallEngine?.isPreview() != false
            ) {
                // Null counts as closed, so the else branch runs.
                val speakerOpen = CallManager.mCallEngine?.isSpeakerOpen() == true
                if (speakerOpen) {
                    CallManager.mCallEngine?.closeSpeaker()
                    updateHandsFreeEnabled(false)
                    ToastUtil.showBottomToast(R.string.call_tips_hands_free_off)
                } else {
                    CallManager.mCallEngine?.openSpeaker()
                    updateHandsFreeEnabled(true)
                    ToastUtil.showBottomToast(R.string.call_tips_hands_free_on)
                }
            }
        }
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // Statuses 1 and 4 show the request/hang-up area, and 2 and 3 show the answer row; other
        // values change nothing.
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

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
    }

    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        val speakerOpen = CallManager.mCallEngine?.isSpeakerOpen()
        // With no engine this gives the off icon, where the group screen's check gives the on
        // icon.
        if (speakerOpen == null) {
            updateHandsFreeEnabled(false)
        } else updateHandsFreeEnabled(speakerOpen)
    }

    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateHandsAnswerVisible(visible: Boolean) {
        mBindingChild?.llHangupAnswer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateHandsFreeEnabled(enabled: Boolean) {
        mBindingChild?.btHandsFree?.run {
            // Uses setImageResource directly, without the square bounds the group screen sets.
            setImageResource(if (enabled) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off)
        }
    }

    override fun onSucceed(data: Any?, isRequest: Boolean) {
        HttpListenerDispatcher.dispatchSucceed(this, data, isRequest)
    }

    /**
     * These getters throw NullPointerException when the child binding is null.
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
