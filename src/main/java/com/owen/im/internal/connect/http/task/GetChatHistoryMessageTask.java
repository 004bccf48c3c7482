/*
 * Loads a conversation's message history on a background thread, first from the local database and
 * then page by page from the server. run sends local rows to the chat's registered
 * HistoryMessageCallback, then starts the group or single-chat chain. That chain fetches each page
 * synchronously, stores every row through HistoryMessageUtil and recurses until a stop rule holds.
 * It then reloads local rows and resets the conversation's last message. Every callback runs on
 * the UI thread, and the chain stops once no callback is registered for the chat.
 */
package com.owen.im.internal.connect.http.task;

import android.util.Pair;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.FindGroupMessageApi;
import com.owen.im.internal.connect.http.api.FindSingleMessageApi;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

public class GetChatHistoryMessageTask extends Thread {
    public IMCore imCore;
    public String chatId;
    public boolean isGroupChat;
    public boolean isRefresh;
    /**
     * Anchor for paging; its send time bounds the local query, and null means anchor 0 and forces
     * a refresh.
     */
    public MsgInfoBean lastMsgInfo;
    /**
     * totalCount and minPageCount pick the first server page, and totalCount plus 48 caps the rows
     * loadLocalPage reads back.
     */
    public int totalCount;
    public int minPageCount;

    public GetChatHistoryMessageTask(IMCore imCore, String chatId, boolean isRefresh,boolean isGroupChat,MsgInfoBean lastMsgInfo,
                                     int totalCount, int minPageCount) {
        this.imCore = imCore;
        this.chatId = chatId;
        this.isGroupChat = isGroupChat;
        this.isRefresh = isRefresh;
        this.lastMsgInfo = lastMsgInfo;
        this.totalCount = totalCount;
        this.minPageCount = minPageCount;
    }
    /**
     * Local rows are delivered before the blocking server chain starts, which uses a fixed page
     * size of 50.
     */
    @Override
    public void run() {
        //判断是否下拉刷新
        if (!isRefresh && lastMsgInfo == null) {
            // A load-more without an anchor has nothing to page from, so it becomes a refresh;
            // loadLocalPage later reads this updated field.
            isRefresh = true;
        }
        loadLocalHistory(isRefresh);
        if (isGroupChat) {
            //去服务器请求数据
            requestGroupHistory(chatId, lastMsgInfo, 50);
        } else {
            // 去服务器请求数据
            requestSingleHistory(chatId, lastMsgInfo, 50);
        }
    }
    /**
     * A missing conversation is skipped, and any exception is logged and swallowed so the caller's
     * flow continues.
     */
    public final void resetLastMessage(String chatId) {
        try {
            ConversationEntity conversation = imCore.getDbManager().getConversationSql().getConversation(chatId);
            if (conversation != null) {
                imCore.getDbManager().updateConversationLastMessage(conversation);
            }
        } catch (Exception e) {
            SDKLogger.e("resetConversationLastMessage error: " + e);
        }
    }

