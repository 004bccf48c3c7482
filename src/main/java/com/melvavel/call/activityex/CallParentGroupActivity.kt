/*
 * Base activity for group calls that adds a member grid and an optional enlarged "large member"
 * panel on top of the parent call screen. Member add, delete and status events from the call layer
 * update the adapter's list. After each change, resolveGroupMemberRvLayoutManager picks the
 * RecyclerView layout: a 2- or 3-column grid when no member is enlarged, and a horizontal strip of
 * 80dp items while one is. Clicking a list item swaps it into the large panel, and the panel's
 * button puts it back. Deleted members stay visible for one second before they are removed.
 */
package com.melvavel.call.activityex

import android.content.Intent
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvavel.base.utils.ToastUtil
import com.melvavel.base.view.custom.GridSpaceItemExDecoration
import com.melvavel.base.view.custom.RecycleViewDivider
import com.melvavel.call.CallManager
import com.melvavel.call.R
import com.melvavel.call.adapter.GroupCallRvExAdapter
import com.melvavel.call.databinding.ActivityCallParentGroupBinding
import com.melvavel.call.entity.CallMemberExEntity
import com.melvavel.jimsdk.imageloader.ImageLoader
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HttpListenerDispatcher

abstract class CallParentGroupActivity<T : ViewBinding>: CallParentActivity<T>() {
    /**
     * Usable width of the list, equal to the screen width minus 8dp. Every grid item size below is
     * derived from it.
     */
    val rvTotalSize by lazy {
        ScreenUtils.getScreenWidth() - SizeUtils.dp2px(8f)
    }
    val rvDividerSize by lazy {
        SizeUtils.dp2px(4f)
    }
    /**
     * Two columns share one divider. For example, with a 1072px total and a 12px divider this
     * gives (1072 - 12) / 2 = 530px.
     */
    val itemSizeGridLarge by lazy {
        (rvTotalSize - rvDividerSize) / 2
    }
    /**
     * Three columns share two dividers. With the same numbers this gives (1072 - 24) / 3 = 349px.
     */
    val itemSizeGridSmall by lazy {
        (rvTotalSize - rvDividerSize * 2) / 3
    }
    val itemSizeLinear by lazy {
        SizeUtils.dp2px(80f)
    }

    @JvmField
    protected var mBindingGroupParent: ActivityCallParentGroupBinding? = null
    /**
     * The member shown in the large panel. While it is set, that member is kept out of the
     * adapter's list.
     */
    var largeMember: CallMemberExEntity? = null
    var groupRvAdapter: GroupCallRvExAdapter? = null

    /**
     * Rebuilds the large panel from largeMember's status. User info is hidden only for a video
     * call with status 2. The status area is hidden for statuses 2 and 3, and the animation shows
     * only for status 1. The error area and its text are used only for statuses 4 and 5.
     */
    open fun freshLargeMember() {
        val member = largeMember ?: return
        mBindingGroupParent?.areaLarge?.tvName?.text = member.name ?: ""
        mBindingGroupParent?.areaLarge?.ivHead?.let {
            ImageLoader.getInstance()
                .loadUrl(member.avatar ?: "")
                .setErrorRes(R.drawable.default_avatar)
                .setPlaceholderRes(R.drawable.default_avatar)
                .into(it)
        }
        mBindingGroupParent?.areaLarge?.areaUserInfo?.isVisible =
            !CallManager.isVideo() || member.status != 2
        mBindingGroupParent?.areaLarge?.areaStatus?.isVisible =
            member.status != 2 && member.status != 3
        mBindingGroupParent?.areaLarge?.animationView?.isVisible =
            member.status == 1
        mBindingGroupParent?.areaLarge?.areaStatusError?.isVisible =
            member.status == 5 || member.status == 4
        mBindingGroupParent?.areaLarge?.ivMode?.setBackgroundResource(if (CallManager.isVideo()) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red)
        mBindingGroupParent?.areaLarge?.tvStatusError?.text =
            when (member.status) {
                4 -> {
                    StringUtils.getString(R.string.call_tips_busy_simple)
                }

                5 -> {
                    StringUtils.getString(R.string.call_tips_hangup_simple)
                }

                else -> {
                    ""
                }
            }
    }

    private fun freshMemberStatus(member: CallMemberExEntity) {
        // Matching uses the entity's equals. A hit on the large member refreshes only the panel,
        // because that member is not in the list.
        if (largeMember != null && largeMember == member) {
            freshLargeMember()
            return
        }
        groupRvAdapter?.data?.forEachIndexed { index, callMemberExEntity ->
            if (callMemberExEntity == member)
                groupRvAdapter?.notifyItemChanged(index)
        }
    }

