/*
 * Marks every conversation with unread messages as read on the server, one synchronous request
 * each, and then tells the event callback to clear local counts. A closed database makes the task
 * do nothing. The first failing request stops the loop: conversations already sent stay read on
 * the server, local counts are untouched, and the listener gets the error message on the handler.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.SetReadTagApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

import java.util.List;

/**
 * 全部已读：每个有未读的会话通知服务端，全部成功后本地清零(IEventCallback.onReadAll)
 */
public class ReadAllMessageTask implements Runnable {

    /**
     * 全部已读失败
     */
    public interface ReadFailListener {
        /**
         * Called on the core's handler with the exception's message.
         */
        void onReadFail(String message);
    }

    public IMCore imCore;
    public ReadFailListener readFailListener;

    public ReadAllMessageTask(IMCore imCore, ReadFailListener readFailListener) {
        this.imCore = imCore;
        this.readFailListener = readFailListener;
    }

    @Override
    public void run() {
        if (!imCore.getDbManager().isOpen()) {
            return;
        }
        List<ConversationEntity> unread = imCore.getDbManager().getConversationSql().getAllUnReadList();
        try {
            for (ConversationEntity entity : unread) {
                // Each unread conversation in turn sends its peer, dialog type and last message
                // id, with readTag 0.
                HttpClient.requestSync(new SetReadTagApi()
                                .setUserUid(imCore.getChannelId())
                                .setPeerUid(entity.getPeerUid())
                                .setDialogType(entity.getDialogType())
                                .setReadTag(0)
                                .setLatestSMsgId(entity.getLastMsgId()),
                        new TypeToken<Object>() {
                        });
            }
        } catch (Exception e) {
            SDKLogger.e("全部已读失败: " + e);
            if (readFailListener != null) {
                imCore.getHandler().post(() -> readFailListener.onReadFail(e.getMessage()));
            }
            return;
        }
        // onReadAll is called on the thread that ran the task, not posted to the handler, and it
        // is also called when no conversation was unread.
        if (imCore.getEventCallback() != null) {
            imCore.getEventCallback().onReadAll();
        }
    }
}
