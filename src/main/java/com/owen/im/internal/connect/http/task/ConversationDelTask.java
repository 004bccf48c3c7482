/*
 * Deletes a conversation locally first, then asks the server to delete it too. The local row and
 * its stored last message are removed, and the list is told to drop the row, only if the database
 * is open. The server request is sent either way, and a failure is only logged, so the local
 * deletion stands and no caller hears of the outcome.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationDelApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * 删除会话：本地删除会话及其最后一条消息，再通知服务端
 */
public class ConversationDelTask implements Runnable {
    public IMCore imCore;
    public String peerUid;
    /**
     * 1: 群聊，0: 单聊
     */
    public int dialogType;

    public ConversationDelTask(IMCore imCore, String peerUid, int dialogType) {
        this.imCore = imCore;
        this.peerUid = peerUid;
        this.dialogType = dialogType;
    }

    @Override
    public void run() {
        if (imCore.getDbManager().isOpen()) {
            imCore.getDbManager().getConversationSql().deleteConversation(peerUid);
            imCore.getDbManager().getConversationLastMessageSql().deleteByPeerUid(peerUid);
            // the list drops the row (update type 2)
            if (imCore.getConversationCallback() != null) {
                // The row is already gone, so a bare entity carrying just the peer id and dialog
                // type tells the list which row to remove.
                ConversationEntity removed = new ConversationEntity();
                removed.setPeerUid(peerUid);
                removed.setDialogType(dialogType);
                imCore.getConversationCallback().onConversationChanged(2, removed);
            }
        }
        try {
            HttpClient.requestSync(new ConversationDelApi()
                            .setUserUid(imCore.getChannelId())
                            .setPeerUid(peerUid)
                            .setDialogType(dialogType),
                    new TypeToken<Object>() {
                    });
        } catch (Exception e) {
            SDKLogger.e("删除会话失败: " + e);
        }
    }
}
