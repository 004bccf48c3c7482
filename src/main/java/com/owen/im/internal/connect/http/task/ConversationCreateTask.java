package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.tool.TimeUtils;

/**
 * 本地没有的会话：以该会话最新的一条消息新建，并通知会话变化
 */
public class ConversationCreateTask implements Runnable {
    /** The user's file helper: messages to it are the user's own notes, a conversation of kind 50. */
    private static final String FILE_HELPER = "100002";
    public IMCore imCore;
    public String conversationId;
    public Boolean isGroupChat;

    public ConversationCreateTask(IMCore imCore, String conversationId, Boolean isGroupChat) {
        this.imCore = imCore;
        this.conversationId = conversationId;
        this.isGroupChat = isGroupChat;
    }

    @Override
    public void run() {
        if (!imCore.getDbManager().isOpen() || conversationId == null) {
            return;
        }
        // Two quick messages may each start a task before either saves: each adds its own unread in
        // turn, and the list hears the counts in that order.
        ConversationEntity entity;
        synchronized (imCore.getDbManager().getConversationSql()) {
            entity = imCore.getDbManager().getConversationSql().getConversation(conversationId);
            if (entity == null) {
                entity = new ConversationEntity();
                entity.setPeerUid(conversationId);
                entity.setDialogType(FILE_HELPER.equals(conversationId) ? 50 : Boolean.TRUE.equals(isGroupChat) ? 1 : 0);
                entity.setDialogTime(TimeUtils.getCurrentTime());
            }
            MsgBean last = imCore.getDbManager().getMessage(conversationId);
            if (last != null && !last.isMeSend() && last.getIsRead() == 0) {
                entity.setUnReadCount(entity.getUnReadCount() + 1);
            }
            imCore.getDbManager().updateConversationWithMessage(entity, last);
            if (last == null) {
                imCore.getDbManager().getConversationSql().saveConversation(entity);
            }
            if (imCore.getConversationCallback() != null) {
                imCore.getConversationCallback().onConversationChanged(3, entity);
            }
        }
    }
}
