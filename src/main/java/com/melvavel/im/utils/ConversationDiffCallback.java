/*
 * Tells DiffUtil how an old and a new conversation list differ. Rows match by
 * ConversationInfoEx.equals. A matched row counts as unchanged only when its unread count,
 * mark-unread flag, mute, pin, name, avatar, draft, preview text and last message client sequence
 * all match.
 */
package com.melvavel.im.utils;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfo;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two conversation lists: the same conversation id is the same row; a row changes when
 * what it shows changes (name, avatar, last message, draft, unread count, mute, pin).
 */
public class ConversationDiffCallback extends DiffUtil.Callback {
    private final List<ConversationInfoEx> oldList;
    private final List<ConversationInfoEx> newList;

    public ConversationDiffCallback(List<ConversationInfoEx> oldList, List<ConversationInfoEx> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Row identity rests on ConversationInfoEx.equals; the moves, inserts and removals
        // DiffUtil reports follow from it.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ConversationInfoEx o = oldList.get(oldItemPosition);
        ConversationInfoEx n = newList.get(newItemPosition);
        // The same instance in both lists is reported as changed. An edit made in place to a
        // shared object cannot be seen by comparing it with itself, so the row is always rebound.
        if (o == n) {
            return false;
        }
        ConversationInfo oi = o.getConversationInfo();
        ConversationInfo ni = n.getConversationInfo();
        // The last message is compared by client sequence rather than by object, so a new object
        // for the same message does not rebind the row.
        return oi.getUnreadCount() == ni.getUnreadCount()
                && oi.getMarkUnread() == ni.getMarkUnread()
                && oi.isMuted() == ni.isMuted()
                && oi.isTop() == ni.isTop()
                && Objects.equals(o.getUserName(), n.getUserName())
                && Objects.equals(o.getAvatar(), n.getAvatar())
                && TextUtils.equals(o.getDraftContent(), n.getDraftContent())
                && TextUtils.equals(o.getMessageContent(), n.getMessageContent())
                && Objects.equals(clientSeq(oi.getLastMessage()), clientSeq(ni.getLastMessage()));
    }

    private static String clientSeq(MsgBean msgBean) {
        // Returns null for no last message, so two conversations without one count as equal on
        // this field.
        return msgBean == null ? null : msgBean.getClientSeq();
    }
}
