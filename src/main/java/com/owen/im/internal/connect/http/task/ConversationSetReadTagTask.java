/*
 * Sets a conversation's read tag locally, then reports it to the server. The local write and the
 * list notice happen under the conversation table's lock. The server request follows outside the
 * lock, and a failure is only logged, leaving the local change in place.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.SetReadTagApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * 设置会话已读标记：readTag 0 为已读(未读数清零)，大于0为标记未读。先写本地，再通知服务端。
 */
public class ConversationSetReadTagTask implements Runnable {
    public IMCore imCore;
    public ConversationEntity conversationEntity;
    public int readTag;
    public boolean refreshList;

    public ConversationSetReadTagTask(IMCore imCore, ConversationEntity conversationEntity, int readTag, boolean refreshList) {
        this.imCore = imCore;
        this.conversationEntity = conversationEntity;
        this.readTag = readTag;
        this.refreshList = refreshList;
    }

    @Override
    public void run() {
        if (conversationEntity == null || conversationEntity.getPeerUid() == null) {
            return;
        }
        // the row is read and saved whole, so it takes turns with a new message, a pin or a mute
        ConversationEntity entity;
        synchronized (imCore.getDbManager().getConversationSql()) {
            ConversationEntity local = imCore.getDbManager().getConversationSql().getConversation(conversationEntity.getPeerUid());
            // The stored row wins over the passed entity, whose fields are used only when no local
            // row exists; so a tag of 0 on a stored row with 4 unread saves it with 0.
            entity = local == null ? conversationEntity : local;
            entity.setReadTag(readTag);
            if (readTag == 0) {
                entity.setUnReadCount(0);
            }
            imCore.getDbManager().getConversationSql().saveConversation(entity);
            // The list hears this change as type 1, and only when refreshList is set.
            if (refreshList && imCore.getConversationCallback() != null) {
                imCore.getConversationCallback().onConversationChanged(1, entity);
            }
        }
        try {
            // The server gets the saved row's dialog type and last message id, which come from the
            // caller's entity only when no row existed.
            HttpClient.requestSync(new SetReadTagApi()
                            .setUserUid(imCore.getChannelId())
                            .setPeerUid(entity.getPeerUid())
                            .setDialogType(entity.getDialogType())
                            .setReadTag(readTag)
                            .setLatestSMsgId(entity.getLastMsgId()),
                    new TypeToken<Object>() {
                    });
        } catch (Exception e) {
            SDKLogger.e("设置已读标记失败: " + e);
        }
    }
}
