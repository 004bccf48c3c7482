/*
 * Sums the unread counts of local conversations, skipping muted ones, and posts the total to the
 * listener on the core's handler; with the database closed it posts 0.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;

/**
 * 本地未读总数，免打扰会话不计
 */
public class ConversationGetAllUnReadCountTask implements Runnable {
    public IMCore imCore;
    public ConversationGeAllUnReadCountListener listener;

    public ConversationGetAllUnReadCountTask(IMCore imCore, ConversationGeAllUnReadCountListener listener) {
        this.imCore = imCore;
        this.listener = listener;
    }

    @Override
    public void run() {
        int count = 0;
        if (imCore.getDbManager().isOpen()) {
            for (ConversationEntity entity : imCore.getDbManager().getConversationSql().getAllUnReadList()) {
                if (!entity.isDnd()) {
                    count += entity.getUnReadCount();
                }
            }
        }
        // The lambda needs an unchanging copy of the loop total; for example, rows with 3 (muted),
        // 2 and 5 unread give 7.
        int total = count;
        if (listener != null) {
            imCore.getHandler().post(() -> listener.onUnReadCount(total));
        }
    }
}
