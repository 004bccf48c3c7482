/*
 * Runs as its own thread, reads every local conversation and passes the list straight to the
 * callback on that thread. With the database closed the callback is never called, and the callback
 * must be set.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;

/**
 * 读取本地会话列表
 */
public class ConversationGetListTask extends Thread {
    public IMCore imCore;
    public ConversationCallback callback;

    public ConversationGetListTask(IMCore imCore, ConversationCallback callback) {
        this.imCore = imCore;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!imCore.getDbManager().isOpen()) {
            return;
        }
        callback.onConversationsLoaded(imCore.getDbManager().getConversationSql().getAllConversations());
    }
}
