/*
 * Creates a conversation row for a chat that has none locally, holding only the draft and stamped
 * with the current time, and reports it as change type 3. A closed database makes it do nothing.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.tool.TimeUtils;

/**
 * 本地还没有会话时保存草稿：新建会话并带上草稿
 */
public class UpdateDraftTask implements Runnable {
    public IMCore imCore;
    public String conversationId;
    public String content;
    public boolean isGroupChat;

    public UpdateDraftTask(IMCore imCore, String conversationId, String content, boolean isGroupChat) {
        this.imCore = imCore;
        this.conversationId = conversationId;
        this.content = content;
        this.isGroupChat = isGroupChat;
    }

    @Override
    public void run() {
        if (!imCore.getDbManager().isOpen()) {
            return;
        }
        ConversationEntity entity = new ConversationEntity();
        entity.setPeerUid(conversationId);
        // Dialog type 1 for a group and 0 for a single chat; ReadAllMessageTask sends this same
        // field back to the server.
        entity.setDialogType(isGroupChat ? 1 : 0);
        entity.setDialogTime(TimeUtils.getCurrentTime());
        entity.setDraft(content);
        imCore.getDbManager().getConversationSql().saveConversation(entity);
        // The change is reported on the running thread, not through the handler.
        if (imCore.getConversationCallback() != null) {
            imCore.getConversationCallback().onConversationChanged(3, entity);
        }
    }
}
