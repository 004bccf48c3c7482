/*
 * Fetches the first page of up to 50 server messages for a single or group chat. Each message goes
 * into the local store through HistoryMessageUtil, and then the event callback is asked to reload
 * local messages. The request is synchronous and blocks the thread running the task. Any
 * exception, including a network failure, is logged and dropped, and no caller hears of it.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.http.api.FindGroupMessageApi;
import com.owen.im.internal.connect.http.api.FindSingleMessageApi;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.HistoryMessageUtil;

/**
 * 后台拉取一页服务端历史消息存入本地，再通知界面重读本地消息
 */
public class GetChatHistoryMessageBackgroundTask implements Runnable {
    /**
     * Rows asked for per request. Only page 1 with start 0 is ever requested, so at most this many
     * messages are pulled per run.
     */
    private static final int PAGE_SIZE = 50;

    public IMCore imCore;
    public String conversationId;
    public boolean isGroup;

    public GetChatHistoryMessageBackgroundTask(IMCore imCore, String conversationId, boolean isGroup) {
        this.imCore = imCore;
        this.conversationId = conversationId;
        this.isGroup = isGroup;
    }

    @Override
    public void run() {
        try {
            // The group API takes the conversation id as groupId and the single-chat API takes it
            // as fromUid. Both send the user's channel id as userUid.
            FindMessageBean response = isGroup
                    ? HttpClient.requestSync(new FindGroupMessageApi().setGroupId(conversationId)
                            .setUserUid(imCore.getChannelId()).setPageSize(PAGE_SIZE).setPageNumber(1).setPageStart(0),
                    new TypeToken<FindMessageBean>() {
                    })
                    : HttpClient.requestSync(new FindSingleMessageApi().setFromUid(conversationId)
                            .setUserUid(imCore.getChannelId()).setPageSize(PAGE_SIZE).setPageNumber(1).setPageStart(0),
                    new TypeToken<FindMessageBean>() {
                    });
            // A missing body or rows list ends the task quietly, with no refresh.
            if (response == null || response.getRows() == null) {
                return;
            }
            // the page comes newest first: stored oldest first, so a withdrawal finds the message it withdraws
            for (int i = response.getRows().size() - 1; i >= 0; i--) {
                HistoryMessageUtil.processHistoryMessage(imCore, response.getRows().get(i), conversationId, true, 0);
            }
            // the chat shown reloads its messages from the local store
            if (!response.getRows().isEmpty() && imCore.getEventCallback() != null) {
                imCore.getEventCallback().onRefreshLocalMsg();
            }
        } catch (Exception e) {
            // A failure ends the run here after logging. Nothing is retried and no refresh is
            // sent.
            SDKLogger.e("后台拉取历史消息失败: " + e);
        }
    }
}
