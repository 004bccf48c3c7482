/*
 * Central message hub of the IM client. The constructor gives the client a frame dispatcher and a
 * send-result listener, and gives core an event callback, so incoming frames, send acks and
 * failures, and server events all arrive here. Outgoing messages get the current user's sender
 * fields and are saved with their conversation row updated. They then go out through
 * IMMessageFactory and ImClient on ThreadManager's IO pool, and a send listener registered for the
 * target id can preprocess them first. Server events update the local store where needed and are
 * relayed to app listeners, most of them posted onto core's handler.
 */
package com.owen.im.internal;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SDKSPUtils;
import com.drasano.RecordHelper;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.callback.interfaces.MessageDeleteListener;
import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.callback.interfaces.SendResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.cache.MessageCacheType;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.storage.StorageType;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.db.SqlConversation;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;
import com.owen.im.internal.connect.http.task.ClearMessageTask;
import com.owen.im.internal.connect.http.task.ConversationCreateTask;
import com.owen.im.internal.connect.http.task.ConversationDelTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryLocalTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageBackgroundTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.owen.im.internal.connect.http.task.GroupGetMemberListTask;
import com.owen.im.internal.connect.http.task.SearchHistoryTask;
import com.owen.im.internal.connect.http.task.SendDeleteMultiTask;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.connect.http.task.SendWithdrawTask;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.listener.ConfigUpdateListener;
import com.owen.im.internal.listener.DeleteGroupMemberMessageListener;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.listener.MessageReceiveListener;
import com.owen.im.internal.listener.NotifyPushMessageListener;
import com.owen.im.internal.listener.OnlineStatusChangedListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.ReadStatusChangedListener;
import com.owen.im.internal.listener.RefreshLocalMsgListener;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.listener.SignalingRecListener;
import com.owen.im.internal.listener.SubsetUpdatedListener;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.call.ICallEvent;
import com.owen.im.internal.processor.IMMessageParser;
import com.owen.im.logger.SDKLogger;
import com.owen.im.manager.ThreadManager;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.UserGroupUserEventMessage;
import com.owen.im.proto.message.UserGroupsEventMessage;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single listeners are plain fields that a setter replaces and null turns off. Send and receive
 * listeners are kept in maps keyed by a string, and online status listeners in a list.
 */
public class MessageManager {

    /**
     * Twenty fixed threads used only by getChatHistoryMessage; every other background job in this
     * class goes to one of ThreadManager's pools.
     */
    private final ExecutorService                             threadPool        = Executors.newFixedThreadPool(20);
    private       IMCore                                      core;               // 持有 IMCore 的引用
    private       GroupMemberManager                          groupMemberManager; // GroupMemberManager 实例
    private       ReadStatusChangedListener                   readStatusListener; // 阅读状态监听器
    private       AudioAndVideoCallListener                   audioAndVideoCallListener;
    private       ConfigUpdateListener                        configUpdateListener;
    private       FriendStatusChangeListener                  friendStatusListener; // 好友状态监听器
    private       NotifyPushMessageListener                   notifyPushListener; // 通知推送监听器
    private       SubsetUpdatedListener                       subsetUpdatedListener; // 子集更新的监听者
    private       SignalingRecListener                        signalingRecListener;
    private       GroupStatusChangedListener                  groupStatusListener; // 群组状态监听器
    private       RefreshLocalMsgListener                     refreshLocalMsgListener;
    private       DeleteGroupMemberMessageListener            deleteGroupMemberListener;

