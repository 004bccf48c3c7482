/*
 * Keeps the state of one audio or video call, single or group, in a process-wide singleton, and
 * drives that call through /biz/call HTTP endpoints and a CallEngine. In a typical run, preInit or
 * init first wipes everything through release, and init creates the engine and the self member.
 * Then callRequestApi (caller), callAnswer or callJoinApi obtain callId, roomId and token.
 * realStartCall logs into the room, and the engine callbacks in mCallEngineEvent publish the own
 * stream, start the duration and heartbeat tickers and update member statuses. Server notices
 * enter through the notifyGroupMember* methods, which merge into callMembers together with streams
 * cached in callStreamsNoMember. The UI listens through one bound CallManagerEvent, which release
 * clears, so binding must come after init; callDiscard picks reject, cancel or hang-up from
 * isOnCall, isGroupCall and callStartStatus.
 */
package com.melvavel.call

import android.content.Intent
import android.view.TextureView
import com.melvavel.base.activity.BaseActivity
import com.melvavel.base.utils.ToastUtil
import com.melvavel.call.activityex.CallGroupAudioActivity
import com.melvavel.call.activityex.CallGroupVideoActivity
import com.melvavel.call.activityex.CallSingleAudioActivity
import com.melvavel.call.activityex.CallSingleVideoActivity
import com.melvavel.call.engine.CallEngine
import com.melvavel.call.engine.CallEngineEvent
import com.melvavel.call.entity.CallMemberExEntity
import com.melvavel.call.http.api.BizSingleCallApi
import com.melvavel.call.util.FloatPopHelperEx
import com.melvavel.call.util.interval.Interval
import com.melvavel.jimsdk.http.HttpEngine
import com.melvavel.jimsdk.http.HttpListener
import com.melvavel.jimsdk.http.SimpleHttpCallback
import com.melvavel.jimsdk.http.core.HttpData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.owen.im.internal.model.message.call.CallMemberDTO
import com.owen.im.internal.tool.TimeUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object CallManager {

    /**
     * Internal so CallDuringUpdater and CallDuringFinisher can reach it. It is null until
     * bindCallManagerEvent runs, and release sets it back to null, so every listener callback here
     * is skipped while nothing is bound.
     */
    internal var mCallManagerEvent: CallManagerEvent? = null

    /**
     * Non-null only while a ring-timeout countdown exists; startTimeoutCountDown refuses to build
     * a second one, and the countdown is cleared either after a successful timeout report or by
     * release.
     */
    private var timeoutCountDown: Interval? = null

    /**
     * Duration ticker, built on first use with 1 and TimeUnit.SECONDS, with CallDuringUpdater as
     * its subscriber and CallDuringFinisher as its finish handler. onLoginRoomSuccess starts it
     * and release stops it; because it is lazy, the first release also creates it.
     */
    private val interval: Interval by lazy {

        val interval = Interval(1, TimeUnit.SECONDS)
        interval.subscribe(CallDuringUpdater)
        interval.finish(CallDuringFinisher)
        interval
    }

    /**
     * Built with 10 and TimeUnit.SECONDS; each time it runs, it sends a heartbeat for the current
     * callId. It starts together with the duration ticker after the room login succeeds and is
     * stopped only by release.
     */
    private val callHeartbeatInterval: Interval by lazy {

        val interval = Interval(10, TimeUnit.SECONDS)
        interval.subscribe { callHeartbeat() }
        interval
    }

    /**
     * 通话统一id
     */
    var callId: String? = null
        /**
         * Sent as an empty string when null with the join, callInfo, confirmJoin, accept, hangUp,
         * invite, ringTimeout, heartbeat and cancel requests; the create requests do not send it,
         * and reject takes its own argument.
         */
        private set

    /**
     * 房间号
     */
    var roomId: String? = null
        /**
         * Passed together with token to loginRoom by realStartCall; filled by initCallInfo or
         * setRoomId and cleared by release.
         */
        private set

    /**
     * Token
     */
    var token: String? = null
        private set

    /**
     * 过期时间
     */
    var timeout: Int = 60
        /**
         * 60 is both the starting value and the fallback used when a create or join response has
         * no timeOut, and release restores it; startTimeoutCountDown reads it in seconds.
         */
        private set

    /**
     * 会话id
     */
    var chatId: String? = null
        private set

    /**
     * 自己
     */
    var selfMember: CallMemberExEntity? = null
        /**
         * init creates it and puts it first in callMembers; realStartCall and onLoginRoomSuccess
         * do nothing while it is null.
         */
        private set

    /**
     * 与自己单聊人成员
     */
    var callSingleMember: CallMemberExEntity? = null
        /**
         * Set only by addSingleCallMember and cleared by release.
         */
        private set

    /**
     * 群聊邀请人
     */
    var callGroupInviterMember: CallMemberExEntity? = null
        /**
         * Set only by addGroupCallInviterMember, which also adds it to callMembers unless an equal
         * entry is already there.
         */
        private set

    /**
     * 群聊、多人音视频
     */
    val callMembers = CopyOnWriteArrayList<CallMemberExEntity>()

    /**
     * 流列表中，不在会话列表中，则缓存，当产生新流时，做对应处理
     */
    val callStreamsNoMember = CopyOnWriteArrayList<String>()

    /**
     * 通话类型：0 视频，1 语音
     */
    var callType: Int? = null
        private set

    /**
     * Selects the group or single branch in the request, discard, page-choice and floating-window
     * code; set by preInit or init and reset to false by release.
     */
    var isGroupCall: Boolean = false
        private set

    /**
     * Holds one of the CALL_START_STATUS_* values given to init. callDiscard checks only REQUEST
     * and RECEIVE, so RECEIVE_AUTO and JOIN always fall through to hang-up.
     */
    var callStartStatus: Int? = null
        private set

    /**
     * True from realStartCall until a failed room login or release; it gates callDiscard's reject
     * and cancel branches and whether showFloatDialog shows a duration.
     */
    var isOnCall = false
        private set

    /**
     * Read only by showFloatDialog, converted to Int for TimeUtils.formatDuration; release resets
     * it to 0.
     */
    var callDuring = 0L

    /**
     * Created and initialised in init, then released and nulled in release; every engine call uses
     * ?., so those calls are skipped outside that window.
     */
    var mCallEngine: CallEngine? = null
        private set


    /**
     * Start roles passed to init as callStartStatus and compared in callDiscard.
     */
    const val CALL_START_STATUS_REQUEST = 1
    const val CALL_START_STATUS_RECEIVE = 2
    const val CALL_START_STATUS_RECEIVE_AUTO = 3
    const val CALL_START_STATUS_JOIN = 4

    /**
     * @see CALL_START_STATUS_REQUEST,
     * @see CALL_START_STATUS_RECEIVE,
     * @see CALL_START_STATUS_RECEIVE_AUTO,
     * @see CALL_START_STATUS_JOIN
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CallStartStatus

    /**
     * The one engine listener, attached by realStartCall and detached on login failure; the stream
     * ids it receives are compared directly with member ids.
     */
    private val mCallEngineEvent = object : CallEngineEvent {
        override fun onNetworkQualityLow(userId: String) {

            // Chooses the self or the other wording by comparing userId with selfMember's id; with
            // no selfMember, every report uses the other wording.
            ToastUtil.showBottomToast(
                StringUtils.getString(
                    if (userId == selfMember?.id) {
                        R.string.call_tips_connection_poor_self
                    } else {
                        R.string.call_tips_connection_poor_other
                    }
                )
            )
        }

        // The order matters. It first confirms the join on the server, ignoring the result because
        // the callback is null, then hands the full member list to the UI. Next it publishes the
        // own stream, with a renderer only for video, and finally starts the duration and
        // heartbeat tickers before reporting onCallStart.
        override fun onLoginRoomSuccess(roomId: String) {

            selfMember?.run {

                callLoginConfirmApi(null)

                mCallManagerEvent?.onCallMemberAdd(callMembers)

                val videoRenderer: TextureView? = if (isVideo()) videoTextureRenderer else null
                mCallEngine?.startPublish(id, isVideo(), true, videoRenderer)

                interval.start()
                callHeartbeatInterval.start()
                mCallManagerEvent?.onCallStart()

                if (isVideo() && !isGroupCall) {
                    //单聊音视频，通话开始，更新悬浮窗UI
                    FloatPopHelperEx.updateSingleVideoCallStart()
                }
            }
        }

        // Undoes what realStartCall set: isOnCall goes back to false and the engine listener is
        // detached, while the engine, the members and the bound UI listener are kept.
        override fun onLoginRoomFailed(roomId: String, msg: String) {
            isOnCall = false
            mCallEngine?.unBindEvent()
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_tips_login_fail))
        }

        // Once the own stream is published, self is reported connected; onPublishFailed below only
        // shows a toast and leaves self's status as it was.
        override fun onPublishSuccess(streamId: String) {

            selfMember?.run {
                // 2：已连通
                status = 2
                mCallManagerEvent?.onCallMemberStatusUpdate(this)
            }
        }

        override fun onPublishFailed(streamId: String, msg: String) {
            ToastUtil.showBottomToast(StringUtils.getString(R.string.call_tips_connect_fail))
        }

        // A stream whose id matches a member marks that member connected and starts its preview in
        // the member's renderer, stopping after the first match. An unknown id is cached once, so
        // a later join or invite notice for that id starts the member as connected.
        override fun onStreamJoin(streamId: String) {

            callMembers.forEach {

                if (it.id == streamId) {

                    it.status = 2
                    mCallEngine?.startPreview(streamId, it.videoTextureRenderer)

                    mCallManagerEvent?.onCallMemberStatusUpdate(it)
                    return
                }
            }

            if (!callStreamsNoMember.contains(streamId)) {
                callStreamsNoMember.add(streamId)
            }
        }

        // Only drops a cached orphan stream; a member whose stream leaves keeps its status until
        // notifyGroupMemberLeave removes it.
        override fun onStreamLeave(streamId: String) {

            callStreamsNoMember.remove(streamId)
        }

        // Changes only the first member whose id equals streamId; mute changes from streams
        // without a member are dropped rather than cached the way joins are.
        override fun onStreamVideoMuteChange(streamId: String, isMute: Boolean) {

            callMembers.forEach {

                if (it.id == streamId) {

                    // 3：视频关闭，2：已连通
                    it.status = if (isMute) 3 else 2
                    mCallManagerEvent?.onCallMemberStatusUpdate(it)

                    // 单聊音视频，更新悬浮窗视频mute状态
                    if (isVideo() && !isGroupCall) {
                        FloatPopHelperEx.updateFloatPopVideoMuted(it, isMute)
                    }
                    return
                }
            }
        }

        // Audio mute changes arrive here but change no state.
        override fun onStreamAudioMuteChange(streamId: String, isMute: Boolean) {

        }
    }

    /**
     * The guard keeps a single countdown even if create responses repeat. With timeout 45 it is
     * built as Interval(45, SECONDS, 45), and each time it runs it reports the ring timeout; only
     * a successful report stops and clears it, and a failed report leaves it in place.
     */
    private fun startTimeoutCountDown() {

        if (timeoutCountDown != null) return

        timeoutCountDown = Interval(timeout.toLong(), TimeUnit.SECONDS, timeout.toLong())
        timeoutCountDown?.subscribe {

            callTimeoutApi { isSuccess, _ ->

                if (isSuccess) {
                    timeoutCountDown?.stop()
                    timeoutCountDown = null
                }
            }
        }?.start()
    }

    /**
     * Stores the server's call identity and ring timeout; used by both create requests and by
     * callJoinApi, and unlike preInit it resets nothing else.
     */
    fun initCallInfo(
        callId: String,
        roomId: String,
        token: String,
        timeout: Int,
    ) {
        this.callId = callId
        this.roomId = roomId
        this.token = token
        this.timeout = timeout
    }

    /**
     * Sets only callId and keeps roomId, token and timeout as they are.
     */
    fun initCallInfo(callId: String) {
        this.callId = callId
    }

    /**
     * Used with setRoomId by callGetInfoApi to refresh the login credentials before answering.
     */
    fun setToken(token: String) {
        this.token = token
    }

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    /**
     * 入会通知
     */
    fun notifyGroupMemberJoin(members: List<CallMemberDTO>?) {

        // Collects only members new to callMembers, so the UI hears just about additions; known
        // members may get a status upgrade instead.
        val addMembers = ArrayList<CallMemberExEntity>()
        members?.forEach {

            // A positive server status becomes 2 and anything else becomes 1; a missing id, name
            // or avatar becomes an empty string.
            val entity = CallMemberExEntity(
                it.id ?: "",
                it.name ?: "",
                it.avatar ?: "",
                if (it.status > 0) 2 else 1
            )

            // Skips the entry equal to selfMember under the entity's equals, since init has
            // already added self.
            if (entity == selfMember) return@forEach

            // For example, a stream u7 seen earlier in onStreamJoin makes member u7 start at 2 and
            // removes it from the cache.
            if (callStreamsNoMember.contains(entity.id)) {

                // 多人音视频，存在创建流，但未创建对应用户实例
                entity.status = 2
                callStreamsNoMember.remove(entity.id)
            }

            if (!callMembers.contains(entity)) {
                addMembers.add(entity)
                callMembers.add(entity)
            } else {
                // For a known member, only a change from 1 to 2 is applied and reported; a stored
                // 2 with an incoming 1 changes nothing, so a late notice never downgrades a
                // connected member.
                val index = callMembers.indexOf(entity)
                if (callMembers[index].status == 1 && entity.status == 2) {
                    callMembers[index].status = 2
                    mCallManagerEvent?.onCallMemberStatusUpdate(entity)
                }
            }
        }

        // Called even with an empty list, for example when every entry was self or was already
        // known.
        mCallManagerEvent?.onCallMemberAdd(addMembers)
    }

    /**
     * 退会通知
     */
    fun notifyGroupMemberLeave(members: List<CallMemberDTO>?, isTimeout: Boolean) {

        // Each entry becomes a probe entity with status 4 or 5, used both to look up the stored
        // member and as the member reported to the UI.
        members?.forEach {

            // 4：超时，5：离开
            val entity = CallMemberExEntity(
                it.id ?: "",
                it.name ?: "",
                it.avatar ?: "",
                if (isTimeout) 4 else 5
            )

            if (callMembers.contains(entity)) {
                val index = callMembers.indexOf(entity)
                // Skips only a member already marked timed out (4) that is now reported as leaving
                // (5), so one departure is not reported twice. A stored 2 with a leave notice
                // becomes 5 and fires onCallMemberDel, and any member that is found is removed
                // either way.
                if (callMembers[index].status != 4 || entity.status != 5) {
                    callMembers[index].status = entity.status

                    mCallManagerEvent?.onCallMemberDel(entity)
                }

                callMembers.remove(entity)
            }
        }
    }

    /**
     * 加人通知
     */
    fun notifyGroupMemberInvite(members: List<CallMemberDTO>?) {

        // Unlike a join, invited entries keep the constructor's default status unless their stream
        // has already arrived, and members already present are left untouched.
        val addMembers = ArrayList<CallMemberExEntity>()

        members?.forEach {

            val entity = CallMemberExEntity(
                it.id ?: "",
                it.name ?: "",
                it.avatar ?: ""
            )

            if (callStreamsNoMember.contains(entity.id)) {

                // 多人音视频，存在创建流，但未创建对应用户实例
                entity.status = 2
                callStreamsNoMember.remove(entity.id)
            }

            if (!callMembers.contains(entity)) {
                callMembers.add(entity)
                addMembers.add(entity)
            }
        }

        // Also fired with an empty list when nobody new was invited.
        mCallManagerEvent?.onCallMemberAdd(addMembers)
    }

    /**
     * 单聊确认通知
     */
    fun notifySingleConfirm() {

        // Only forwards the server's single-call confirmation to the bound listener; no state
        // changes here.
        mCallManagerEvent?.onSingleConfirm()
    }

    fun bindCallManagerEvent(managerEvent: CallManagerEvent) {
        // Replaces any earlier listener; it must be called after init or preInit, because their
        // release clears it.
        mCallManagerEvent = managerEvent
    }

    fun unBindCallManagerEvent() {
        mCallManagerEvent = null
    }

    fun showFloatDialog(activity: BaseActivity<*>, showMember: CallMemberExEntity? = null) {

        // Passes the formatted callDuring while on a call, and an empty text before the call
        // starts.
        FloatPopHelperEx.showFloat(
            activity,
            if (isOnCall) TimeUtils.formatDuration(callDuring.toInt()) else "",
            showMember
        )
    }

    /**
     * 新通话开始前初始化数据
     */
    fun preInit(
        callId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
    ) {
        // Everything from an earlier call, including the engine and the listener, is cleared
        // before the new callId and type are stored.
        this.release()

        this.callId = callId
        callType = if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall
    }

    /**
     * 通话界面初始化数据
     */
    fun init(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        selfId: String,
        selfName: String,
        selfAvatar: String,
        @CallStartStatus startStatus: Int,
    ) {
        // release runs first, so a callId set by preInit and any bound listener are cleared here;
        // set them again after this call.
        this.release()

        this.chatId = chatId
        callType = if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall

        // The engine comes from CallAbilityFactory and is initialised with the application context
        // rather than an activity.
        mCallEngine = CallAbilityFactory.getCallEngine()
        mCallEngine?.init(Utils.getApp())

        val new = CallMemberExEntity(
            selfId,
            selfName,
            selfAvatar
        )
        selfMember = new

        // Self goes in first, so group requests and join notices can skip it by equality while the
        // engine callbacks treat it like any other member.
        callMembers.add(new)

        this.callStartStatus = startStatus
    }

    fun isVideo(): Boolean {

        // callType 0 gives true; 1, or null before preInit or init and after release, gives false.
        return callType != null && callType == 0
    }

    fun release() {
        // Stops both tickers and any ring countdown, releases the engine and resets every field to
        // its starting value, including timeout to 60 and the listener to null. preInit and init
        // both run it, so each new call starts from empty state.
        interval.stop()
        callHeartbeatInterval.stop()
        timeoutCountDown?.stop()
        timeoutCountDown = null
        chatId = null
        selfMember = null
        callType = null
        isGroupCall = false
        callStartStatus = null
        callId = null
        roomId = null
        token = null
        timeout = 60

        // The engine is released before the reference is dropped; later ?. calls do nothing until
        // init creates a new one.
        mCallEngine?.release()
        mCallEngine = null

        callSingleMember = null
        callGroupInviterMember = null
        isOnCall = false
        callDuring = 0
        callMembers.clear()
        callStreamsNoMember.clear()
        mCallManagerEvent = null
    }

    fun addSingleCallMember(userId: String, userName: String, userAvatar: String) {
        // Records the peer of a single call both as callSingleMember and as an entry in
        // callMembers.
        CallMemberExEntity(
            userId,
            userName,
            userAvatar
        ).apply {
            callSingleMember = this
            callMembers.add(this)
        }
    }

    fun addGroupCallMembers(memberList: List<CallMemberDTO>) {

        // A server status above 0 maps to 2 and anything else to 1; entries already present under
        // equals are skipped and keep their stored status.
        memberList.forEach {

            val entity = CallMemberExEntity(
                it.id,
                it.name ?: "",
                it.avatar ?: "",
                if (it.status > 0) 2 else 1
            )

            if (!callMembers.contains(entity)) {
                callMembers.add(entity)
            }
        }
    }

    fun addGroupCallInviterMember(userId: String, userName: String, userAvatar: String) {

        // The inviter is kept in its own field and joins callMembers only if no equal entry is
        // there yet.
        CallMemberExEntity(
            userId,
            userName,
            userAvatar
        ).apply {
            callGroupInviterMember = this
            if (!callMembers.contains(this)) {
                callMembers.add(this)
            }
        }
    }

    fun startCallPage() {

        // Four pages follow from isGroupCall and isVideo; for example, a group voice call opens
        // CallGroupAudioActivity, and the current top activity both builds and starts the intent.
        val intent = Intent(
            ActivityUtils.getTopActivity(),
            if (isGroupCall) {
                if (isVideo()) {
                    CallGroupVideoActivity::class.java
                } else {
                    CallGroupAudioActivity::class.java
                }
            } else {
                if (isVideo()) {
                    CallSingleVideoActivity::class.java
                } else {
                    CallSingleAudioActivity::class.java
                }
            }
        )
        ActivityUtils.getTopActivity().startActivity(intent)
    }

    fun realStartCall() {

        // Needs selfMember from init, plus roomId and token from the request, answer or join APIs;
        // missing values are sent as empty strings, and the outcome arrives through the login
        // callbacks of mCallEngineEvent.
        selfMember?.run {

            // Set before the login so that onLoginRoomFailed can reset it.
            isOnCall = true

            mCallEngine?.bindEvent(mCallEngineEvent)
            mCallEngine?.loginRoom(roomId ?: "", token ?: "", id, name ?: "")
        }
    }

    fun callDiscard(callback: CallHttpCallback) {

        // 拒绝接听(未接听)
        val reject = !isOnCall && callStartStatus == CALL_START_STATUS_RECEIVE

        // 呼叫挂断
        val cancel = !isOnCall && !isGroupCall && callStartStatus == CALL_START_STATUS_REQUEST

        // Worked cases: a callee not yet on call with RECEIVE rejects. A single-call caller not
        // yet on call with REQUEST cancels. A group caller before the call, anyone with
        // RECEIVE_AUTO or JOIN before the call, and anyone already on call all hang up.
        if (reject) {
            callRejectApi(callId ?: "", callback)
        } else if (cancel) {
            callCancelApi(callback)
        } else {
            // 通话挂断
            callHangupApi(callback)
        }
    }

    private fun callRequestSingleApi(callback: CallHttpCallback) {

        // Creates a single call with chatId as the friend id; when data arrives, the returned ids
        // and timeout are stored and the ring countdown starts before success is reported.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/create")
                    .setFriendId(chatId ?: "")
                    .setCallType(if (isVideo()) "Video" else "Voice")
                    .setChatType("SINGLE_CHAT"),
                object : SimpleHttpCallback<HttpData<BizSingleCallApi.Response>>(HttpListener<Any>()) {

                    // Network failures report the exception text, or a generic network-error
                    // string when it has none; the other requests below follow the same rule.
                    override fun onFail(e: Exception) {

                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {

                        // A response without data counts as failure and stores nothing.
                        if (result.data != null) {

                            initCallInfo(
                                result.data?.callId ?: "",
                                result.data?.roomId ?: "",
                                result.data?.token ?: "",
                                result.data?.timeOut ?: 60
                            )
                            startTimeoutCountDown()

                            callback(true, "")
                        } else {
                            callback(false, StringUtils.getString(R.string.common_operate_fail))
                        }
                    }
                })
        }
    }

    private fun callRequestGroupApi(callback: CallHttpCallback) {

        // Invites every current member except self, with chatId as the group id; the response is
        // handled like the single-call request.
        val users = ArrayList<String>()

        callMembers.forEach {

            if (it == selfMember) return@forEach

            users.add(it.id)
        }

        ApplicationLifecycle.getInstance().run {

            HttpEngine.request(this,
                BizSingleCallApi("/biz/call/create")
                    .setGroupId(chatId ?: "")
                    .setFriendIds(users)
                    .setCallType(if (isVideo()) "Video" else "Voice")
                    .setChatType("GROUP_CHAT"),
                object : SimpleHttpCallback<HttpData<BizSingleCallApi.Response>>(HttpListener<Any>()) {

                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {

                        if (result.data != null) {

                            initCallInfo(
                                result.data?.callId ?: "",
                                result.data?.roomId ?: "",
                                result.data?.token ?: "",
                                result.data?.timeOut ?: 60
                            )
                            startTimeoutCountDown()

                            callback(true, "")
                        } else {
                            callback(
                                false,
                                StringUtils.getString(R.string.common_operate_fail)
                            )
                        }
                    }

                    override fun onFail(e: Exception) {

                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }
                })
        }
    }

    /**
     * @see CallHttpCallback
     */
    fun callRequestApi(callback: CallHttpCallback) {
        // Caller entry point; it dispatches on the isGroupCall value set by preInit or init.
        if (isGroupCall) {
            callRequestGroupApi(callback)
        } else {
            callRequestSingleApi(callback)
        }
    }

    /**
     * @see CallHttpCallback
     */
    fun callAnswer(callback: CallHttpCallback) {

        // Fetches the call info before accepting, so token, roomId and, for group calls, the
        // member list are current. A failed fetch shows a toast, reports failure and never sends
        // the accept.
        callGetInfoApi { isSuccess, msg ->

            if (!isSuccess) {

                ToastUtil.showBottomToast(msg)
                callback(false, msg)
                return@callGetInfoApi
            }

            callAnswerApi(callback)
        }
    }

    /**
     * On success the returned call info replaces callId, roomId, token and timeout, and its
     * receivers are added to callMembers.
     */
    fun callJoinApi(callback: CallHttpCallback) {

        // Sends the stored callId, so initCallInfo(callId) or preInit must run first; a failure
        // leaves all state untouched.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/join")
                    .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<BizSingleCallApi.Response>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {

                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {

                        if (result.data != null) {

                            initCallInfo(
                                result.data?.callId ?: "",
                                result.data?.roomId ?: "",
                                result.data?.token ?: "",
                                result.data?.timeOut ?: 60
                            )
                            // the members already in the call follow self, as callGetInfoApi lists them
                            result.data?.receiveUserInfo?.forEach {
                                // A missing uid, nickname or avatar becomes an empty string, and
                                // entries already present under equals are not added again.
                                val entity = CallMemberExEntity(it.userUid ?: "", it.nickname ?: "", it.avatar ?: "")
                                if (!callMembers.contains(entity)) {
                                    callMembers.add(entity)
                                }
                            }

                            callback(true, "")
                        } else {
                            callback(false, StringUtils.getString(R.string.common_operate_fail))
                        }
                    }
                })
        }
    }

    private fun callGetInfoApi(callback: CallHttpCallback) {

        // A successful response always refreshes token and roomId, to empty strings when they are
        // absent.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/callInfo")
                    .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<BizSingleCallApi.Response>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {

                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {

                        if (result.data != null) {

                            setToken(result.data?.token ?: "")
                            setRoomId(result.data?.roomId ?: "")
                            // Only group calls with a receiver list rebuild callMembers: self goes
                            // back in first, each receiver is added once, and members no longer
                            // listed drop out; single calls keep their members.
                            if (isGroupCall && result.data?.receiveUserInfo != null) {
                                callMembers.clear()
                                selfMember?.run {
                                    callMembers.add(this)
                                }
                                result.data?.receiveUserInfo?.forEach {
                                    val entity = CallMemberExEntity(
                                        it.userUid ?: "",
                                        it.nickname ?: "",
                                        it.avatar ?: ""
                                    )
                                    if (!callMembers.contains(entity)) {
                                        callMembers.add(entity)
                                    }
                                }
                            }
                            callback(true, "")
                        } else {
                            callback(false, StringUtils.getString(R.string.common_operate_fail))
                        }
                    }
                })
        }
    }

    private fun callLoginConfirmApi(callback: CallHttpCallback?) {

        // The callback is optional, and onLoginRoomSuccess passes null, so the outcome is not
        // observed there; success needs data to be exactly true, and both false and null count as
        // failure.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/confirmJoin")
                    .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {
                        callback?.invoke(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<Boolean>) {

                        if (result.data == true) {
                            callback?.invoke(true, "")
                        } else {
                            callback?.invoke(
                                false,
                                StringUtils.getString(R.string.common_operate_fail)
                            )
                        }
                    }
                })
        }
    }

    private fun callAnswerApi(callback: CallHttpCallback) {

        // Reached only through callAnswer after a successful info fetch; the same true-only
        // success rule applies.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/accept")
                    .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {
                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<Boolean>) {

                        if (result.data == true) {
                            callback(true, "")
                        } else {
                            callback(
                                false,
                                StringUtils.getString(R.string.common_operate_fail)
                            )
                        }
                    }
                })
        }
    }

    private fun callHangupApi(callback: CallHttpCallback) {

        // callDiscard uses it for every case that is neither reject nor cancel; it changes no
        // local state.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/hangUp")
                    .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {
                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<Boolean>) {

                        if (result.data == true) {
                            callback(true, "")
                        } else {
                            callback(
                                false,
                                StringUtils.getString(R.string.common_operate_fail)
                            )
                        }
                    }
                })
        }
    }

    fun callRejectApi(callId: String, callback: CallHttpCallback) {

        // Sends the callId argument instead of the stored one; callDiscard passes the stored id,
        // or an empty string.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/reject")
                    .setCallId(callId),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {
                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<Boolean>) {

                        if (result.data == true) {
                            callback(true, "")
                        } else {
                            callback(
                                false,
                                StringUtils.getString(R.string.common_operate_fail)
                            )
                        }
                    }
                }
            )
        }
    }

    fun callAddMemberApi(
        groupMembers: ArrayList<CallMemberDTO>,
        callback: CallHttpCallback,
    ) {

        // Skips self by comparing ids, then invites the rest into the current call; callMembers is
        // not changed here.
        val sendUserIds = ArrayList<String>()

        groupMembers.forEach {

            if (it.id == selfMember?.id) return@forEach

            sendUserIds.add(it.id)
        }

        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/invite")
                    .setCallId(callId ?: "")
                    .setFriendIds(sendUserIds),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {
                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<Boolean>) {

                        if (result.data == true) {
                            callback(true, "")
                        } else {
                            callback(
                                false,
                                StringUtils.getString(R.string.common_operate_fail)
                            )
                        }
                    }
                })
        }
    }

    private fun callTimeoutApi(callback: CallHttpCallback) {

        // Runs each time the ring countdown fires; its boolean result tells startTimeoutCountDown
        // whether to stop and clear the countdown.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/ringTimeout")
                    .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {
                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<Boolean>) {

                        if (result.data == true) {
                            callback(true, "")
                        } else {
                            callback(
                                false,
                                StringUtils.getString(R.string.common_operate_fail)
                            )
                        }
                    }
                })
        }
    }

    private fun callHeartbeat() {

        // Fired by the 10-second ticker; both outcomes are ignored, and it takes no callback.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/heartbeat")
                    .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<Any>()) {
                    override fun onFail(e: Exception) {
                    }

                    override fun onSucceed(result: HttpData<Boolean>) {
                    }
                })
        }
    }

    private fun callCancelApi(callback: CallHttpCallback) {

        // callDiscard uses it when the caller of a single call hangs up before the call is on.
        ApplicationLifecycle.getInstance().run {
            HttpEngine.request(
                this,
                BizSingleCallApi("/biz/call/cancel")
                    .setCallId(callId ?: ""),
                object : SimpleHttpCallback<HttpData<Boolean>>(HttpListener<Any>()) {

                    override fun onFail(e: Exception) {
                        callback(
                            false,
                            e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                        )
                    }

                    override fun onSucceed(result: HttpData<Boolean>) {

                        if (result.data == true) {
                            callback(true, "")
                        } else {
                            callback(
                                false,
                                StringUtils.getString(R.string.common_operate_fail)
                            )
                        }
                    }
                })
        }
    }

}
