/*
 * Binds one conversation row per ConversationInfoEx. convert picks the name, time and preview text
 * through fallbacks, loads the avatar with a placeholder, and sets the badge, mute icon and pin
 * background. It then shows one view of each swipe pair based on the same unread, mute and pin
 * flags. All state is read from the item on each bind, so rebinding a recycled row resets every
 * view it touches.
 */
package com.melvavel.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.melvavel.im.R;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfo;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * Rows of the conversation list: avatar, name, time of the last message, its text (or the draft),
 * the unread badge and the mute mark; the swipe menu offers the opposite of each current state
 * (read/unread, mute/unmute, pin/unpin) plus delete.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationInfoEx, BaseViewHolder> {
    public ConversationAdapter(int layoutResId, List<ConversationInfoEx> data, String currentUserUid,
                               boolean hasCutout) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationInfoEx item) {
        ConversationInfo info = item.getConversationInfo();
        String name = item.getUserName();
        // A conversation without a user name shows its conversation id instead.
        if (TextUtils.isEmpty(name)) {
            name = info.getConversation().getConversationId();
        }
        holder.setText(R.id.item_conversation_name_tv, name);
        MsgBean last = info.getLastMessage();
        // A missing last message, or a send time of 0 or less, leaves the time blank. Otherwise it
        // is formatted as month-day hour:minute, for example "03-07 14:05".
        holder.setText(R.id.item_conversation_time_tv,
                last == null || last.getLocalSendTime() <= 0 ? "" : TimeUtils.millis2String(last.getLocalSendTime(), "MM-dd HH:mm"));
        // The preview text takes the first non-empty value in this order: the draft, then the
        // item's message content, then the last message's raw content.
        CharSequence content = item.getDraftContent();
        if (TextUtils.isEmpty(content)) {
            content = item.getMessageContent();
        }
        if (TextUtils.isEmpty(content) && last != null) {
            content = last.getContent();
        }
        holder.setText(R.id.item_conversation_content_tv, content == null ? "" : content);
        ImageView avatar = holder.getView(R.id.item_conversation_avatar);
        ImageLoader.getInstance()
                .loadUrl(item.getAvatar())
                .setPlaceholderRes(R.drawable.default_avatar)
                .into(avatar);

        int unread = info.getUnreadCount();
        // A row marked unread shows the badge even with no unread messages. For example, unread 0
        // with markUnread 1 gives a visible badge with empty text.
        boolean unreadShown = unread > 0 || info.getMarkUnread() == 1;
        TextView count = holder.getView(R.id.item_conversation_count);
        count.setVisibility(unreadShown ? View.VISIBLE : View.GONE);
        // For example, 5 shows "5", 150 shows "99+", and 0 shows an empty badge.
        count.setText(unread > 99 ? "99+" : unread > 0 ? String.valueOf(unread) : "");
        // Muted conversations get the muted badge shape, so their count stands out less.
        count.setBackgroundResource(info.isMuted() ? R.drawable.shape_conversation_count_muted
                : R.drawable.shape_conversation_count_primary);
        holder.setGone(R.id.item_conversation_mute_iv, !info.isMuted());
        // Pinned conversations get the f5f5f5 background, others white.
        holder.setBackgroundResource(R.id.area_content,
                info.isTop() ? R.color.color_f5f5f5 : R.color.color_ffffff);

        // The swipe views come in pairs, with exactly one of each pair visible. Rows with a badge
        // show view_clear_unread and the others show view_marked_unread. Muted rows show
        // view_mute_off and pinned rows show view_top_cancel.
        holder.setGone(R.id.view_clear_unread, !unreadShown);
        holder.setGone(R.id.view_marked_unread, unreadShown);
        holder.setGone(R.id.view_mute_on, info.isMuted());
        holder.setGone(R.id.view_mute_off, !info.isMuted());
        holder.setGone(R.id.view_top_set, info.isTop());
        holder.setGone(R.id.view_top_cancel, !info.isTop());
    }
}
