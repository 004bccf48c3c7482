/*
 * Collects stored conversations in the order getAllConversations returns them, optionally keeping
 * only those with a last message and capping the count. It then posts the list to the listener
 * through the handler. A closed database yields an empty list, which is still delivered.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近的会话(本地)
 */
public class RecentConversationTask implements Runnable {
    public IMCore imCore;
    /**
     * true 时只要有最后一条消息的会话
     */
    public boolean isMessage;
    /**
     * Maximum number of conversations returned. 0 or less means no limit.
     */
    public int count;
    public ConversationGetListener listener;

    public RecentConversationTask(IMCore imCore, boolean isMessage, int count, ConversationGetListener listener) {
        this.imCore = imCore;
        this.isMessage = isMessage;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<ConversationEntity> result = new ArrayList<>();
        if (imCore.getDbManager().isOpen()) {
            for (ConversationEntity entity : imCore.getDbManager().getConversationSql().getAllConversations()) {
                // The cap is checked before each entry, so with count 2 the loop stops once two
                // have been kept. Skipped entries do not count toward the cap.
                if (count > 0 && result.size() >= count) {
                    break;
                }
                if (!isMessage || entity.getLastMessage() != null) {
                    result.add(entity);
                }
            }
        }
        if (listener != null) {
            imCore.getHandler().post(() -> listener.onResult(result));
        }
    }
}
