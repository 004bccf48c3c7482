/*
 * Clears one conversation's history. The server request runs first, and only after it succeeds are
 * the local messages deleted, the conversation row stripped of its last message, the list told of
 * the change (type 3) and the message cache cleared. The result reaches the optional callback
 * through notifyResult, which posts it to the core's handler instead of calling it on the running
 * thread.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ClearMessageApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * 清空聊天记录：服务端成功后删除本地消息与缓存文件
 */
public class ClearMessageTask implements Runnable {

    /**
     * 清空结果
     */
    public interface DeleteMessageCallback {
        void onResult(boolean success, String message);
    }

    public IMCore imCore;
    public String conversationId;
    /**
     * 1: 群聊，0: 单聊
     */
    public int chatType;
    public DeleteMessageCallback callback;

    public ClearMessageTask(IMCore imCore, String conversationId, int chatType, DeleteMessageCallback callback) {
        this.imCore = imCore;
        this.conversationId = conversationId;
        this.chatType = chatType;
        this.callback = callback;
    }

    @Override
    public void run() {
        // If the server call throws, no local data is touched and the callback gets false with the
        // exception's message, which may be null.
        try {
            HttpClient.requestSync(new ClearMessageApi()
                            .setUserUid(imCore.getChannelId())
                            .setReceiveId(conversationId)
                            .setChatType(chatType),
                    new TypeToken<Object>() {
                    });
        } catch (Exception e) {
            SDKLogger.e("清空聊天记录失败: " + e);
            notifyResult(false, e.getMessage());
            return;
        }
        imCore.getDbManager().getMessageSql().deleteByTarget(conversationId);
        // the conversation's row shows no last message any more
        ConversationEntity conversation = imCore.getDbManager().getConversationSql().getConversation(conversationId);
        // A conversation with no local row still has its messages and cache cleared, but no list
        // notice is sent.
        if (conversation != null) {
            imCore.getDbManager().updateConversationWithMessage(conversation, null);
            if (imCore.getConversationCallback() != null) {
                imCore.getConversationCallback().onConversationChanged(3, conversation);
            }
        }
        MessageCacheUtil.clearCache(conversationId);
        notifyResult(true, "");
    }

    private void notifyResult(boolean success, String message) {
        if (callback != null) {
            imCore.getHandler().post(() -> callback.onResult(success, message));
        }
    }
}
