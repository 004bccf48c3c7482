/*
 * Queries one page of stored messages for a conversation on whatever thread runs the task, then
 * posts the list to the callback through the core's handler.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 本地历史：beforeTime 之前的一页，beforeTime 为 0 时取最新一页
 */
public class GetChatHistoryLocalTask implements Runnable {
    public IMCore imCore;
    public String conversationId;
    public boolean isGroup;
    public long beforeTime;
    public GetChatHistoryCallback callback;

    public GetChatHistoryLocalTask(IMCore imCore, String conversationId, boolean isGroup, long beforeTime, GetChatHistoryCallback callback) {
        this.imCore = imCore;
        this.conversationId = conversationId;
        this.isGroup = isGroup;
        this.beforeTime = beforeTime;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The flag is true for a beforeTime of 0 or below, so a negative time is treated like 0
        // and asks for the newest page. isGroup is not passed to the query.
        List<MsgBean> list = imCore.getDbManager().queryMessagesByFlag(beforeTime <= 0, beforeTime, conversationId);
        if (callback != null) {
            imCore.getHandler().post(() -> callback.onResult(list));
        }
    }
}
