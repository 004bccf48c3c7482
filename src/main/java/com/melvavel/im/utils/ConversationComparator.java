/*
 * Sorts conversations with pinned before unpinned and, within each group, by the last message's
 * local send time, newest first.
 */
package com.melvavel.im.utils;

import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfo;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.Comparator;

/**
 * Orders the conversation list: pinned conversations first, then the newest last message first.
 */
public class ConversationComparator implements Comparator<ConversationInfoEx> {

    @Override
    public int compare(ConversationInfoEx o1, ConversationInfoEx o2) {
        ConversationInfo c1 = o1.getConversationInfo();
        ConversationInfo c2 = o2.getConversationInfo();
        if (c1.isTop() != c2.isTop()) {
            return c1.isTop() ? -1 : 1;
        }
        // The arguments are swapped to sort descending: with times 200 for c1 and 100 for c2, c1
        // comes first.
        return Long.compare(lastTime(c2), lastTime(c1));
    }

    private static long lastTime(ConversationInfo info) {
        MsgBean last = info.getLastMessage();
        // A conversation with no last message counts as time 0, so it sorts after those that have
        // messages in its group.
        return last == null ? 0 : last.getLocalSendTime();
    }
}