    /**
     * Returns without querying when the chat has no registered callback; otherwise reads rows
     * around the anchor time and delivers them.
     */
    public final void loadLocalHistory(boolean isRefresh) {
        HistoryMessageCallback callback = OIMCenter.getInstance().getHistoryCallback(chatId);
        if (callback == null) {
            return;
        }
        long anchorTime = lastMsgInfo == null ? 0 : lastMsgInfo.getLocalSendTime2();
        List<MsgBean> localList;
        if (isGroupChat) {
            localList = imCore.getDbManager().queryMessagesByFlag(isRefresh, anchorTime, chatId);
        } else {
            localList = imCore.getDbManager().queryMessagesByFlag(isRefresh, anchorTime, chatId);
        }
        // The list is treated as newest first: its last row becomes the earliest message, and its
        // first row the latest only when there are at least two rows.
        if (!localList.isEmpty()) {
            OIMCenter.getInstance().updateEarliestMessage(chatId, localList.get(localList.size() - 1));
            if (localList.size() > 1) {
                OIMCenter.getInstance().updateLatestMessage(chatId, localList.get(0));
            }
        }
        // This chat id skips the rules below and always gets a plain onHistoryLoaded.
        if ("100003".equals(chatId)) {
            ThreadUtils.runOnUiThread(() -> notifyHistoryResult(callback, localList, isRefresh));
            return;
        }
        if (isRefresh) {
            if (localList.isEmpty()) {
                ThreadUtils.runOnUiThread(() -> notifyHistoryLoadedAndEnd(callback, localList, isRefresh));
                return;
            }
            // 排除类型为 8、9、100 的消息
            List<MsgBean> compacted = new ArrayList<>();
            // The filtered list only drives the end decision; the full localList is still what
            // gets delivered.
            for (MsgBean message : localList) {
                int type = message.getMessageType();
                if (type != 8 && type != 9 && type != 100) {
                    compacted.add(message);
                }
            }
            // onLoadComplete follows only when fewer than 10 rows survive filtering and at least
            // one was dropped. Example: 12 rows with 4 of types 8, 9 or 100 leave 8, so the end is
            // signalled; 5 rows with none dropped leave 5, equal to the size, so only the page is
            // sent.
            if (compacted.size() < 10 && compacted.size() != localList.size()) {
                ThreadUtils.runOnUiThread(() -> notifyHistoryPageAndEnd(callback, localList, isRefresh));
            } else {
                ThreadUtils.runOnUiThread(() -> notifyHistoryPage(callback, localList, isRefresh));
            }
        } else {
            ThreadUtils.runOnUiThread(() -> notifyHistoryLoaded(callback, localList, isRefresh));
        }
    }

    /**
     * The chain starts past the pages the local count already covers. Example: totalCount 120,
     * pageSize 50 gives ceil(2.4) + 1 = 4, then the larger of 4 and minPageCount.
     */
    public final void requestGroupHistory(String groupId, MsgInfoBean msg, int pageSize) {
        int pageCount = Math.max((int) Math.ceil(totalCount * 1.0f / pageSize) + 1, minPageCount);
        requestGroupMessages(groupId, msg, pageSize, pageCount);
    }

