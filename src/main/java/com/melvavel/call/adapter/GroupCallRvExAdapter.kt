/*
 * Binds each call member into a square grid cell, showing name, avatar, status overlays and, in
 * video mode, the member's own video view. The cell size comes from reSetItemSize and is applied
 * on every bind, so it must be set before the list binds. Until then it is 0, which gives
 * zero-sized cells. For each item, convert first sizes the cell, then sets the text and avatar,
 * then toggles the overlays from the member's status. Last, initVideoRenderer moves the member's
 * TextureView into the cell.
 */
package com.melvavel.call.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.melvavel.call.R
import com.melvavel.call.entity.CallMemberExEntity
import com.melvavel.call.util.removeSelfFromParent
import com.melvavel.jimsdk.imageloader.ImageLoader
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GroupCallRvExAdapter @JvmOverloads constructor(
    private val isVideo: Boolean = false
) : BaseQuickAdapter<CallMemberExEntity, BaseViewHolder>(R.layout.item_rv_group_call) {

    /**
     * Width and height in pixels for every cell; the value only takes effect on cells bound after
     * it changes.
     */
    private var itemSize = 0

    override fun convert(holder: BaseViewHolder, item: CallMemberExEntity) {

        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            this.height = itemSize
            this.width = itemSize
        }

        holder.setText(R.id.tv_name, item.name ?: "")

        // Clearing the old bitmap before the async load keeps a recycled cell from showing the
        // previous member's avatar.
        holder.getView<ImageView>(R.id.iv_head).setImageBitmap(null)

        ImageLoader.getInstance()
            .loadUrl(item.avatar ?: "")
            .setPlaceholderRes(R.drawable.default_avatar)
            .setErrorRes(R.drawable.default_avatar)
            .into(holder.getView(R.id.iv_head))

        // setGone(id, true) hides the view, so the name and avatar area is hidden only for a
        // connected member in video mode, where the video shows instead.
        holder.setGone(
            R.id.area_user_info,
            isVideo && item.status == CallMemberExEntity.STATUS_NORMAL
        )

        // The status area stays visible only for WAITING, TIMEOUT and LEAVE.
        holder.setGone(
            R.id.area_status,
            item.status == CallMemberExEntity.STATUS_NORMAL
                    || item.status == CallMemberExEntity.STATUS_MUTE
        )

        // The animation shows only while the member is still WAITING.
        holder.setGone(
            R.id.animation_view,
            item.status != CallMemberExEntity.STATUS_WAITING
        )

        // The error area shows only for LEAVE or TIMEOUT, which are the two statuses given text
        // below.
        holder.setGone(
            R.id.area_status_error,
            item.status != CallMemberExEntity.STATUS_LEAVE
                    && item.status != CallMemberExEntity.STATUS_TIMEOUT
        )

        holder.setBackgroundResource(
            R.id.iv_mode,
            if (isVideo) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red
        )

        holder.setText(
            R.id.tv_status_error, when (item.status) {
                CallMemberExEntity.STATUS_LEAVE -> StringUtils.getString(R.string.call_tips_hangup_simple)
                CallMemberExEntity.STATUS_TIMEOUT -> StringUtils.getString(R.string.call_tips_busy_simple)
                else -> ""
            }
        )

        // 初始化 render
        initVideoRenderer(holder, item)
    }

    /**
     * Each member owns one TextureView, so the same view moves between recycled cells.
     */
    private fun initVideoRenderer(holder: BaseViewHolder, item: CallMemberExEntity) {
        if (!isVideo) return
        val rendererContainer = holder.getView<ViewGroup>(R.id.renderer)
        // Old renderers are cleared from this cell first, so only the current member's renderer
        // stays in the container.
        rendererContainer.removeAllViews()
        val renderer = item.videoTextureRenderer
        // Android lets a view have only one parent; addView would throw if the renderer were still
        // attached to another cell.
        renderer.removeSelfFromParent()
        rendererContainer.addView(renderer)
    }

    fun reSetItemSize(itemSize: Int) {
        this.itemSize = itemSize
    }
}
