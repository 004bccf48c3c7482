/*
 * Runs an audio or video call screen around the subclass's own layout. The subclass's binding is
 * built by reflection from its type argument and added inside the parent layout, which holds the
 * shared name, avatar, loading, duration and zoom views. initView keeps the screen on, adds the
 * child layout, sets up the group or single-call views, and then either refreshes the ongoing call
 * or starts the call request for CallManager.callStartStatus. It also starts the home watcher and
 * binds the keep-alive service. onEvent registers this activity for CallManager events, whose
 * callbacks update the mic icon, loading views and duration, and onDestroy tears all of this down.
 */
package com.melvavel.call.activityex

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.melvavel.base.activity.BaseActivity
import com.melvavel.base.utils.SpManager
import com.melvavel.base.utils.ToastUtil
import com.melvavel.call.CallManager
import com.melvavel.call.CallManagerEvent
import com.melvavel.call.R
import com.melvavel.call.databinding.ActivityCallParentBinding
import com.melvavel.call.service.CallKeepLiveService
import com.melvavel.call.util.FloatPopHelperEx
import com.melvavel.call.util.HomeWatcher
import com.melvavel.call.util.NotifyHelper
import com.melvavel.call.util.PermissionUtils
import com.melvavel.jimsdk.imageloader.ImageLoader
import com.melvavel.jimsdk.jetim.utils.Utils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.owen.im.internal.tool.TimeUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import unnamed.HttpListenerDispatcher

/**
 * T is the subclass's own layout binding, while the inherited binding is always
 * ActivityCallParentBinding. The subclass exposes its call buttons through the abstract getters
 * below.
 */
abstract class CallParentActivity<T: ViewBinding> : BaseActivity<ActivityCallParentBinding>(), CallManagerEvent {

    //子级ViewBinding
    @JvmField
    protected var mBindingChild: T? = null


    /**
     * Each getter may return null: click skips null views and every update method reaches them
     * through safe calls.
     */
    abstract fun getBtMic(): ImageView?
    abstract fun getLlHangupAnswer(): LinearLayout?
    abstract fun getLlHangupWhite(): LinearLayout?
    abstract fun getLlAnswer(): LinearLayout?
    abstract fun getBtHangUp(): ImageView?

    /**
     * Clicks on a view of the child binding, which is null until the binding is made.
     */
    @JvmName("clickIfPresent")
    protected fun click(view: View?, listener: View.OnClickListener) {
        if (view != null) super.click(view, listener)
    }


    override fun onHandleOnBackPressed(): Boolean {
        return true
    }

    override fun onSingleConfirm() {
        CallManager.realStartCall()
    }

    override fun initView() {
        // Keeps this window's screen on while the activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initChildViewBinding()
        // Index 0 puts the child layout first in frameLayoutParent, so the parent's own views are
        // drawn on top of it.
        mBinding?.frameLayoutParent?.addView(mBindingChild?.root, 0)
        //更新多人通话
        bindCallManger()
        //绑定监听器
        homeWatcher.startWatch()

        //绑定后台电话服务
        bindCallService()
    }
    /**
     * Set only while the service is connected; updateDuring uses it to push the formatted time
     * into the service's notification.
     */
    private var callKeepLiveService: CallKeepLiveService? = null
    /**
     * Tracks a reported connection, while isServiceBound tracks that a bind was requested, so
     * unbinding depends on the request and not on the callback.
     */
    private var isServiceConnection = false
    private var isServiceBound = false

    private var serviceConnection : ServiceConnection = object : ServiceConnection{
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isServiceConnection = true
            // Expects the binder to be CallKeepLiveService.CallKeepLiveBinder.
            callKeepLiveService = (service as CallKeepLiveService.CallKeepLiveBinder).service
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            isServiceConnection = false
            callKeepLiveService = null
        }

