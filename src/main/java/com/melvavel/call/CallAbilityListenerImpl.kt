/*
 * Connects the app's call-ability interface and the IM SDK's call events to CallManager and the
 * call screens. Outgoing requests check the engine app ID and whether a call is already open, set
 * up CallManager, and then open the call page once permissions are granted. Incoming BizCallEvents
 * are converted to MsgBizCallContent and routed by chat type and status to handlers that ring,
 * join, leave, invite or close. A call counts as in progress while a call activity is on the stack
 * or the ringing popup is visible. The popup, its notification and the close path share
 * ringingCallId, openRingingCall and isReceivedCloseEvent, so a close that arrives during a
 * permission prompt cancels whatever that prompt would have shown.
 */
package com.melvavel.call

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvavel.base.ability.CallAbilityManager
import com.melvavel.base.utils.LiveDataBus
import com.melvavel.base.utils.SpManager
import com.melvavel.base.utils.ToastUtil
import com.melvavel.call.activityex.CallParentActivity
import com.melvavel.call.activityex.CallParentGroupActivity
import com.melvavel.call.engine.zego.KeyCenter
import com.melvavel.call.util.FloatPopHelperEx
import com.melvavel.call.util.NotifyHelper
import com.melvavel.call.util.PermissionUtils
import com.melvavel.jimsdk.db.DbManager
import com.melvavel.jimsdk.imageloader.ImageLoader
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBizCallContent
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.owen.im.OIM
import com.owen.im.callback.interfaces.GroupGetMemberInfoListener
import com.owen.im.internal.connect.db.model.GroupMember
import com.owen.im.internal.listener.AudioAndVideoCallListener
import com.owen.im.internal.model.message.call.BizCallEvent
import com.owen.im.internal.model.message.call.CallMemberDTO
import com.owen.im.internal.model.message.call.ICallEvent

/**
 * zegoKey is stored as KeyCenter's appID at construction. A value of zero or below makes every
 * later start, join or answer stop with the invalid-app-ID toast.
 */
