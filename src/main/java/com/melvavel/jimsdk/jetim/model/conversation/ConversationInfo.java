/*
 * Plain data holder for one entry of the conversation list, with no logic of its own. Each setter
 * stores its value as given, without checks, and each getter returns it unchanged. The last
 * message is kept as the IM SDK's own MsgBean rather than an app model. The unread count and
 * mark-unread value are ints, separate from the muted and pinned booleans.
 */
package com.melvavel.jimsdk.jetim.model.conversation;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * One conversation of the list: which chat, its last message, unread count and flags.
 */
public class ConversationInfo {

    private Conversation conversation;
    private MsgBean lastMessage;
    private int unreadCount;
    /**
     * Kept as an int rather than a boolean, beside the numeric unread count.
     */
    private int markUnread;
    private boolean muted;
    private boolean top;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getMarkUnread() {
        return markUnread;
    }

    public void setMarkUnread(int markUnread) {
        this.markUnread = markUnread;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