    // 调度器
    private ImClient.IDispatcher iDispatcher =new ImClient.IDispatcher(){
        @Override
        public void dispatch(IMMessage message) {
            // A null frame is dropped. Otherwise the parser picked by the frame's data type
            // handles it and is given core.
            if (message==null){
                return;
            }
            IMMessageParser imMessageParser = IMMessageParser.forType(message.getDataType());
            imMessageParser.parse(message,core);
        }
    };
    // 发送消息监听器
    private ImClient.ISendMessageListener iSendMessageListener =new ImClient.ISendMessageListener(){
        // Runs when the server acks a sent frame. The message is identified by the frame's
        // recipient (to) and its client msgId. The store records the ack's send time and server
        // message id with status 2. The conversation is then created when missing, or reported as
        // change type 3 when present.
        @Override
        public void onSendSuccess(IMMessage message, IMChatMessageACK imChatMessageACK) {
            IMChatMessage imChatMessage=message.getChatMessage();
            String targetId=imChatMessage.getTo();
            String clientSeq=imChatMessage.getMsgId();
            // An empty recipient skips the store and conversation work, but the bean lookup and
            // the listener notice below still run.
            if (!TextUtils.isEmpty(targetId)){
                SDKLogger.d(String.format("targetId:%s, msgId:%s ,smsgid:%s",targetId,clientSeq,imChatMessageACK.getSMsgId()));
                //消息发送成功
                core.getDbManager().insertMessageAsync(targetId,clientSeq,imChatMessageACK.getSendTime(),imChatMessageACK.getSMsgId(),"",2);
                // 获取会话记录
                ConversationEntity conversation = core.getDbManager().getConversationSql().getConversation(targetId);
                // The second argument of onCreateConversation is true for ids shorter than 9
                // characters. An 8-character id passes true and a 9-character id passes false.
                // handleSendFailure and onNotify use the same test.
                if (conversation == null) {
                    //更新/拉取会话
                    core.getConversationCallback().onCreateConversation(targetId, targetId.length() < 9);
                } else {
                    core.getConversationCallback().onConversationChanged(3,conversation);
                }
            }

            // 发送成功通知
            MsgBean msgBean=core.getDbManager().getMessageSql().findMessage(targetId,clientSeq);
            // The bean is looked up here, not on the handler, and only the listener call is
            // posted. The bean is null when no stored row matches.
            core.getHandler().post(()->{
                notifySendSuccessListener(targetId,msgBean);
            });

        }

        // Send listeners are found by the message's target id, so a listener hears only about
        // messages to the id it was added under with addSendListener.
        private void notifySendSuccessListener(String targetId, MsgBean bean) {
            SendMessageListener listener = sendListeners.get(targetId);
            if (listener != null) {
                listener.onSendSuccess(bean);
            }
        }

        @Override
        public void onSendFailed(Object params, Throwable th) {
            // params is either the IMMessage frame that failed or a MsgBean, which comes from
            // sendMessage when a frame cannot be built or from notifySendFailed. Any other type
            // leaves the bean null.
            SDKLogger.e(String.format("消息发送失败，发送的消息：%s,失败原因: %s",params,th==null?"th = null ":th));
            MsgBean msgBean=null;
            if (params instanceof IMMessage){
                IMMessage imMessage=(IMMessage)params;
                // A failing lookup is printed and leaves the bean null.
                try {
                    //查询本地对应消息记录
                    msgBean=core.getDbManager().getMessageSql().findMessage(imMessage.getChatMessage().getTo(), imMessage.getChatMessage().getMsgId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (params instanceof MsgBean){
                msgBean=(MsgBean)params;
            }
            // The failure is recorded before the null check, so it is recorded even when no stored
            // message matches. A null core or client is described as "null".
            RecordHelper.getInstance().recordMessage(msgBean!=null?msgBean.getFromRealUid():null, params, "消息发送失败, MessageManager sendFailed", th, core!=null&&core.getImClient()!=null? core.getImClient().describeServer() : "null");
            // Without a bean there is no row to mark and no target to notify.
            if (msgBean==null) return;
            //消息发送失败，更新数据库
            int result=core.getDbManager().updateMessageStatusAsync(msgBean.getTargetId(),msgBean.getClientSeq(),-1);
            SDKLogger.e("消息发送失败,更新数据库是否成功："+(result>0));
            msgBean.setSendStatus(-1);
            // 更新会话并发送失败通知
            handleSendFailure(msgBean, th);
        }
        // The conversation create or change (type 3) call runs on the calling thread; only the
        // listener call is posted to the handler.
        private void handleSendFailure(MsgBean msgBean, Throwable th) {
            if (msgBean == null) return;
            String targetId=msgBean.getTargetId();
            ConversationEntity conversationEntity = core.getDbManager().getConversationSql().getConversation(targetId);
            if (conversationEntity == null) {
                core.getConversationCallback().onCreateConversation(targetId, targetId.length() < 9);
            } else {
                core.getConversationCallback().onConversationChanged(3,conversationEntity);
            }
            // 发送失败通知
            core.getHandler().post(() -> {
                notifySendFailureListener(msgBean, th);
            });
        }

        private void notifySendFailureListener(MsgBean msgBean, Throwable th) {
            SendMessageListener listener = sendListeners.get(msgBean.getTargetId());
            if (listener != null) {
                listener.onSendFailed(msgBean, th);
            }
        }
    };
    // 发送的消息的回调
    private ArrayMap<String, SendMessageListener>                     sendListeners     = new ArrayMap<>();
    // 回调的接收者
    private ArrayMap<String, MessageReceiveListener>                  receiveListeners  = new ArrayMap<>();
    // 动态在线状态监听器列表
    private List<OnlineStatusChangedListener>                   onlineStatusListeners = new ArrayList<>();
    /**
     * notifySendListener passes this to a send listener's beforeSend. When the listener calls
     * back, the bean it hands over is saved under its target id and then sent on the IO pool.
     * Passing null saves and sends nothing.
     */
    private PreprocessingCallback preprocessingCallback = new PreprocessingCallback() {
        @Override
        public void onPreprocessed(MsgBean msgBean) {
            if (msgBean != null) {
                core.getDbManager().getMessageSql().saveMessage(msgBean, msgBean.getTargetId());
                sendMessageAsync(msgBean);
            }
        }
    };
    /**
     * core receives this from the constructor. Most events move onto core's handler before any app
     * listener runs. Each listener field is read when the posted task runs, except where a method
     * checks it up front and returns early.
     */
    private IEventCallback eventCallback = new IEventCallback() {
        @Override
        public void onOnlineStatusChanged(String uid, boolean isOnline, String deviceNo) {
            core.getHandler().post(() -> {
                handleOnlineStatus(uid, isOnline, deviceNo);
            });
        }

        private void handleOnlineStatus(String uid, boolean isOnline, String deviceNo) {
            // Every registered listener hears each change, in the order it was added; null entries
            // are skipped.
            for (OnlineStatusChangedListener listener : onlineStatusListeners) {
                if (listener != null)
                    listener.onOnlineStatusChanged(uid, isOnline, deviceNo);
            }
        }

        @Override
        public void onConfigEvent(int type, Object param) {
            // With no config listener, every config event is dropped, not kept for later.
            if (configUpdateListener == null) {
                return;
            }
            // Type 1 carries a UserTranslateConfigUploadMessage, which is cast on the handler;
            // type 2 resets and type 3 refreshes. Any other type is ignored.
            switch (type) {
                case 1://发送翻译配置变更通知
                    core.getHandler().post(() -> {
                        handleTranslateConfigUpload(param);
                    });
                    break;
                case 2://重置个人配置
                    core.getHandler().post(() -> {
                        handleConfigReset();
                    });
                    break;
                case 3:
                    core.getHandler().post(() -> {
                        handleConfigRefresh();
                    });

                    break;
            }
        }

        private void handleConfigRefresh() {
            configUpdateListener.onConfigRefresh();
        }

        private void handleConfigReset() {
            configUpdateListener.onConfigReset();
        }

        private void handleTranslateConfigUpload(Object param) {
                configUpdateListener.onTranslateConfigUpdated((UserTranslateConfigUploadMessage) param);
        }

        @Override
        public void onRefreshLocalMsg() {
            core.getHandler().post(() -> {
                handleRefreshLocalMsg();
            });
        }

        private void handleRefreshLocalMsg() {
            if (refreshLocalMsgListener != null) {
                refreshLocalMsgListener.onRefreshLocalMsg();
            }

        }

        @Override
        public void onConversationChanged(int type, String uid) {
            // Type 1 starts ConversationCreateTask and tells the group listener the conversation
            // changed without removal (false). Every other type removes the conversation as a
            // group's, on this thread, and that includes the group listener call inside
            // removeConversation.
            if (type == 1) {
                ThreadManager.getThreadPool().execute(new ConversationCreateTask(core, uid, true));

                core.getHandler().post(() -> {
                    handleConversationChanged(uid);
                });
            } else {
                removeConversation(uid, true);
            }
        }

        private void handleConversationChanged(String uid) {
            if (groupStatusListener != null) {
                groupStatusListener.onGroupConversationChanged(uid, false);
            }
        }

        @Override
        public void onDeleteGroupMembers(String[] param) {
            core.getHandler().post(() -> {
                handleDeleteGroupMembers(param);
            });
        }

        private void handleDeleteGroupMembers(String[] param) {
            if (deleteGroupMemberListener != null) {
                deleteGroupMemberListener.onDeleteGroupMembers(param);//移除群成员的信息
            }
        }

        @Override
        public void onReadAll() {
            //查询所有未读
            List<ConversationEntity> allUnReadList = core.getDbManager().getConversationSql().getAllUnReadList();
            // Runs on the calling thread, not the handler; an empty unread list does nothing.
            for (ConversationEntity conversationEntity : allUnReadList) {
                // the row is read and saved whole, so it takes turns with a new message, a pin or a mute
                synchronized (core.getDbManager().getConversationSql()) {
                    //更新查询到的全部未读数为已读
                    ConversationEntity conversationEntity1 = core.getDbManager().getConversationSql().updateResetUnReadMsgNum(conversationEntity.getPeerUid(), 0);
                    // A null from updateResetUnReadMsgNum skips that row. Otherwise the read tag
                    // and unread count are zeroed on the returned entity, which is then saved and
                    // reported as change type 1.
                    if (conversationEntity1 != null) {
                        //重置阅读状态
                        conversationEntity1.setReadTag(0);
                        conversationEntity1.setUnReadCount(0);
                        core.getDbManager().getConversationSql().saveConversation(conversationEntity1);
                        core.getConversationCallback().onConversationChanged(1,conversationEntity1);
                    }
                }
            }
        }

        @Override
        public void onReadStatusChanged(String uid, String peerUid, int readStatus, long readStartTime, long readEndTime) {
            core.getHandler().post(() -> {
                handleReadStatusUpdate(uid, peerUid, readStatus, readStartTime, readEndTime);
            });
        }

        private void handleReadStatusUpdate(String uid, String peerUid, int readStatus, long readStartTime, long readEndTime) {
            if (readStatusListener != null) {
                readStatusListener.onReadStatusChanged(uid, peerUid, readStatus, readStartTime, readEndTime);
            }
        }

        @Override
        public void onGroupInfoUpdated(GroupEntity groupEntity) {
            if (groupStatusListener != null) {
                core.getHandler().post(() -> {
                    handleGroupUpdated(groupEntity);
                });
            }
        }

        private void handleGroupUpdated(GroupEntity groupEntity) {
            groupStatusListener.onGroupUpdated(groupEntity);
        }

        @Override
        public void onSignalingReceived(String conversationId) {
            core.getHandler().post(() -> {
                handleSignalingRecEvent(conversationId);
            });
        }

        private void handleSignalingRecEvent(String conversationId) {
            if (signalingRecListener != null) {
                signalingRecListener.onSignalingReceived(conversationId);
            }
        }

        @Override
        public void onCallEvent(ICallEvent callEvent) {
            core.getHandler().post(() -> {
                handleCallEvent(callEvent);
            });
        }

        private void handleCallEvent(ICallEvent callEvent) {
            if (audioAndVideoCallListener != null) {
                audioAndVideoCallListener.onCallStatusChanged(callEvent);
            }
        }

        @Override
        public void onSubsetEvent(Object param) {
            // Without a subset listener the event is dropped. Anything that is not a
            // UserGroupsEventMessage is cast to UserGroupUserEventMessage.
            if (subsetUpdatedListener == null) {
                return;
            }
            if (param instanceof UserGroupsEventMessage) {
                UserGroupsEventMessage ugEvent = (UserGroupsEventMessage) param;
                core.getHandler().post(() -> {
                    handleUserGroupsEvent(ugEvent);
                });
            } else {
                UserGroupUserEventMessage ugUserEvent = (UserGroupUserEventMessage) param;
                core.getHandler().post(() -> {
                    handleGroupUserEvent(ugUserEvent);
                });
            }
        }

        // operate becomes three flags for -1, 1 and 2, in that order. For example, operate 1 gives
        // (false, true, false), and any other value gives all three false.
        private void handleUserGroupsEvent(UserGroupsEventMessage param) {
            subsetUpdatedListener.onSubsetChanged(param.getUgUuid(), param.getUgName(), param.getUgOrder(), param.getUgType(),
                    param.getOperate() == -1, param.getOperate() == 1, param.getOperate() == 2);
        }

        // Uses the same operate-to-flags mapping as handleUserGroupsEvent.
        private void handleGroupUserEvent(UserGroupUserEventMessage param) {
            subsetUpdatedListener.onSubsetMemberChanged(param.getUguUserUid(), param.getUguUgUuid(), param.getOperate() == -1, param.getOperate() == 1, param.getOperate() == 2);
        }

        @Override
        public void onFriendStatusChanged(int type, String uid) {
            // Without a friend listener the method returns at once, so type 2 then leaves the
            // local messages in place as well.
            if (friendStatusListener == null) {
                return;
            }
            switch (type) {
                case 1:
                    core.getHandler().post(() -> {
                        handleFriendAdded(uid);
                    });
                    break;
                // Type 2 deletes the friend's local messages on this thread before the listener is
                // told. Types 1 and 3 only notify, type 4 reports an invitation, and other types
                // are ignored.
                case 2:
                    // 删除本地聊天记录
                    core.getDbManager().getMessageSql().deleteByTarget(uid);
                    core.getHandler().post(() -> {
                        handleFriendDeleted(uid);
                    });
                    break;
                case 3:
                    core.getHandler().post(() -> {
                        handleFriendOneWay(uid);
                    });
                    break;
                case 4:
                    core.getHandler().post(() -> friendStatusListener.onFriendInvited(uid));
                    break;
            }
        }

        private void handleFriendAdded(String uid) {
            friendStatusListener.onFriendAdded(uid);
        }

        private void handleFriendDeleted(String uid) {
            friendStatusListener.onFriendDeleted(uid);
        }

        private void handleFriendOneWay(String uid) {
            friendStatusListener.onFriendOneWay(uid);
        }

        @Override
        public void onGroupMembersChanged(String groupId) {
            // Runs directly, not posted: when a GroupMemberManager was given, it fetches the
            // member list of groupId with no callback.
            if (groupMemberManager != null) {
                //拉取群成员
                groupMemberManager.fetchMemberList(groupId, null);
            }
        }

        @Override
        public void onGroupStatusChanged(GroupEntity groupEntity) {
            core.getHandler().post(() -> {
                handleGroupStatusChanged(groupEntity);
            });
        }

        private void handleGroupStatusChanged(GroupEntity groupEntity) {
            if (groupStatusListener != null) {
                groupStatusListener.onGroupUpdated(groupEntity);
            }
        }

        @Override
        public void onMessageReceived(MsgBean msgBean) {
            core.getHandler().post(() -> {
                handleMessageReceived(msgBean);
            });
        }

        private void handleMessageReceived(MsgBean msgBean) {
            // Unlike send listeners, every receive listener gets every message, whatever key it
            // was added under; the target id is passed alongside.
            for (String registerReason : receiveListeners.keySet()) {
                MessageReceiveListener messageReceiveListener = receiveListeners.get(registerReason);
                if (messageReceiveListener != null) {
                    messageReceiveListener.onMessageReceived(msgBean, msgBean.getTargetId());
                }
            }
        }

        @Override
        public void onNotify(MsgBean msgBean, boolean success) {
            // Conversation bookkeeping happens only on success. The push listener is notified for
            // both outcomes. The bookkeeping takes turns with the conversation's creation
            // (ConversationCreateTask), so the list hears the counts in the order they are saved.
            if (success) synchronized (core.getDbManager().getConversationSql()) {
                // 获取消息对应的会话
                ConversationEntity conversationEntity = core.getDbManager().getConversationSql().getConversation(msgBean.getTargetId());
                // message_mode 1 marks a group message, which selects the group upsert below.
                boolean isGroupMsg = msgBean.getMessage_mode() == 1;
                // A missing conversation is only requested here; no unread count changes for this
                // message in that case.
                if (conversationEntity == null) {
                    core.getConversationCallback().onCreateConversation(msgBean.getTargetId(), msgBean.getTargetId().length() < 9);
                } else {
                    // fromRealUid must be non-null, since equals is called on it. Example: a
                    // message from another user with send status 0 makes isNeedUpdateUnRead true;
                    // a message sent by the current user, or one with status 4, leaves the count
                    // alone.
                    boolean isMeSend = msgBean.getFromRealUid().equals(core.getUserId());
                    // 非自己发送且发送状态不为 4 时更新未读数
                    boolean isNeedUpdateUnRead = !isMeSend && msgBean.getSendStatus() != 4;
                    // 根据会话类型调用相应的方法更新或插入会话
                    SqlConversation  sqlConversation=core.getDbManager().getConversationSql();
                    StringBuilder builder=new StringBuilder();
                    builder.append("onNotify: 是否需要更新未读数：").append(isNeedUpdateUnRead).append("  更新的消息内容：").append(msgBean.toString()).append("  isMeSend: ").append(isMeSend).append("   core.userid:  ").append(core.getUserId());
                    ConversationEntity newCon;
                    if (isGroupMsg) {
                        //群消息
                        newCon = sqlConversation.upsertGroupConversationWithMsg(msgBean, msgBean.getTargetId(),"", "", isNeedUpdateUnRead);
                    } else {
                        //单条消息
                        newCon = sqlConversation.upsertConversationWithMsg(msgBean, msgBean.getTargetId(),"", "", isNeedUpdateUnRead);
                    }
                    //刷新会话未读数
                    core.getDbManager().updateConversationWithMessage(newCon, msgBean);
                    // The upserted entity is refreshed with the message and then reported as
                    // change type 3.
                    core.getConversationCallback().onConversationChanged(3, newCon);
                }
            }
            // Posted for both outcomes; handlePushMessage drops a null bean.
            core.getHandler().post(() -> {
                handlePushMessage(msgBean, success);
            });
        }

        private void handlePushMessage(MsgBean msgBean, boolean success) {
            if (notifyPushListener != null) {
                if (msgBean != null) {
                    notifyPushListener.onPushMessage(msgBean, success);
                }
            }
        }
    };

    public void setDeleteGroupMemberListener(DeleteGroupMemberMessageListener listener) {
        deleteGroupMemberListener = listener;
    }

    /**
     * Linear scan over the keys. For a non-null reason it gives the same answer as a key lookup,
     * and for null it gives false.
     */
    public boolean hasReceiveListener(String registerReason) {
        for (String reason : getReceiveListeners().keySet()) {
            if (reason.equals(registerReason)) {
                return true;
            }
        }
        return false;
    }

    public void removeSendListener(String registerReason) {
        sendListeners.remove(registerReason);
    }

    /**
     * Searches one conversation in mode 3 from page index 0, with limit passed as the task's third
     * constructor argument. The task runs on the IO pool and reports through callback.
     */
    public void searchHistoryInConversation(String conversationId, String query, int limit, Set<String> messageTypes, SearchResultCallback callback) {
        SearchHistoryTask task = new SearchHistoryTask(core, conversationId, limit, callback);
        task.setPageIndex(0);
        task.setKeyword(query);
        task.setFilterIds(messageTypes);
        task.setSearchMode(3);
        ThreadManager.getIoThreadPool().execute(task);
    }

    /**
     * All file messages of a chat, newest first, sent by one of senderIds (by anyone when empty).
     */
    public void queryFileMessages(String chatId, Set<String> senderIds, SearchResultCallback callback) {
        // Passes a null keyword and page 0, so every file message from the chosen senders comes
        // back in one list.
        searchFileMessages(chatId, null, 0, senderIds, callback);
    }

    /**
     * Page pageIndex (from 1, pages of 20; 0 for all) of a chat's file messages, newest first,
     * whose file name holds keyword (any case; all when empty), sent by one of senderIds (by
     * anyone when empty). The callback runs on the handler.
     */
    public void searchFileMessages(String chatId, String keyword, int pageIndex, Set<String> senderIds,
                                   SearchResultCallback callback) {
        ThreadManager.getIoThreadPool().execute(() -> {
            // The keyword is lowercased once and null becomes empty. An empty word matches every
            // name, because contains("") is true.
            String word = keyword == null ? "" : keyword.toLowerCase();
            List<MsgBean> found = new ArrayList<>();
            // Type "5" limits the store query to file messages, the same type that cacheMessage
            // caches with cacheFile.
            for (MsgBean bean : core.getDbManager().getMessageSql()
                    .searchMessages(chatId, null, Collections.singleton("5"), 0, 0)) {
                String name = bean.getFileMsgContent() == null ? "" : String.valueOf(bean.getFileMsgContent().getName());
                // senderIds is matched against each bean's getFromUid, not its real uid.
                if ((senderIds == null || senderIds.isEmpty() || senderIds.contains(bean.getFromUid()))
                        && name.toLowerCase().contains(word)) {
                    found.add(bean);
                }
            }
            // Example with 45 matches: page 1 spans 0 to 20, page 2 spans 20 to 40, and page 3
            // spans 40 to 45. Page 4 clamps both ends to 45 and is empty, and page 0 or below
            // returns all 45.
            int from = pageIndex <= 0 ? 0 : Math.min((pageIndex - 1) * 20, found.size());
            int to = pageIndex <= 0 ? found.size() : Math.min(pageIndex * 20, found.size());
            // Copied out of subList, so the posted list no longer depends on found.
            List<MsgBean> page = new ArrayList<>(found.subList(from, to));
            // callback must be non-null; it is called on core's handler.
            core.getHandler().post(() -> callback.onResult(page));
        });
    }

    public void removeReceiveListener(String registerReason) {
        receiveListeners.remove(registerReason);
    }

    public void addSendListener(String registerReason, SendMessageListener listener) {
        sendListeners.put(registerReason, listener);
    }

    public void notifySendFailed(MsgBean msgBean, Exception e) {
        // Sends a failure detected elsewhere down the same path as a client send failure: status
        // -1 in the store, a conversation notice, and the target's send listener.
        iSendMessageListener.onSendFailed(msgBean, e);
    }

    /**
     * 附件下载/转存后记录本地路径
     */
    public void updateFilePath(String targetId, String clientSeq, String path) {
        // Reads the bean by target and client seq, sets the path and saves the whole bean back,
        // all on the calling thread. Nothing happens when no message matches.
        MsgBean msgBean = core.getDbManager().getMessageSql().getMessageBySeq(targetId, clientSeq);
        if (msgBean != null) {
            msgBean.setLocalFilePath(path);
            core.getDbManager().getMessageSql().saveMessage(msgBean, targetId);
        }
    }

    public void addReceiveListener(String registerReason, MessageReceiveListener listener) {
        receiveListeners.put(registerReason, listener);
    }

    /**
     * 构造函数
     * @param core           IMCore
     * @param groupMemberManager GroupMemberManager
     */
    public MessageManager(IMCore core, GroupMemberManager groupMemberManager) {
        // 初始化 IMCore 和 GroupMemberManager
        this.core = core;
        // groupMemberManager may be null, and onGroupMembersChanged then skips member fetches. The
        // three hooks below are set only after core is stored, because every one of them uses
        // core. The field initializers have already built them by the time the constructor body
        // runs.
        this.groupMemberManager = groupMemberManager;
        //持有消息调度器的引用
        core.getImClient().setDispatcher(iDispatcher);
        //持有eventCallback的引用
        this.core.setEventCallback(eventCallback);
        //持有ISendMessageListener引用
        this.core.getImClient().setSendListener(iSendMessageListener);
    }

    /**
     * Update the state of a message
     */
    public void updateMessageStatus(String msgId, String fromUid, int status) {
        // The status table and then the message table get the same update, on the calling thread.
        core.getDbManager().getMessageStatusSql().updateStatus(msgId, fromUid, status);
        core.getDbManager().getMessageSql().updateMessageStatus(msgId, fromUid, status);
    }

    public void cacheMessage(MsgBean messageBean) {
        // Types 4, 1, 2 and 5 are cached as audio, image, video and file under the target and the
        // current user. Other types skip caching but are still filled and dispatched.
        if (messageBean.getMessageType() == 4) {
            MessageCacheUtil.cacheAudio(messageBean.getTargetId(), core.getUserId(), messageBean,core);
        }
        if (messageBean.getMessageType() == 1) {
            MessageCacheUtil.cacheImage(messageBean.getTargetId(), core.getUserId(), messageBean,core);
        }
        if (messageBean.getMessageType() == 2) {
            MessageCacheUtil.cacheVideo(messageBean.getTargetId(), core.getUserId(), messageBean,core);
        }
        if (messageBean.getMessageType() == 5) {
            MessageCacheUtil.cacheFile(messageBean.getTargetId(), core.getUserId(), messageBean,core);
        }

        // Sender fields are filled after caching and before dispatch, so the saved row and the
        // send listener both see the current user as sender.
        fillSenderInfo(messageBean);
        dispatchMessageListeners(messageBean);
    }

    private void dispatchMessageListeners(MsgBean messageBean) {
        // An empty target id stops here, so on this path the message is neither saved nor sent.
        if (TextUtils.isEmpty(messageBean.getTargetId()))
            return;

        // The save runs on the IO pool while the listener notice goes to the handler; the two are
        // not ordered against each other.
        saveConversationAsync(messageBean);
        // On this path the message goes out only when the target's send listener calls
        // onPreprocessed. With no listener registered, nothing is sent.
        core.getHandler().post(() -> notifySendListener(messageBean));
    }

    public void deleteConversation(String conversationId, boolean isGroup) {
        removeConversation(conversationId, isGroup);
    }

    public void sendMessageWithoutCache(MsgBean messageBean) {
        // Skips the save, the conversation update and the send listener; the filled message is
        // built and sent straight away on the IO pool.
        fillSenderInfo(messageBean);
        sendMessageAsync(messageBean);
    }

    public ArrayMap<String, MessageReceiveListener> getReceiveListeners() {
        // Returns the live map, not a copy.
        return receiveListeners;
    }

    public void searchHistoryAll(String from, Set<String> messageTypes, SearchResultCallback callback) {
        // from goes in as the task's second argument with 0 as the third, page index 0 and mode 3.
        SearchHistoryTask task = new SearchHistoryTask(core, from, 0, callback);
        task.setPageIndex(0);
        task.setFilterIds(messageTypes);
        task.setSearchMode(3);
        ThreadManager.getIoThreadPool().execute(task);
    }

    public void setSubsetUpdatedListener(SubsetUpdatedListener listener) {
        subsetUpdatedListener = listener;
    }

    public void storeMessageAsync(MsgBean messageBean) {
        // Runs the same save as saveMessageAsync, on the IO pool.
        ThreadManager.getIoThreadPool().execute(() -> storeMessage(messageBean));
    }

    public void searchHistoryPaged(String from, String query, int pageNum, int messageType, Set<String> messageTypes, SearchResultCallback callback) {
        // pageNum goes into the constructor's third argument and messageType becomes the page
        // index. setSearchMode is not called here.
        SearchHistoryTask task = new SearchHistoryTask(core, from, pageNum, callback);
        task.setPageIndex(messageType);
        task.setKeyword(query);
        task.setFilterIds(messageTypes);
        ThreadManager.getIoThreadPool().execute(task);
    }

    public void searchHistoryDefault(String from, String query, int messageType, Set<String> messageTypes, SearchResultCallback callback) {
        // Watch the argument order: messageType is passed as pageNum and 0 as messageType, so the
        // page index is always 0. Example: messageType 5 gives constructor argument 5 and page
        // index 0.
        searchHistoryPaged(from, query, messageType, 0, messageTypes, callback);
    }

    public void searchHistoryByStatus(String from, int messageType, Set<String> messageTypes, SearchResultCallback callback) {
        // Page 0 of searchHistoryByType, which uses search mode 2.
        searchHistoryByType(from, messageType, 0, messageTypes, callback);
    }

    public void fetchChatHistoryInBackground(String conversationId, boolean isGroup) {
        ThreadManager.getIoThreadPool().execute(new GetChatHistoryMessageBackgroundTask(core, conversationId, isGroup));
    }

    public void addOnlineStatusChangedListener(OnlineStatusChangedListener listener) {
        // Duplicates are kept and each copy is called; a null listener is accepted and skipped
        // when events arrive.
        onlineStatusListeners.add(listener);
    }

    public void setAudioAndVideoCallListener(AudioAndVideoCallListener audioAndVideoCallListener) {
        this.audioAndVideoCallListener = audioAndVideoCallListener;
    }

    public List<MsgBean> getMessagesBetween(String conversationId, String messageType, long startTime) {
        // Runs the store query on the calling thread.
        return core.getDbManager().getMessageSql().queryMessages(conversationId, messageType, startTime);
    }

    public void updateMessageFieldAsync(String fileName, String fromUid, String sMsgId) {
        ThreadManager.getIoThreadPool().execute(() -> updateMessageField(fileName, fromUid, sMsgId));
    }

    public void setFriendStatusListener(FriendStatusChangeListener listener) {
        friendStatusListener = listener;
    }

    public void deleteMessagesByIds(String conversationId, String[] messageIds) {
        // Deletes on the calling thread and does nothing when the message store is null.
        if (core.getDbManager().getMessageSql() != null) {
            core.getDbManager().getMessageSql().deleteMessages(conversationId, messageIds);
        }
    }

    public void clearMessages(String conversationId, int messageType, ClearMessageTask.DeleteMessageCallback callback) {
        ThreadManager.getIoThreadPool().execute(new ClearMessageTask(core, conversationId, messageType, callback));
    }

    public void sendForward(ArrayList<MsgBean> forwardMessages, ArrayList<SendForwardTask.ForwardInfo> forwardInfos,
                                         boolean isOneByOne, String title, SendForwardResultListener listener) {
        ThreadManager.getIoThreadPool().execute(new SendForwardTask(core, forwardMessages, forwardInfos,
                isOneByOne, title, listener));
    }

    public void setNotifyPushListener(NotifyPushMessageListener listener) {
        notifyPushListener = listener;
    }

    public void setGroupStatusListener(GroupStatusChangedListener listener) {
        groupStatusListener = listener;
    }

    public void setConfigUpdateListener(ConfigUpdateListener listener) {
        configUpdateListener = listener;
    }

    public void setSignalingRecListener(SignalingRecListener listener) {
        signalingRecListener = listener;
    }

    public MergeForwardMessage getForwardMessage(String msgId, String fromUid,
                                                             String clientSeq, int messageType) {
        // The stored message must exist, because unpackMergeForward reads its content bytes
        // directly.
        MsgBean queryMsgBean = getMessageFromStore(msgId, fromUid);
        return unpackMergeForward(queryMsgBean, clientSeq, messageType);
    }

    private void sendMessageAsync(MsgBean messageBean) {
        // Runs sendMessage on the IO pool. It is used after preprocessing and for messages with no
        // target id.
        ThreadManager.getIoThreadPool().execute(() -> sendMessage(messageBean));
    }

    public void saveMessageAsync(MsgBean messageBean) {
        ThreadManager.getIoThreadPool().execute(() -> saveMessage(messageBean));
    }

    public void deleteMultiMessages(List<MsgBean> forwardMessages, boolean isSelf, MessageDeleteListener listener) {
        ThreadManager.getIoThreadPool().execute(new SendDeleteMultiTask(core, forwardMessages, isSelf, listener));
    }

    public String getFilePath(String targetId, String fromUid, String fileName, boolean cacheType) {
        // cacheType true looks in the send cache and false in the receive cache; the path is the
        // pair's second element, cast to String.
        return (String) MessageCacheUtil.getCacheFile(targetId, fromUid, fileName, StorageType.TYPE_FILE,
                cacheType ? MessageCacheType.TYPE_SEND : MessageCacheType.TYPE_RECEIVE).second;
    }

    public void getChatHistoryMessage(String conversationId, boolean isRefresh, boolean isGroup,
                                                   GetChatHistoryMessageTask.MsgInfoBean msgInfoBean, int limit, int fetchType) {
        // For a group chat, a group member fetch is submitted first on the same pool.
        // The two tasks are not ordered against each other.
        if (isGroup) {
            //拉取群成员
            threadPool.submit(new GroupGetMemberListTask(core, conversationId, false, null));
        }
        // The history task is a Thread used as a Runnable, so the pool runs its body on one of the
        // pool's own threads.
        Thread getChatHistoryMessageTask = new GetChatHistoryMessageTask(core, conversationId, isRefresh,
                isGroup, msgInfoBean, limit, fetchType);
        getChatHistoryMessageTask.setPriority(Thread.MAX_PRIORITY);
        threadPool.submit(getChatHistoryMessageTask);
    }

    public List<SearchMsgModel> searchMessagesByKeyword(String keyword) {
        return core.getDbManager().getMessageSql().search(keyword);
    }

    public void updateMessageContentAsync(String msgId, String fromUid, String content) {
        ThreadManager.getIoThreadPool().execute(() -> updateMessageContent(msgId, fromUid, content));
    }


    public boolean removeMessagesBefore(String conversationId, long timestamp) {
        // Returns whatever deleteBefore reports; runs on the calling thread.
        return core.getDbManager().getMessageSql().deleteBefore(conversationId, timestamp);
    }

    public void withdrawMessage(MsgBean msgBean, SendResultListener listener) {
        ThreadManager.getIoThreadPool().execute(new SendWithdrawTask(core, msgBean, listener));
    }

    public void setReadStatusListener(ReadStatusChangedListener listener) {
        readStatusListener = listener;
    }

    public void setRefreshLocalMsgListener(RefreshLocalMsgListener listener) {
        refreshLocalMsgListener = listener;
    }

    public MsgBean getMessageFromStore(String msgId, String fromUid) {
        // findMessage takes the uid first and msgId second. onSendSuccess fills that first slot
        // with the target id, and getMessagesByIds passes its conversation id here as fromUid.
        return core.getDbManager().getMessageSql().findMessage(fromUid, msgId);
    }

    private void updateMessageContent(String msgId, String fromUid, String content) {
        core.getDbManager().getMessageSql().updateContent(msgId, fromUid, content);
    }

    public void updateStatusAsync(String msgId, String fromUid, int status) {
        ThreadManager.getIoThreadPool().execute(() -> updateStatus(msgId, fromUid, status));
    }

    /**
     * Orders by local send time, then by server message id compared as text. Example: two messages
     * both at time 1000 with ids "a2" and "a10" sort "a10" first, because '1' < '2'. When times
     * tie, both ids must be non-null.
     */
    public static int compareByTime(MsgBean msgBean1, MsgBean msgBean2) {
        Long time1 = msgBean1.getLocalSendTime();
        Long time2 = msgBean2.getLocalSendTime();
        if (time1.equals(time2)) {
            return msgBean1.getsMsgId().compareTo(msgBean2.getsMsgId());
        }
        return time1.compareTo(time2);
    }

    public MsgBean queryMessage(String msgId, String fromUid) {
        // Goes through the db manager's own findMessage, not the message store that
        // getMessageFromStore uses.
        return core.getDbManager().findMessage(fromUid, msgId);
    }

    public void markReadAsync(String messageId, String targetId) {
        // targetId is passed to markRead in its fromUid slot.
        ThreadManager.getIoThreadPool().execute(() -> markRead(messageId, targetId));
    }

    private void sendMessage(MsgBean msgBean) {
        //转化为tcp消息格式
        IMMessage imMessage;
        try {
            // Runs on the calling thread; the callers in this class put it on the IO pool.
            imMessage = IMMessageFactory.createIMMessage(msgBean);
        } catch (IllegalArgumentException e) {
            // a body that cannot be built fails the message instead of sending it empty
            iSendMessageListener.onSendFailed(msgBean, e);
            return;
        }
        core.getImClient().sendMessage(imMessage,true);
    }

    /**
     * 在合并转发消息中逐层查找 clientSeq 对应的嵌套合并消息
     */
    private MergeForwardMessage unpackNestedForward(String clientSeq, MergeForwardMessage mergeForwardMessage,
                                                    int depth, int maxDepth) {
        // Depth-first search. Each child of type 18 is decoded; one whose clientSeq matches is
        // returned, and others are searched while nextDepth stays below maxDepth. The first match
        // ends the loop, and a null child list gives null.
        List<MsgBean> msgBeans = mergeForwardMessage.getMsgBeans();
        MergeForwardMessage found = null;
        if (msgBeans == null) {
            return null;
        }
        int nextDepth = depth + 1;
        for (MsgBean msgBean : msgBeans) {
            // 只处理合并转发类型的消息
            if (msgBean.getMessageType() != 18) {
                continue;
            }
            MergeForwardMessage nested = MergeForwardMessage.from(msgBean.getContentByte());
            if (msgBean.getClientSeq().equals(clientSeq)) {
                found = nested;
            } else if (nextDepth < maxDepth) {
                found = unpackNestedForward(clientSeq, nested, nextDepth, maxDepth);
            }
            if (found != null) {
                break;
            }
        }
        return found;
    }

    public void processOutgoingMessage(MsgBean messageBean) {
        fillSenderInfo(messageBean);
        // A message with no target id skips the save and the listener and is sent on the IO pool
        // as it is.
        if (TextUtils.isEmpty(messageBean.getTargetId())) {
            sendMessageAsync(messageBean);
            return;
        }
        // saved before it goes out, in one task: the server's ack updates the saved message, which must be there
        ThreadManager.getIoThreadPool().execute(() -> {
            saveMessageToConversation(messageBean);
            sendMessage(messageBean);
        });
        // Posted without waiting for the IO task, so beforeSend may run before or after the save;
        // the listener receives preprocessingCallback, as in the cacheMessage path.
        core.getHandler().post(() -> notifySendListener(messageBean));
    }

    private void removeConversation(String uid,boolean isGroup) {
        // For a group, the status is set to 2, its members are deleted, and two timestamps are
        // reset to 0L. Each timestamp key joins the current user id and the group id: user u1 and
        // group g9 give GMList_lastTime_u1g9.
        if (isGroup){
            core.getDbManager().getGroupSql().updateGroupStatus(uid, 2);
            core.getDbManager().getGroupMemberSql().deleteByGroup(uid);
            //群成员列表的最后拉取时间
            String gmListKey="GMList_lastTime_"+core.getUserId()+uid;
            SDKSPUtils.getInstance().put(gmListKey,0L);
            //群更新时间,群成员列表
            String gmlActKey="GroupMemberListActivity_"+core.getUserId()+uid;
            SDKSPUtils.getInstance().put(gmlActKey,0L);
            // The group listener is called on this thread, not posted; when reached from
            // onConversationChanged, that is the event's thread.
            if (groupStatusListener != null) {
                // 刷新会话状态
                groupStatusListener.onGroupConversationChanged(uid, true);
            }

        }
        //删除本地聊天记录
        core.getDbManager().getMessageSql().deleteByTarget(uid);
        //清除内存缓存消息
        MessageCacheUtil.clearCache(uid);
        // Local messages and the memory cache are cleared for both kinds of conversation.
        // ConversationDelTask gets 1 for a group and 0 otherwise.
        ThreadManager.getThreadPool().execute(new ConversationDelTask(core, uid, isGroup?1:0));
    }

    /**
     * 异步线程中拉取本地消息
     */
    public void getChatHistoryLocal(String conversationId, boolean isGroup,long beforeTime ,GetChatHistoryCallback callback) {
        ThreadManager.getIoThreadPool().execute(new GetChatHistoryLocalTask(core, conversationId, isGroup,beforeTime, callback));
    }

    public void searchHistoryByType(String query,int msgType,int pageNum, Set<String> messageTypes ,SearchResultCallback callback) {
        // query is the task's second argument and msgType its third; pageNum becomes the page
        // index, and mode 2 is set.
        SearchHistoryTask task = new SearchHistoryTask(core, query,msgType, callback);
        task.setPageIndex(pageNum);
        task.setFilterIds(messageTypes);
        task.setSearchMode(2);
        ThreadManager.getIoThreadPool().execute(task);
    }

    /**
     * 从会话中解包合并消息
     */
    private MergeForwardMessage unpackMergeForward(MsgBean messageBean, String clientSeq,
                                                               int messageType) {
        // messageType 1 returns the top-level merged message. Any other value becomes the depth
        // limit of unpackNestedForward, starting at depth 1. Example: 2, 0 or a negative value
        // checks only the top's direct children, while 3 also checks grandchildren.
        MergeForwardMessage mergeForwardMessage = MergeForwardMessage
                .from(messageBean.getContentByte());

        if (messageType == 1)
            return mergeForwardMessage;

        return unpackNestedForward(clientSeq, mergeForwardMessage, 1, messageType);
    }

    public void saveConversationAsync(MsgBean messageBean) {
        ThreadManager.getIoThreadPool().execute(() -> saveMessageToConversation(messageBean));
    }

    private void storeMessage(MsgBean messageBean) {
        core.getDbManager().getMessageSql().saveMessage(messageBean, messageBean.getTargetId());
    }

    private void updateStatus(String msgId, String fromUid, int status) {
        core.getDbManager().getMessageSql().updateStatus(msgId, fromUid, status);
    }

    /**
     * Mark a message as read
     * @param messageId The ID of the message
     * @param fromUid   The sender's UID
     */
    private void markRead(String messageId, String fromUid) {
        core.getDbManager().getMessageSql().markRead(messageId, fromUid);
    }

    /**
     * Update a field of a message
     * @param fileName The name of the file
     * @param fromUid  The sender's UID
     * @param sMsgId   The message ID
     */
    private void updateMessageField(String fileName, String fromUid, String sMsgId) {
        core.getDbManager().getMessageSql().updateField(fileName, fromUid, sMsgId);
    }

    private void saveMessage(MsgBean messageBean) {
        core.getDbManager().getMessageSql().saveMessage(messageBean, messageBean.getTargetId());
    }

    private void fillSenderInfo(MsgBean messageBean) {
        // Overwrites both sender uids with the current user id, so messages passing through here
        // always carry the current user as sender. With no user config, the name, nickname,
        // avatar, role names and head wear become empty strings.
        messageBean.setFromUid(core.getUserId());
        messageBean.setFromRealUid(core.getUserId());
        messageBean.setFromRealName(core.getUserConfig() == null ? "" : core.getUserConfig().getUserName());
        messageBean.setFromNickName(core.getUserConfig() == null ? "" : core.getUserConfig().getNickname());
        messageBean.setFromAvatar(core.getUserConfig() == null ? "" : core.getUserConfig().getAvatarUrl());
        messageBean.setRoleName(core.getUserConfig() == null ? "" : core.getUserConfig().getRoleName());
        messageBean.setRoleNameEn(core.getUserConfig() == null ? "" : core.getUserConfig().getRoleNameEn());
        messageBean.setHeadWearUrl(core.getUserConfig() == null ? "" : core.getUserConfig().getHeadWearUrl());
    }

    public List<MsgBean> getMessagesByIds(String conversationId, List<String> messageIds) {
        // Missing ids are skipped, and an empty id list gives an empty list. Each id is looked up
        // with conversationId in getMessageFromStore's fromUid slot.
        List<MsgBean> messageBeans = new ArrayList<>();
        for (String messageId : messageIds) {
            MsgBean messageBean = getMessageFromStore(messageId, conversationId);
            if (messageBean != null)
                messageBeans.add(messageBean);
        }
        // Sort messages by time, then by server message ID
        Collections.sort(messageBeans, (msgBean1, msgBean2) -> compareByTime(msgBean1, msgBean2));
        // compareByTime is ascending, so the list comes back oldest first.
        return messageBeans;
    }

    private void saveMessageToConversation(MsgBean messageBean) {
        core.getDbManager().getMessageSql().saveMessage(messageBean, messageBean.getTargetId());
        // the conversation's row shows the message sent as its last
        ConversationEntity conversation = core.getDbManager().getConversationSql().getConversation(messageBean.getTargetId());
        // Without an existing conversation the message stays saved, but no conversation is created
        // or reported, unlike in onSendSuccess.
        if (conversation != null) {
            core.getDbManager().updateConversationWithMessage(conversation, messageBean);
            core.getConversationCallback().onConversationChanged(3, conversation);
        }
    }

    private void notifySendListener(MsgBean msgBean) {
        // The listener is found by target id and gets the bean plus preprocessingCallback. With no
        // listener registered, the bean goes no further.
        SendMessageListener listener = sendListeners.get(msgBean.getTargetId());
        if (listener != null) {
            listener.beforeSend(msgBean, preprocessingCallback);
        }
    }
}