    /**
     * Each recursion level makes one blocking request for the next page number.
     */
    public final void requestGroupMessages(String fromUid, MsgInfoBean msgInfoBean, int pageSize, int pageNumber) {
        if (isCallbackMissing(fromUid)) {
            SDKLogger.d("从服务器拉取群聊历史消息，已经退出当前聊天页面，停止递归");
            return;
        }
        SDKLogger.d("从服务器拉取群聊历史消息，pageSize= " + pageSize + ", pageNumber= " + pageNumber);
        FindGroupMessageApi messageApi = new FindGroupMessageApi()
                .setGroupId(fromUid)
                .setUserUid(imCore.getChannelId())
                .setPageSize(pageSize)
                .setPageNumber(pageNumber)
                .setPageStart(0);
        try {
            FindMessageBean response = HttpClient.requestSync(messageApi, new TypeToken<FindMessageBean>() {
            });
            // A null or empty page ends the chain: local history is re-sent as a load-more and the
            // last message is reset.
            if (response == null || response.getRows() == null || response.getRows().isEmpty()) {
                loadLocalHistory(false);
                resetLastMessage(fromUid);
                return;
            }
            int localCount = 0;
            List<FindMessageBean.RowsBean> pageData = response.getRows();
            for (FindMessageBean.RowsBean historyMessage : pageData) {
                // Leaving mid-page returns without reloading or resetting the last message.
                if (isCallbackMissing(fromUid)) {
                    SDKLogger.d("从服务器拉取群聊历史消息，已经退出当前聊天页面，停止遍历");
                    return;
                }
                // A failing row is logged and the rest of the page is still stored.
                try {
                    MsgBean msgBean = HistoryMessageUtil.processHistoryMessage(imCore, historyMessage, fromUid, true, 0);
                    // Only rows stored with status 1 count toward the stop rule.
                    if (msgBean != null && 1 == msgBean.getMsgStatus()) {
                        localCount++;
                    }
                    // 此时 放入匹配的 群聊----消息现有人员信息
                    if (msgBean != null && !imCore.getDbManager().getGroupMemberSql().hasMember(fromUid, msgBean.getFromRealUid())) {
                        // Senders missing from the group's member table are added with the
                        // nickname and avatar carried on the message.
                        GroupMember member = new GroupMember();
                        member.setUserUid(msgBean.getFromRealUid());
                        member.setUserNickname(msgBean.getFromNickName());
                        member.setUserAvatar(msgBean.getFromAvatar());
                        imCore.getDbManager().getGroupMemberSql().saveMember(fromUid, member, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SDKLogger.e("requestGroupMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + e + " 当前消息" + historyMessage);
                }
            }
            // 接口数量 < pageSize 或 本地处理后的消息数量 >= pageSize 时不再请求下一页
            if (response.getRows().size() < pageSize || localCount >= pageSize) {
                // Example with pageSize 50: 30 rows stop; 50 rows all with status 1 stop; 50 rows
                // with 20 of status 1 fetch the next page. On stop, stored rows are delivered as
                // page pageNumber + 1.
                loadLocalPage(pageNumber + 1);
                resetLastMessage(fromUid);
                return;
            }
            requestGroupMessages(fromUid, msgInfoBean, pageSize, pageNumber + 1);
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.e("requestGroupMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + e);
            loadLocalHistory(false);
            resetLastMessage(fromUid);
        }
    }

    /**
     * After delivery, the last row's sMsgId is recorded for the chat, or an empty string when
     * there are no rows.
     */
    public final void notifyPageFetched(HistoryMessageCallback callback, List<MsgBean> list, int pageNumber) {
        if (callback == null) {
            return;
        }
        callback.onServerHistoryLoaded(list, pageNumber);
        String idIndex = list == null || list.isEmpty() ? "" : list.get(list.size() - 1).getsMsgId();
        OIMCenter.getInstance().putIdMapping(chatId, idIndex);
    }

    /**
     * The log messages treat a missing callback as the chat page having been closed.
     */
    public final boolean isCallbackMissing(String targetId) {
        return OIMCenter.getInstance().getHistoryCallback(targetId) == null;
    }
    public static void notifyHistoryResult(HistoryMessageCallback callback, List<MsgBean> list, boolean isRefresh) {
        if (callback == null) {
            return;
        }
        callback.onHistoryLoaded(list, isRefresh);
    }
    public final void loadLocalPage(int pageNo) {
        // The pair's second element supplies the anchor send time; a missing pair, callback or
        // element gives anchor 0.
        Pair<MsgBean, MsgBean> latestRecall = OIMCenter.getInstance().getMessagePair(chatId);
        HistoryMessageCallback callback = OIMCenter.getInstance().getHistoryCallback(chatId);
        long anchorTime;
        // A refresh queries even without a callback, which notifyPageFetched then ignores; a
        // load-more with no pair or callback returns with no delivery.
        if (isRefresh) {
            anchorTime = latestRecall == null || callback == null || latestRecall.second == null ? 0 : latestRecall.second.getLocalSendTime();
        } else {
            if (latestRecall == null || callback == null) {
                return;
            }
            anchorTime = latestRecall.second == null ? 0 : latestRecall.second.getLocalSendTime();
        }
        List<MsgBean> list = isGroupChat
                ? imCore.getDbManager().listMessagesInRange(anchorTime, 9999999999999L, chatId, totalCount + 48)
                : imCore.getDbManager().queryHistoryMessages(anchorTime, 9999999999999L, chatId, totalCount + 48);
        ThreadUtils.runOnUiThread(() -> notifyPageFetched(callback, list, pageNo));
    }
    public final void requestSingleHistory(String groupId, MsgInfoBean msg, int pageSize) {
        int pageCount = Math.max((int) Math.ceil(totalCount * 1.0f / pageSize) + 1, minPageCount);
        requestSingleMessages(groupId, msg, pageSize, pageCount);
    }
    /**
     * Mirrors requestGroupMessages for single chats, without the member bookkeeping: same callback
     * checks, stop rule and fallbacks.
     */
    public final void requestSingleMessages(String fromUid, MsgInfoBean msgInfoBean, int pageSize, int pageNumber) {
        if (isCallbackMissing(fromUid)) {
            SDKLogger.d("从服务器拉取单聊历史消息，已经退出当前聊天页面，停止递归");
            return;
        }
        SDKLogger.d("从服务器拉取单聊历史消息，pageSize= " + pageSize + ", pageNumber= " + pageNumber);
        FindSingleMessageApi messageApi = new FindSingleMessageApi()
                .setFromUid(fromUid)
                .setUserUid(imCore.getChannelId())
                .setPageSize(pageSize)
                .setPageNumber(pageNumber)
                .setPageStart(0);
        try {
            FindMessageBean response = HttpClient.requestSync(messageApi, new TypeToken<FindMessageBean>() {
            });
            if (response == null || response.getRows() == null || response.getRows().isEmpty()) {
                loadLocalHistory(false);
                resetLastMessage(fromUid);
                return;
            }
            int localCount = 0;
            for (FindMessageBean.RowsBean historyMessage : response.getRows()) {
                if (isCallbackMissing(fromUid)) {
                    SDKLogger.d("从服务器拉取单聊历史消息，已经退出当前聊天页面，停止遍历");
                    return;
                }
                try {
                    MsgBean msgBean = HistoryMessageUtil.processHistoryMessage(imCore, historyMessage, fromUid, true, 0);
                    if (msgBean != null && 1 == msgBean.getMsgStatus()) {
                        localCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SDKLogger.e("requestSingleMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + e + " 当前消息" + historyMessage);
                }
            }
            // 接口数量 < pageSize 或 本地处理后的消息数量 >= pageSize 时不再请求下一页
            if (response.getRows().size() < pageSize || localCount >= pageSize) {
                loadLocalPage(pageNumber + 1);
                resetLastMessage(fromUid);
                return;
            }
            requestSingleMessages(fromUid, msgInfoBean, pageSize, pageNumber + 1);
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.e("requestSingleMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + e);
            loadLocalHistory(false);
            resetLastMessage(fromUid);
        }
    }
    public static void notifyHistoryLoaded(HistoryMessageCallback callback, List<MsgBean> list, boolean isRefresh) {
        if (callback == null) {
            return;
        }
        callback.onHistoryLoaded(list, isRefresh);
    }
    /**
     * Used when the filtered count falls under 10, so the page is followed by onLoadComplete.
     */
    public static void notifyHistoryPageAndEnd(HistoryMessageCallback callback, List<MsgBean> list, boolean isRefresh) {
        if (callback == null) {
            return;
        }
        callback.onHistoryLoaded(list, isRefresh);
        callback.onLoadComplete();
    }
    public static void notifyHistoryLoadedAndEnd(HistoryMessageCallback callback, List<MsgBean> list, boolean isRefresh) {
        if (callback == null) {
            return;
        }
        callback.onHistoryLoaded(list, isRefresh);
        callback.onLoadComplete();
    }
    public static void notifyHistoryPage(HistoryMessageCallback callback, List<MsgBean> list, boolean isRefresh) {
        if (callback == null) {
            return;
        }
        callback.onHistoryLoaded(list, isRefresh);
    }
    /**
     * Only localSendTime is read by this task, through getLocalSendTime2.
     */
    public static class MsgInfoBean {
        public String messageId;
        public int messageType;
        public long localSendTime;

        public MsgInfoBean() {
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setLocalSendTime(long localSendTime) {
            this.localSendTime = localSendTime;
        }

        public long getLocalSendTime2() {
            return this.localSendTime;
        }
    }
}
