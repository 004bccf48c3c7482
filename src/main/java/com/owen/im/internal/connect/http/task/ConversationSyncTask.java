/*
 * Pulls the conversation list from the server page by page and saves each entry locally, then
 * reports twice: first the entries saved in this run, then every local conversation read back
 * after the writes. Both callbacks run on the task's thread once the loop ends for any reason,
 * including a failed request. A closed database ends the task with no callback.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationListApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 从服务端分页拉取会话列表并写入本地。本地草稿与最后一条消息在服务端没有时保留。
 * 服务端标记删除(delFlag=1)的会话从本地删除。
 */
public class ConversationSyncTask implements Runnable {
    private static final int PAGE_SIZE = 100;

    public IMCore imCore;
    public ConversationCallback callback;

    public ConversationSyncTask(IMCore imCore, ConversationCallback callback) {
        this.imCore = imCore;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!imCore.getDbManager().isOpen()) {
            return;
        }
        List<ConversationEntity> synced = new ArrayList<>();
        int pageNumber = 1;
        try {
            // Pages start at 1 and hold up to 100. With getPages() of 3, the loop requests pages
            // 1, 2 and 3 and stops once pageNumber reaches 3, while a value of 0 or 1 stops it
            // after the first page.
            while (true) {
                ConversationListApi.Response page = HttpClient.requestSync(new ConversationListApi()
                                .setUserUid(imCore.getChannelId())
                                .setPageNumber(pageNumber)
                                .setPageSize(PAGE_SIZE),
                        new TypeToken<ConversationListApi.Response>() {
                        });
                // An empty or null page ends the sync; entries from earlier pages stay saved.
                if (page == null || page.getItems() == null) {
                    break;
                }
                for (ConversationEntity item : page.getItems()) {
                    // Entries without a peer id are dropped: they are neither saved nor reported.
                    if (item.getPeerUid() == null) {
                        continue;
                    }
                    // A deleted entry removes its local row and is left out of the list passed to
                    // onConversationsSynced.
                    if (item.getDelFlag() != null && item.getDelFlag() == 1) {
                        imCore.getDbManager().getConversationSql().deleteConversation(item.getPeerUid());
                        continue;
                    }
                    // the server gives the last message as a history row: it becomes the row's last message; a
                    // withdrawal (8) is stored as no message of its own, and comes back as the row's notice
                    if (item.getLastMessage() == null && item.getMessageDialogHistory() != null) {
                        item.setLastMessage(HistoryMessageUtil.processHistoryMessage(imCore,
                                item.getMessageDialogHistory(), item.getPeerUid(), item.getMessageDialogHistory().getMtype() != 8, 0));
                    }
                    ConversationEntity local = imCore.getDbManager().getConversationSql().getConversation(item.getPeerUid());
                    // Only null server fields are filled from the local row; any value the server
                    // sent replaces the local one.
                    if (local != null) {
                        if (item.getDraft() == null) {
                            item.setDraft(local.getDraft());
                        }
                        if (item.getLastMessage() == null) {
                            item.setLastMessage(local.getLastMessage());
                        }
                    }
                    imCore.getDbManager().getConversationSql().saveConversation(item);
                    synced.add(item);
                }
                if (pageNumber >= page.getPages()) {
                    break;
                }
                pageNumber++;
            }
        } catch (Exception e) {
            // A failure partway through keeps what was already saved, and that is still reported
            // below.
            SDKLogger.e("同步会话失败: " + e);
        }
        callback.onConversationsSynced(synced);
        callback.onConversationsLoaded(imCore.getDbManager().getConversationSql().getAllConversations());
    }
}