        override fun onBindingDied(name: ComponentName?) {
            super.onBindingDied(name)

        }
    }
    private fun bindCallService() {
        // Skips a new bind while a connection is already reported.
        if (!isServiceConnection) {
            ServiceUtils.bindService(CallKeepLiveService::class.java, serviceConnection, Context.BIND_AUTO_CREATE)
            isServiceBound = true
        }
    }
    private fun unbindCallService() {
        // The flag turns true when the bind is requested, so unbinding happens even if no
        // connection was reported.
        if (isServiceBound) {
            ServiceUtils.unbindService(serviceConnection)
            isServiceBound = false
        }
    }
    /**
     * Created on first access. onDestroy also reads it, so it is built there if initView never
     * ran.
     */
    val homeWatcher: HomeWatcher by lazy {
        HomeWatcher(applicationContext, object : HomeWatcher.OnHomePressedListener {
            override fun onRecentAppsPressed() {
                // Home and recent-apps presses show the floating window only if the overlay
                // permission is already granted, and never ask for it here.
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }

            override fun onHomePressed() {
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The night-mode flag is recorded before the superclass handles the configuration change.
        mCurrentIsNightMod = isNightMode(this)
        super.onConfigurationChanged(newConfig)
    }


    override fun onEvent() {
        CallManager.bindCallManagerEvent(this)

        click(mBinding.btZoom) {
            // Unlike the home-key path, this uses the check without NoRequest and passes
            // showFloatDialog as the callback.
            PermissionUtils.checkFloatPermission(this, { showFloatDialog() })
        }

        click(getBtMic()) {
            // Mic taps are ignored until the call is on.
            if (!CallManager.isOnCall) return@click
            val callEngine = CallManager.mCallEngine
            // A null engine compares unequal to true, so it takes the else branch: the icon and
            // toast switch to "on" while openMic is skipped by the safe call.
            if (callEngine?.isMicOpen() == true) {
                callEngine?.closeMic()
                updateMicEnabled(false)
                ToastUtil.showBottomToast(R.string.call_tips_mic_off)
            } else {
                callEngine?.openMic()
                updateMicEnabled(true)
                ToastUtil.showBottomToast(R.string.call_tips_mic_on)
            }
        }

        click(getLlAnswer()) {
            //接听电话
            CallManager.callAnswer { isSuccess, errMsg ->
                if (isSuccess) {
                    CallManager.realStartCall()
                } else {
                    ToastUtil.showBottomToast(errMsg)
                    updateHangupAnswerVisible(false)
                }
            }
        }

        // Both hang-up views go through the same discard path.
        click(getLlHangupWhite()) { callDiscard() }
        click(getBtHangUp()) { callDiscard() }

    }

    private fun callDiscard() {
        CallManager.callDiscard { isSuccess, errMsg ->
            if (isSuccess) {
                // Example: a single outgoing call still ringing (status 1, not on call) shows the
                // cancel text. Status 2 shows the refused text. A group call with status 1 falls
                // to the last branch and shows the hang-up text.
                var showStr = ""
                val callStartStatus = CallManager.callStartStatus
                if (!CallManager.isOnCall && callStartStatus == 2) {
                    showStr = StringUtils.getString(R.string.call_tips_refused_self)
                } else if (!CallManager.isOnCall && !CallManager.isGroupCall) {
                    showStr = if (callStartStatus == 1) {
                        StringUtils.getString(R.string.call_tips_cancel)
                    } else {
                        StringUtils.getString(R.string.call_tips_hangup_self)
                    }
                } else {
                    showStr = StringUtils.getString(R.string.call_tips_hangup_self)
                }
                ToastUtil.showBottomToast(showStr)
                // The page closes only after a successful discard; on failure it stays open and
                // shows the error.
                finishPage()
            } else {
                ToastUtil.showBottomToast(errMsg)
            }
        }
    }

    override fun onSucceed(o: Any?, isCache: Boolean) {
        // Network successes are handed to HttpListenerDispatcher together with this activity.
        HttpListenerDispatcher.dispatchSucceed(this, o, isCache)
    }


    /**
     * 初始化子级布局ViewBinding
     */
    private fun initChildViewBinding() {
        // Requires the concrete subclass to extend this class directly with a concrete T.
        // Otherwise genericSuperclass is not this parameterized type and the cast fails.
        val actualTypeArguments = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val aClass = actualTypeArguments[0] as Class<*>
        try {
            // Looks up the static inflate(LayoutInflater) and invokes it with a null receiver. Any
            // of the three reflective failures is printed and leaves mBindingChild null.
            val inflate = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            mBindingChild = inflate.invoke(null, layoutInflater) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     *  初始化更新多人通话状态
     */
    private fun bindCallManger() {
        // The add button and group area are shown only for group calls.
        mBinding.btAdd.visibility = if (CallManager.isGroupCall) View.VISIBLE else View.GONE
        mBinding.areaGroup.visibility = if (CallManager.isGroupCall) View.VISIBLE else View.GONE
        // If a call is already running, only freshOnCallStatus runs. Otherwise the pre-call views
        // are filled first and then the start action is sent.
        if (CallManager.isOnCall) {
            freshOnCallStatus()
        } else {
            freshStartCallStatus()
            executeStartCallAction()
        }
    }

    fun freshOnCallStatus() {

    }


    /**
     * 执行开始通话 请求接口的动作
     */
    private fun executeStartCallAction() {
        // Status 1 sends the call request: for a group call a success starts at once, a single
        // call waits, and a failure closes the page. Status 3 answers automatically, and its
        // failure only shows a toast. Status 4 joins the call. Status 2 and any other value send
        // nothing and leave answering to the answer button.
        val callStartStatus = CallManager.callStartStatus
        if (callStartStatus == 1) {
            CallManager.callRequestApi { b, errMsg ->
                if (b) {
                    if (CallManager.isGroupCall) {
                        CallManager.realStartCall()
                    }
                } else {
                    ToastUtil.showBottomToast(errMsg)
                    finishPage()
                }
            }
        } else if (callStartStatus == 3) {
            CallManager.callAnswer { b, errMsg ->
                if (b) {
                    CallManager.realStartCall()
                } else {
                    ToastUtil.showBottomToast(errMsg)
                }
            }
        } else if (callStartStatus == 4) {
            CallManager.callJoinApi { b, errMsg ->
                if (b) {
                    CallManager.realStartCall()
                } else {
                    ToastUtil.showBottomToast(errMsg)
                    finishPage()
                }
            }
        }


    }

    fun finishPage() {
        // Closes this activity and the activities below it in the task that share its affinity.
        finishAffinity()
    }


    override fun onCallStart() {
        // Hiding the loading views here also stops the notification and, for group or video calls,
        // hides the name and avatar.
        updateMicEnabled(true)
        updateLoadingVisible(false)
    }

    override fun onUpdateDuring(during: Long) {
        updateDuring(during)
    }



    override fun onRestart() {
        super.onRestart()
        // Hides the floating window when the user comes back to this screen.
        FloatPopHelperEx.hideFloatPop()
    }

    override fun onDestroy() {
        super.onDestroy()
        NotifyHelper.stopNotify()
        FloatPopHelperEx.hideFloatPop()
        homeWatcher.stopWatch()
        // Releases CallManager whenever this activity is destroyed, whatever state the call is in.
        CallManager.release()
        unbindCallService()
    }


    /**
     * 更新麦克风
     */
    fun updateMicEnabled(enabled: Boolean) {
        getBtMic()?.setImageResource(if (enabled) R.drawable.icon_mic_on else R.drawable.icon_mic_off)
    }


    /**
     * 显示小悬浮窗
     */
    open fun showFloatDialog() {
        CallManager.showFloatDialog(this)
    }

    /**
     * 更新通话时间
     */
    fun updateDuring(during: Long) {
        // Negative values are ignored, so the duration view is neither shown nor changed.
        if (during < 0) {
            return
        }
        // The update is posted to the UI thread, so the event may come from another thread; the
        // duration view is made visible on the first update.
        Utils.runOnUiThread {
            if (mBinding.tvDuring.visibility != View.VISIBLE)
                mBinding.tvDuring.visibility = View.VISIBLE
            val s = TimeUtils.formatDuration(during.toInt())
            mBinding.tvDuring.text = s
            // The same text goes to the service notification only while the service is connected.
            callKeepLiveService?.updateNotificationContent(s)
        }
    }

    open fun freshStartCallStatus() {
        var otherUserName = ""

        // Only single calls load the peer's name, avatar and blurred background.
        if (!CallManager.isGroupCall) {
            mBinding.tvRequestName.text = CallManager.callSingleMember?.name ?: ""
            ImageLoader.getInstance().loadUrl(CallManager.callSingleMember?.avatar ?: "")
                .setPlaceholderRes(R.drawable.default_avatar).setErrorRes(R.drawable.default_avatar)
                .into(mBinding.ivRequestHead)

            resolveAreaBg(CallManager.callSingleMember?.avatar ?: "")

        }
        updateLoadingVisible(true)
        val callStartStatus = CallManager.callStartStatus
        // Picks the loading text for each status. Example: a video group call with status 2 gets
        // call_wait_for_answer_self_video_group and shows the answer row. Status 3 uses the same
        // texts as 2 but keeps the row hidden. A group call with status 1 leaves the text empty.
        // Any other status sets an empty text and changes neither the mic nor the row.
        when (callStartStatus) {
            1 -> {
                //等待对方接听
                if (!CallManager.isGroupCall) otherUserName = StringUtils.getString(R.string.call_wait_for_answer_other)
                updateMicEnabled(true)
                updateHangupAnswerVisible(false)
            }
            2 -> {
                //等待自己接听
                otherUserName = if (CallManager.isVideo() && CallManager.isGroupCall) StringUtils.getString(R.string.call_wait_for_answer_self_video_group) else if (CallManager.isVideo()) StringUtils.getString(
                    R.string.call_wait_for_answer_self_video
                ) else if (CallManager.isGroupCall) StringUtils.getString(R.string.call_wait_for_answer_self_audio_group) else StringUtils.getString(
                    R.string.call_wait_for_answer_self_audio
                )
                updateMicEnabled(true)
                updateHangupAnswerVisible(true)
            }
            3 -> {
                otherUserName = if (CallManager.isVideo() && CallManager.isGroupCall) StringUtils.getString(R.string.call_wait_for_answer_self_video_group) else if (CallManager.isVideo()) StringUtils.getString(
                    R.string.call_wait_for_answer_self_video
                ) else if (CallManager.isGroupCall) StringUtils.getString(R.string.call_wait_for_answer_self_audio_group) else StringUtils.getString(
                    R.string.call_wait_for_answer_self_audio
                )
                updateMicEnabled(true)
                updateHangupAnswerVisible(false)
            }
            4 -> {
                //等待加入通话
                otherUserName = if (CallManager.isVideo()) StringUtils.getString(R.string.call_wait_for_join_video_group) else StringUtils.getString(R.string.call_wait_for_join_audio_group)
                updateMicEnabled(true)
                updateHangupAnswerVisible(false)
            }
            else -> {

            }
        }
        updateLoadingText(otherUserName)
    }

    /**
     * 显示隐藏接听挂断按钮
     */
    fun updateHangupAnswerVisible(visible: Boolean) {
        getLlHangupAnswer()?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 显示隐藏loading
     */
    fun updateLoadingVisible(visible: Boolean) {
        // Hiding the loading views also stops the notification.
        if (!visible) NotifyHelper.stopNotify()
        mBinding.animationView.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.tvRequestMode.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible && (CallManager.isGroupCall || CallManager.isVideo())) hideUserInfo()
    }

    fun hideUserInfo() {
        mBinding.tvRequestName.visibility = View.GONE
        mBinding.ivRequestHead.visibility = View.GONE
    }

    /**
     * 更新loading文案
     */
    fun updateLoadingText(str: String) {
        mBinding.tvRequestMode.text = str
    }


    private fun resolveAreaBg(avatar: String?) {
        var url = avatar
        // Paths that do not start with "http" get the stored base URL put in front. Example:
        // "avatar/1.png" becomes baseUrl + "avatar/1.png".
        if (url != null && !url.startsWith("http")) {
            url = SpManager.getInstance().baseUrl.toString() + url
        }
        try {
            // Blurs the image (radius 25, sampling 20), tints it with color_99000000, and sets the
            // result as the parent layout's background once it loads. Load errors thrown here are
            // printed, and the background stays unchanged.
            Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(MultiTransformation(BlurTransformation(25, 20),ColorFilterTransformation(ColorUtils.getColor(R.color.color_99000000))))).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    mBinding.frameLayoutParent.background = resource
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