    private fun removeActiveMembersDelay(member: CallMemberExEntity) {
        // The wait runs off the main thread, and the view changes happen back on Main. The job
        // belongs to lifecycleScope, so it is cancelled if the activity is destroyed before the
        // second passes.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                // The member may have been enlarged or shrunk during the delay, so its position is
                // checked again here. A large member is dropped with force, so it is not appended
                // back to the list.
                if (largeMember != null && largeMember == member) {
                    hideLargeMemberArea(true)
                } else {
                    val preCount = groupRvAdapter?.data?.size ?: 0
                    groupRvAdapter?.remove(member)
                    resolveGroupMemberRvLayoutManager(preCount)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // The add button stays hidden until onCallStart shows it.
        mBinding.btAdd.isVisible = false
        // The group layout is inserted at index 0, so it sits beneath the other children of
        // areaGroup; inflated against areaGroup so that it keeps its full-size layout params.
        mBindingGroupParent = ActivityCallParentGroupBinding.inflate(layoutInflater, mBinding.areaGroup, false)
        mBinding?.areaGroup?.addView(mBindingGroupParent?.root, 0)
        // The adapter must exist before onEvent attaches its item click listener.
        initAdapter()
    }

    override fun onEvent() {
        super.onEvent()
        click(mBinding.btAdd) {
            jump2AddGroupMemberPage()
        }
        // A tap on a list item moves that member into the large panel. getOrNull ignores positions
        // that no longer exist.
        groupRvAdapter?.setOnItemClickListener { _, _, position ->
            groupRvAdapter?.data?.getOrNull(position)?.let { item ->
                showLargeMemberArea(position, item)
            }
        }
        mBindingGroupParent?.areaLarge?.btArea?.let {
            click(it) {
                hideLargeMemberArea()
            }
        }
    }

    private fun showLargeMemberArea(
        position: Int,
        memberItem: CallMemberExEntity,
    ) {
        // The local copy shadows the field. It holds the previous large member while the field is
        // replaced below.
        val largeMember = largeMember
        if (largeMember != null) {
            // Swap the current large member back into the list at the clicked position
            groupRvAdapter?.data?.add(position, largeMember)
            // After the insert, the clicked item has moved to position + 1, so it is removed by
            // equality rather than by index. The list size stays the same.
            groupRvAdapter?.data?.remove(memberItem)
            groupRvAdapter?.notifyItemChanged(position)
        } else {
            groupRvAdapter?.remove(memberItem)
        }
        this.largeMember = memberItem
        freshLargeMember()
        mBindingGroupParent?.areaLarge?.root?.isVisible = true
        // Shrink the large area so one row of small items still fits below it
        if ((mBindingGroupParent?.areaLarge?.root?.layoutParams?.height ?: 0) + rvDividerSize + itemSizeGridSmall > (mBindingGroupParent?.areaGroup?.measuredHeight ?: 0)) {
            mBindingGroupParent?.areaLarge?.root?.layoutParams?.let {
                it.height =
                    (mBindingGroupParent?.areaGroup?.measuredHeight
                        ?: 0) - itemSizeGridSmall - rvDividerSize
                mBindingGroupParent?.areaLarge?.root?.layoutParams = it
            }
        }
        // The count is read after the list has already changed, so preCount equals the current
        // size here.
        val preCount = groupRvAdapter?.data?.size ?: 0
        resolveGroupMemberRvLayoutManager(preCount)
    }

    /**
     * Unless isRemoveForce is set, the enlarged member is appended to the end of the list, not
     * returned to its old position.
     */
    fun hideLargeMemberArea(isRemoveForce: Boolean = false) {
        if (!isRemoveForce)
            largeMember?.let {
                groupRvAdapter?.addData(it)
            }
        this.largeMember = null
        mBindingGroupParent?.areaLarge?.root?.isVisible = false
        resolveGroupMemberRvLayoutManager(groupRvAdapter?.data?.size ?: 0)
    }

    private fun initAdapter() {
        groupRvAdapter = GroupCallRvExAdapter(CallManager.isVideo())
        mBindingGroupParent?.rv?.adapter = groupRvAdapter
    }

    /**
     * preCount is the list size before the caller's change. Grid decisions compare it with the
     * size now.
     */
    fun resolveGroupMemberRvLayoutManager(preCount: Int) {
        // With a member enlarged, the strip is built only when switching away from a grid. If the
        // strip already exists, it is left as is.
        if (largeMember != null && mBindingGroupParent?.rv?.layoutManager !is GridLayoutManager) return
        if (largeMember != null) {
            groupRvAdapter?.reSetItemSize(itemSizeLinear)
            mBindingGroupParent?.rv?.let {
                it.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                // Only the decoration at index 0 is replaced. This relies on each layout adding
                // exactly one.
                if (it.itemDecorationCount > 0)
                    it.removeItemDecorationAt(0)
                it.addItemDecoration(
                    RecycleViewDivider(
                        applicationContext, RecyclerView.HORIZONTAL,
                        R.drawable.divider_group_call_linear,
                        false
                    )
                )
            }
            mBindingGroupParent?.areaGroup?.gravity = Gravity.TOP
        } else {
            val newCount = groupRvAdapter?.data?.size ?: 0
            // Keep the current grid when the span count would not change
            if (preCount > 0 && mBindingGroupParent?.rv?.layoutManager is GridLayoutManager) {
                // Sizes of 4 never meet this test. For example, going from 3 to 4 members rebuilds
                // the grid even though the span stays 2.
                if ((preCount <= 3 && newCount <= 3) || (preCount > 4 && newCount > 4))
                    return
            }
            // 0 to 4 members use 2 large columns, and 5 or more use 3 small columns. Six members,
            // for instance, give span 3 at 349px each with the sizes above.
            val spanCount = if (groupRvAdapter?.data?.size in 0..4) 2 else 3
            groupRvAdapter?.reSetItemSize(if (spanCount == 2) itemSizeGridLarge else itemSizeGridSmall)
            mBindingGroupParent?.rv?.let {
                it.layoutManager = GridLayoutManager(applicationContext, spanCount)
                if (it.itemDecorationCount > 0)
                    it.removeItemDecorationAt(0)
                it.addItemDecoration(
                    if (spanCount == 2)
                        GridSpaceItemExDecoration(rvTotalSize, itemSizeGridLarge, rvDividerSize)
                    else
                        GridSpacingItemDecoration(spanCount, rvDividerSize, false)
                )

            }
            // A two-column grid is centred vertically in the area. A three-column grid starts at
            // the top.
            mBindingGroupParent?.areaGroup?.gravity =
                if (spanCount == 2) Gravity.CENTER else Gravity.TOP
        }
    }

    private fun jump2AddGroupMemberPage() {
        // Every id in CallManager.callMembers counts toward the limit and is passed as already
        // invited.
        val chatIds = arrayListOf<String>()
        for (item in CallManager.callMembers) {
            chatIds.add(item.id)
        }
        // When 20 or more members are listed, a toast is shown and the picker does not open.
        if (chatIds.size >= 20) {
            ToastUtil.showUpperToast(StringUtils.getString(R.string.contact_group_call_num))
            return
        }
        val intent = Intent("com.melvavel.imsdk.contact.activity.ContactRemoveActivity")
        // The action string is resolved only inside this app's own package.
        intent.setPackage(packageName)
        intent.putExtra("mChatId", CallManager.chatId)
        intent.putExtra("mCallId", CallManager.callId)
        intent.putExtra("isGroupCall", true)
        intent.putExtra("isGroupCallAddMember", true)
        intent.putExtra("invitedContactIds", chatIds)
        startActivity(intent)
    }

    override fun onSucceed(result: Any?, isEncrypt: Boolean) {
        // Successful HTTP results are handed to the shared dispatcher with this activity as the
        // receiver.
        HttpListenerDispatcher.dispatchSucceed(this, result, isEncrypt)
    }

    override fun onCallStart() {
        super.onCallStart()
        mBinding.btAdd.isVisible = true
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
        onActiveMembersAdd(members)
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        freshMemberStatus(member)
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
        onActiveMembersDel(member)
    }

    /**
     * The size is captured before adding, so the layout check can see whether the grid's span must
     * change.
     */
    private fun onActiveMembersAdd(members: List<CallMemberExEntity>) {
        val preCount = groupRvAdapter?.data?.size ?: 0
        groupRvAdapter?.addData(members)
        resolveGroupMemberRvLayoutManager(preCount)
    }

    private fun onActiveMembersDel(member: CallMemberExEntity) {
        if (largeMember != null && largeMember == member) {
            // The member is refreshed first so its ended state shows during the one-second delay.
            freshLargeMember()
            removeActiveMembersDelay(largeMember!!)
        } else {
            groupRvAdapter?.data?.forEachIndexed { index, callMemberExEntity ->
                if (callMemberExEntity == member) {
                    groupRvAdapter?.notifyItemChanged(index)
                    // Every list entry equal to the member is refreshed and gets its own delayed
                    // removal.
                    removeActiveMembersDelay(callMemberExEntity)
                }
            }
        }
    }
}