class CallAbilityListenerImpl(zegoKey: Long) : CallAbilityManager.OnCallAbilityListener,
    AudioAndVideoCallListener {
    companion object {
        /**
         * The incoming-call popup is created, checked and dismissed in EasyFloat under this tag.
         * isOnCall also treats a visible popup with this tag as an active call.
         */
        private const val POP_CALL_REQUEST_RECEIVE_TAG = "pop_call_request_receive_tag"
    }


    /**
     * Holds the UID of the logged-in user, or an empty string when there is no login info. It is
     * the id used to find this user among a group event's operated users.
     */
    private var selfId: String

    /**
     * 标记是否收到过关闭事件
     */
    private var isReceivedCloseEvent = false

    /** The call the incoming-call popup rings for; it has no CallManager.callId until answered. */
    private var ringingCallId: String? = null

    /** What a tap on the ringing popup does: opens the call page of the call it rings for. */
    private var openRingingCall: (() -> Unit)? = null

    /**
     * The login info and the key are read once here, and this class never updates selfId
     * afterwards.
     */
    init {
        val loginInfo = SpManager.getInstance().loginInfo
        selfId = loginInfo?.userUID ?: ""
        KeyCenter.getInstance().appID = zegoKey
    }

    /**
     * Starts the existing call activity's class from the top activity to bring it back to the
     * front. This does nothing when only the ringing popup makes isOnCall true, because then no
     * call activity is on the stack.
     */
    override fun restartCallPageToFront() {
        if (!isOnCall()) {
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        val callActivity = getCallActivityExistsFromStack() ?: return
        topActivity.startActivity(Intent(topActivity, callActivity.javaClass))
    }

    /**
     * Builds content that carries only CallManager.callId and passes it through onCloseCall, so it
     * takes the same teardown path as a close event from the server. This method sends no request
     * of its own.
     */
    override fun closeCall() {
        if (!isOnCall()) {
            return
        }
        val bizCallEvent = MsgBizCallContent()
        bizCallEvent.callId = CallManager.callId
        onCloseCall(bizCallEvent)
    }

    /**
     * Joins an existing group call with start status 4, where calls this user starts use 1.
     * CallManager receives only the callId here: no room, token or timeout.
     */
    override fun joinGroupCall(isVideo: Boolean, chatId: String?, callId: String?) {
        if (checkAppIdInvalid()) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        if (isOnCall()) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }

        initCallManager(chatId ?: "", isVideo, true, 4)
        CallManager.initCallInfo(callId ?: "")
        jump2CallPage()
    }

    /**
     * When no call is active, a toast is shown. A callId that differs from CallManager.callId is
     * ignored without a toast. The result toast comes from the callAddMemberApi callback, using
     * the server's tips text on failure.
     */
    override fun addGroupCallMembers(callId: String?, groupMembers: ArrayList<CallMemberDTO>?) {
        if (!isOnCall()) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_tips_not_on_calling))
            return
        }
        if (callId != CallManager.callId) {
            return
        }
        CallManager.callAddMemberApi(groupMembers ?: ArrayList()) { isSuccess, tips ->
            if (isSuccess) {
                ToastUtil.showBottomToast(StringUtils.getString(R.string.call_tips_group_invite_success))
            } else {
                ToastUtil.showBottomToast(tips)
            }
        }
    }

    /**
     * Runs the app-ID and busy checks, then initializes CallManager for a non-group call with
     * start status 1 and adds the peer as its only member. The call page opens once call
     * permissions are granted. Null arguments become empty strings.
     */
    override fun startSingleCall(chatId: String?, name: String?, head: String?, isVideo: Boolean) {
        if (checkAppIdInvalid()) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }

        if (isOnCall()) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        initCallManager(chatId ?: "", isVideo, false, 1)
        CallManager.addSingleCallMember(chatId ?: "", name ?: "", head ?: "")
        jump2CallPage()
    }

    /**
     * Works like startSingleCall, except that the call is flagged as a group call and the given
     * member list, or an empty one when null, is added instead of a single peer.
     */
    override fun startGroupCall(
        chatId: String?, groupMembers: ArrayList<CallMemberDTO>?, isVideo: Boolean
    ) {
        if (checkAppIdInvalid()) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        if (isOnCall()) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        initCallManager(chatId ?: "", isVideo, true, 1)
        CallManager.addGroupCallMembers(groupMembers ?: ArrayList())
        jump2CallPage()
    }

    /**
     * Returns true while the popup rings, so an unanswered incoming call also blocks new outgoing
     * and incoming calls. This is not CallManager.isOnCall, which the group join, leave and invite
     * handlers check instead.
     */
    override fun isOnCall(): Boolean {
        return getCallActivityExistsFromStack() != null || EasyFloat.isShow(
            POP_CALL_REQUEST_RECEIVE_TAG
        )
    }

    /**
     * When the app returns to the foreground, a call activity on the stack is brought to the
     * front. The exception is when the call's floating window is showing and the overlay
     * permission is held; then the floating window stays. Going to the background does nothing
     * here.
     */
    override fun updateAppStatus(isFront: Boolean) {
        if (isFront) {
            val callActivity = getCallActivityExistsFromStack() ?: return
            if (FloatPopHelperEx.isFloatPopShowing() && PermissionUtils.checkFloatPermissionNoRequest(
                    ActivityUtils.getTopActivity()
                )
            ) {
                return
            }
            val topActivity = ActivityUtils.getTopActivity()
            topActivity.startActivity(Intent(topActivity, callActivity.javaClass))
        }
    }

    /** The ringing call's notification was tapped: its call opens as a tap on the ringing popup opens it. */
    override fun openRingingCall(callConfig: String) {
        // Acts only while the ringing popup is visible and the callId in the notification's JSON
        // equals ringingCallId, so tapping a notification for a call that is no longer ringing
        // opens nothing. The popup check runs first, so the JSON is parsed only while a popup
        // shows.
        if (EasyFloat.isShow(POP_CALL_REQUEST_RECEIVE_TAG) && org.json.JSONObject(callConfig).optString("callId") == ringingCallId) {
            openRingingCall?.invoke()
        }
    }

    /**
     * A null callback requests no permission at all.
     */
    override fun checkCallPermission(callback: (() -> Unit)?) {
        if (callback != null) {
            PermissionUtils.requestCallPermission(callback)
        }
    }

    /**
     * Only BizCallEvents that convert to a non-null MsgBizCallContent are handled; any other event
     * is dropped silently.
     */
    override fun onCallStatusChanged(event: ICallEvent?) {
        if(event == null ){
            return
        }
        if(event !is BizCallEvent){
            return
        }
        val msgBizCallContent = OIMMsgBeanConverterUtils.convertBizCallEvent(event)
        if(msgBizCallContent == null){
            return
        }
        // Chat type 0 is handled as a one-to-one call and every other chat type as a group call.
        // Every group event, whatever its status, posts its chat ID on the updateGroupCall channel
        // after it is handled.
        if (msgBizCallContent.chatType == 0) {
            onSingleCallEvent(msgBizCallContent)
        } else {
            onGroupCallEvent(msgBizCallContent)
            // an open chat of the group shows the group's running call again
            LiveDataBus.getInstance().with("updateGroupCall").setValue(msgBizCallContent.chatId)
        }
    }

    /**
     * Status 1 rings, 6 confirms the current call, and 2, 3, 4, 5, 7, 8 and 12 all close. Any
     * other status is ignored.
     */
    private fun onSingleCallEvent(bizCallEvent: MsgBizCallContent) {
        when (bizCallEvent.status) {
            1 -> {
                onSingleCallReceive(bizCallEvent)
            }
            2, 3, 4, 5, 7, 8, 12 -> {
                onCloseCall(bizCallEvent)
            }
            6 -> {
                onAcceptCall(bizCallEvent)
            }
        }
    }

    /**
     * An accept for any call other than CallManager's current one does nothing, including one that
     * arrives after release.
     */
    private fun onAcceptCall(bizCallEvent: MsgBizCallContent) {
        if (bizCallEvent.callId != CallManager.callId) {
            return
        }
        CallManager.notifySingleConfirm()
    }

    /**
     * When a call activity or popup already exists, the event is dropped and no reply is sent. The
     * caller's name and avatar come from the local friend record, so a caller who is not a contact
     * rings with an empty name and avatar. callType 2 rings as video and any other type as audio.
     */
    private fun onSingleCallReceive(bizCallMsg: MsgBizCallContent) {
        if (isOnCall()) {
            return
        }
        val contactModel =
            DbManager.getInstance().contactManager.getFriend(bizCallMsg.initiatorId)
        val callId = bizCallMsg.callId
        val chatId = bizCallMsg.chatId
        val roomId = bizCallMsg.roomId
        val token = bizCallMsg.token
        val timeout = bizCallMsg.timeout
        val userId = bizCallMsg.initiatorId
        val userName = contactModel?.nickNameOrRemark ?: ""
        val userAvatar = contactModel?.avatar ?: ""
        val isVideo = bizCallMsg.callType == 2
        val isGroupCall = false
        val groupMembers = null
        showCallRequestReceiveDialog(
            callId,
            chatId,
            roomId,
            token,
            timeout,
            userId,
            userName,
            userAvatar,
            isVideo,
            isGroupCall,
            groupMembers
        )
    }

    /**
     * Status 1 rings only if this user is listed in operatedUsers. Status 9 rings a listed user
     * and otherwise reports invitees. Statuses 2, 3, 4, 5, 7 and 12 close the call for a listed
     * user and otherwise report a leave. Statuses 6 and 10 report joins, and 8 and 11 always
     * close. Matching calls contains with a CallMemberDTO whose only set field is selfId, so it
     * depends on how CallMemberDTO defines equality.
     */
    private fun onGroupCallEvent(bizCallEvent: MsgBizCallContent) {
        when (bizCallEvent.status) {
            1 -> {
                val operatedUsers = bizCallEvent.operatedUsers
                val groupCallMember = CallMemberDTO()
                groupCallMember.id = selfId
                if (operatedUsers.contains(groupCallMember))
                    onGroupCallReceive(bizCallEvent)
            }
            2, 3, 4, 5, 7, 12 -> {
                val operatedUsers = bizCallEvent.operatedUsers
                if (operatedUsers != null) {
                    val groupCallMember = CallMemberDTO()
                    groupCallMember.id = selfId
                    if (operatedUsers.contains(groupCallMember)) {
                        onCloseCall(bizCallEvent)
                        return
                    }
                }
                onGroupCallLeave(bizCallEvent)
            }
            6, 10 -> {
                onGroupCallJoin(bizCallEvent)
            }
            8, 11 -> {
                onCloseCall(bizCallEvent)
            }
            9 -> {
                val operatedUsers = bizCallEvent.operatedUsers
                val groupCallMember = CallMemberDTO()
                groupCallMember.id = selfId
                if (operatedUsers.contains(groupCallMember)) {
                    onGroupCallReceive(bizCallEvent)
                } else {
                    onGroupCallInvite(bizCallEvent)
                }
            }
        }
    }

    /**
     * 群通话-有人加入
     */
    private fun onGroupCallJoin(
        bizCallEvent: MsgBizCallContent
    ) {
        // Both checks use CallManager's own state. Nothing is reported until CallManager holds a
        // call whose callId matches the event.
        if (!CallManager.isOnCall) {
            return
        }
        if (bizCallEvent.callId != CallManager.callId) {
            return
        }
        CallManager.notifyGroupMemberJoin(bizCallEvent.operatedUsers)
    }

    /**
     * 群通话-离开
     */
    private fun onGroupCallLeave(
        bizCallEvent: MsgBizCallContent
    ) {
        // The second argument is true only for statuses 3 and 12. This lets CallManager handle
        // those two leaves differently from 2, 4, 5 and 7.
        if (!CallManager.isOnCall) {
            return
        }
        if (bizCallEvent.callId != CallManager.callId) {
            return
        }
        CallManager.notifyGroupMemberLeave(
            bizCallEvent.operatedUsers,
            bizCallEvent.status == 3 || bizCallEvent.status == 12
        )
    }


    /**
     * 关闭音视频通话
     */
    private fun onCloseCall(bizCallEvent: MsgBizCallContent) {
        // The flag is set before any check, so even a close for another call cancels a pending
        // permission callback in showCallRequestReceiveDialog or jump2CallPage.
        isReceivedCloseEvent = true
        // For a call other than the current one, only the popup is dismissed, and only if it rings
        // for that call. This is how a caller hanging up before the answer stops the ring.
        if (bizCallEvent.callId != CallManager.callId) {
            if (bizCallEvent.callId == ringingCallId) {
                hideCallRequestReceiveDialog()
            }
            return
        }

        // Teardown runs in this order: popup and notification, floating call window, call
        // activity, group invite page, and finally CallManager's state.
        hideCallRequestReceiveDialog()
        FloatPopHelperEx.hideFloatPopByDiscard(CallManager.isVideo())
        finishCallActivity()
        finishGroupCallInviteActivity()
        CallManager.release()
    }

    /**
     * Reached for status 9 when this user is not among the invitees. The invitees are reported
     * only to CallManager's running call with the same callId.
     */
    private fun onGroupCallInvite(
        bizCallEvent: MsgBizCallContent
    ) {
        if (!CallManager.isOnCall) {
            return
        }
        if (bizCallEvent.callId != CallManager.callId) {
            return
        }
        CallManager.notifyGroupMemberInvite(bizCallEvent.operatedUsers)
    }


    /**
     * The initiator's name and avatar come from the group member cache. When the member is missing
     * or either field is empty, fetchMemberInfo runs and the popup is shown from its callback:
     * with the fetched member on success, or with whatever the cache held on failure. The popup is
     * therefore shown in both outcomes. The popup's member list is the event's roomUsers.
     */
    private fun onGroupCallReceive(
        bizCallEvent: MsgBizCallContent
    ) {
        if (isOnCall()) {
            return
        }
        val groupMember = OIM.getInstance().groupMemberManager.getMember(
            bizCallEvent.chatId, bizCallEvent.initiatorId
        )
        val isGroupVideoCall = bizCallEvent.callType == 2
        if (groupMember == null || TextUtils.isEmpty(groupMember.showNickName) || TextUtils.isEmpty(
                groupMember.userAvatar
            )
        ) {
            OIM.getInstance().groupMemberManager.fetchMemberInfo(bizCallEvent.chatId,bizCallEvent.initiatorId,object :
                GroupGetMemberInfoListener {
                override  fun onSuccess(gm: GroupMember?) {
                    this@CallAbilityListenerImpl.showCallRequestReceiveDialog(
                        bizCallEvent.callId,
                        bizCallEvent.chatId,
                        bizCallEvent.roomId,
                        bizCallEvent.token,
                        bizCallEvent.timeout,
                        gm?.userUid ?: "",
                        gm?.showNickName ?: "",
                        gm?.userAvatar ?: "",
                        isGroupVideoCall,
                        true,
                        bizCallEvent.roomUsers
                    )
                }

                override fun onFail(code: Int, error: String?) {
                    this@CallAbilityListenerImpl.showCallRequestReceiveDialog(
                        bizCallEvent.callId,
                        bizCallEvent.chatId,
                        bizCallEvent.roomId,
                        bizCallEvent.token,
                        bizCallEvent.timeout,
                        groupMember?.userUid ?: "",
                        groupMember?.showNickName ?: "",
                        groupMember?.userAvatar ?: "",
                        isGroupVideoCall,
                        true,
                        bizCallEvent.roomUsers
                    )
                }

            })
            return
        }

        this@CallAbilityListenerImpl.showCallRequestReceiveDialog(
            bizCallEvent.callId,
            bizCallEvent.chatId,
            bizCallEvent.roomId,
            bizCallEvent.token,
            bizCallEvent.timeout,
            groupMember.userUid ?: "",
            groupMember.showNickName ?: "",
            groupMember.userAvatar ?: "",
            isGroupVideoCall,
            true,
            bizCallEvent.roomUsers
        )

    }


    /**
     * The incoming call as JSON, handed to the notification's launch intent.
     */
    private fun getConfigJsonStringFromResult(callId: String?, isVideo: Boolean, isGroupCall: Boolean): String {
        // For example, callId "c1" with video on a single call gives
        // {"callId":"c1","isVideo":true,"isGroupCall":false}. A null callId is stored as "", and
        // openRingingCall reads back only callId.
        return org.json.JSONObject()
            .put("callId", callId ?: "")
            .put("isVideo", isVideo)
            .put("isGroupCall", isGroupCall)
            .toString()
    }

    /**
     * ringingCallId is set and the close flag cleared before the overlay permission check. A close
     * that arrives while the check is pending sets the flag, so the granted callback clears it and
     * shows nothing. On denial the flag is only cleared. Nothing is shown when there is no top
     * activity or it is destroyed.
     */
    private fun showCallRequestReceiveDialog(
        callId: String,
        chatId: String,
        roomId: String,
        token: String,
        timeout: Int,
        userId: String,
        userName: String,
        userAvatar: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        groupMembers: List<CallMemberDTO>?
    ) {
        isReceivedCloseEvent = false
        ringingCallId = callId
        // The application context is used only for the permission check when no activity is on
        // top. The popup itself still needs a live activity.
        PermissionUtils.checkFloatPermission(ActivityUtils.getTopActivity() ?: Utils.getApp(), {
            if (isReceivedCloseEvent) {
                isReceivedCloseEvent = false
                return@checkFloatPermission
            }

            val topActivity = ActivityUtils.getTopActivity() ?: return@checkFloatPermission
            if (topActivity.isDestroyed) {
                return@checkFloatPermission
            }
            // The popup shows over every screen, cannot be dragged and is centred horizontally.
            EasyFloat.with(topActivity).setTag(POP_CALL_REQUEST_RECEIVE_TAG)
                .setLayout(R.layout.pop_call_request_receive) { view ->

                    view.findViewById<TextView>(R.id.tv_nickname)!!.text = userName
                    // The mode text is one of four strings, chosen by group versus single and
                    // video versus audio. For example, a single video call uses
                    // call_wait_for_answer_self_video.
                    view.findViewById<TextView>(R.id.tv_mode)!!.setText(
                        if (isGroupCall) if (isVideo) R.string.call_wait_for_answer_self_video_group
                        else R.string.call_wait_for_answer_self_audio_group else if (isVideo) R.string.call_wait_for_answer_self_video
                        else R.string.call_wait_for_answer_self_audio
                    )
                    ImageLoader.getInstance().loadUrl(userAvatar).setPlaceholderRes(R.drawable.default_avatar).setErrorRes(R.drawable.default_avatar).into(view.findViewById<View>(R.id.iv_head))
                    val answerButton = view.findViewById<ImageView>(R.id.bt_answer)
                    if (isVideo) {
                        answerButton!!.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_camera_on))
                    } else {
                        answerButton!!.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_answer))
                    }

                    // Answering opens the call with start status 3. For that status, jump2CallPage
                    // also stops the ring notification.
                    ClickUtils.applySingleDebouncing(answerButton) {
                            resolveClickCallRequestReceiveDialog(
                                chatId,
                                isVideo,
                                isGroupCall,
                                3,
                                callId,
                                roomId,
                                token,
                                timeout,
                                userId,
                                userName,
                                userAvatar,
                                groupMembers
                            )
                        }
                    // Hanging up sends the reject request. The popup and notification are removed
                    // only after the request succeeds.
                    ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.bt_hangup)) {
                        callReject(callId)
                    }

                    // Tapping the popup body or the notification opens the call with start status
                    // 2. jump2CallPage then dismisses the popup but leaves the notification
                    // running.
                    openRingingCall = {
                        resolveClickCallRequestReceiveDialog(
                            chatId,
                            isVideo,
                            isGroupCall,
                            2,
                            callId,
                            roomId,
                            token,
                            timeout,
                            userId,
                            userName,
                            userAvatar,
                            groupMembers
                        )
                    }
                    ClickUtils.applySingleDebouncing(view.findViewById<View?>(R.id.area)) { openRingingCall?.invoke() }

                }.setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.AUTO_HORIZONTAL).setDragEnable(false)
                .setGravity(Gravity.CENTER_HORIZONTAL).registerCallback {
                    // The ring notification is posted only after EasyFloat reports the popup as
                    // created. It carries the config JSON that openRingingCall later matches.
                    createResult { isCreated, _, _ ->
                        if (isCreated) {
                            NotifyHelper.showCallRequestReceiveNotify(
                                isVideo,
                                isGroupCall,
                                getConfigJsonStringFromResult(callId, isVideo, isGroupCall),
                                userName
                            )
                        }
                    }
                }.show()
        }, {
            // On denial, only the flag is reset and no popup appears.
            isReceivedCloseEvent = false
        })
    }


    /**
     * 结束群通话邀请页面
     */
    private fun finishGroupCallInviteActivity() {
        // Finishes every open activity with exactly this class name. The match is by name, not by
        // type.
        val activityList = ActivityUtils.getActivityList()
        activityList.forEach {
            if (it.javaClass.name == "com.melvavel.imsdk.contact.activity.ContactRemoveActivity"){
                it.finish()
            }
        }
    }

    /**
     * Any appID of zero or below counts as invalid; the value comes from the constructor's key.
     */
    private fun checkAppIdInvalid(): Boolean {
        val appID = KeyCenter.getInstance().appID
        return appID <= 0
    }

    /**
     * @param needStopNotify 是否需要结束通知。
     */
    private fun hideCallRequestReceiveDialog(needStopNotify: Boolean = true) {
        // Passing false keeps the ring notification. Only jump2CallPage can pass false, and it
        // does so for every start status except 3.
        EasyFloat.dismiss(POP_CALL_REQUEST_RECEIVE_TAG)
        if (needStopNotify) {
            NotifyHelper.stopNotify()
        }
    }

    /**
     * Used both for answering and for opening a ringing call. CallManager receives the full server
     * info (room, token, timeout). For a group call the inviter is added before the other members;
     * for a single call the caller is the only member. The app ID is checked again here.
     */
    internal fun resolveClickCallRequestReceiveDialog(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        callStartStatus: Int,
        callId: String,
        roomId: String,
        token: String,
        timeout: Int,
        userId: String,
        userName: String,
        userAvatar: String,
        list: List<CallMemberDTO>?
    ) {
        if (checkAppIdInvalid()) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        initCallManager(
            chatId,
            isVideo,
            isGroupCall,
            callStartStatus,
            callId,
            roomId,
            token,
            timeout
        )

        if (isGroupCall) {
            CallManager.addGroupCallInviterMember(userId, userName, userAvatar)
            CallManager.addGroupCallMembers(list ?: ArrayList())
        } else {
            CallManager.addSingleCallMember(userId, userName, userAvatar)
        }
        jump2CallPage()
    }

    /**
     * Used for incoming calls: runs the base setup, then passes the call's server info to
     * CallManager.
     */
    private fun initCallManager(
        chatId: String,
        isVideo: Boolean,
        isGroup: Boolean,
        callStartStatus: Int,
        callId: String,
        roomId: String,
        token: String,
        timeout: Int
    ) {
        initCallManager(chatId, isVideo, isGroup, callStartStatus)
        CallManager.initCallInfo(callId, roomId, token, timeout)
    }

    /**
     * The UID, nickname and avatar come from stored userInfo, each empty when absent. Unlike
     * selfId, which comes from loginInfo, these are read anew on every call setup.
     */
    private fun initCallManager(
        chatId: String, isVideo: Boolean, isGroupCall: Boolean, callStartStatus: Int
    ) {
        val user = SpManager.getInstance().userInfo
        val uId = user?.userUid ?: ""
        val nickname = user?.nickname ?: ""
        val avatar = user?.avatar ?: ""
        CallManager.init(chatId, isVideo, isGroupCall, uId, nickname, avatar, callStartStatus)
    }

    /**
     * The close flag is cleared first, so only a close that arrives during the permission request
     * cancels the page. The popup is hidden before that check, so a cancelled open still leaves no
     * popup. On denial, only the flag is reset.
     */
    private fun jump2CallPage() {
        isReceivedCloseEvent = false
        PermissionUtils.requestCallPermission({
            val callStartStatus = CallManager.callStartStatus
            hideCallRequestReceiveDialog(callStartStatus == 3)
            if (isReceivedCloseEvent) {
                isReceivedCloseEvent = false
                return@requestCallPermission
            }
            CallManager.startCallPage()
        }, {
            isReceivedCloseEvent = false
        })
    }

    /**
     * A null callId is sent as "". On failure, only the message is toasted and the popup stays, so
     * the user can hang up again.
     */
    internal fun callReject(callId: String?) {
        CallManager.callRejectApi(callId ?: "") { isSuccess, message ->
            if (isSuccess) {
                CallManager.release()
                hideCallRequestReceiveDialog()
                return@callRejectApi
            }
            ToastUtil.showBottomToast(message)
        }
    }


    /**
     * Finishes only the first call activity found in list order.
     */
    private fun finishCallActivity() {
        val activityList = ActivityUtils.getActivityList()
        for (it in activityList) {
            if (isCallParentActivity(it)) {
                it.finish()
                return
            }
        }
    }
    private fun getCallActivityExistsFromStack(): CallParentActivity<*>? {

        val activityList = ActivityUtils.getActivityList()
        for (it in activityList) {
            if (isCallParentActivity(it)) {
                return it as CallParentActivity<*>
            }
        }
        return null
    }

    /**
     * Only the direct superclass is compared. Neither base class itself, nor a class two levels
     * below one, counts as a call activity.
     */
    private fun isCallParentActivity(it: Activity): Boolean {
        return it.javaClass.superclass == CallParentActivity::class.java || it.javaClass.superclass == CallParentGroupActivity::class.java
    }
}
