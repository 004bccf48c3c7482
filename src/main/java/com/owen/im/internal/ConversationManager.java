/*
 * Runs conversation operations for the IM core, mostly by submitting tasks to the shared thread
 * pool, and routes their results to the registered ConversationUpdateListeners on the core's
 * handler. The constructor gives eventCallback to the core, so core and task events arrive through
 * it and reach listeners via postNotify and notifyListeners. Whole-list loads and
 * single-conversation changes are reported with type 3, and non-empty sync results with type 2.
 * Drafts are written to the local database first, and a server task is used only when no local row
 * exists.
 */
package com.owen.im.internal;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drasano.RecordHelper;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.ConversationCreateTask;
import com.owen.im.internal.connect.http.task.ConversationDelTask;
import com.owen.im.internal.connect.http.task.ConversationGetAllUnReadCountTask;
import com.owen.im.internal.connect.http.task.ConversationGetListTask;
import com.owen.im.internal.connect.http.task.ConversationSetDndTask;
import com.owen.im.internal.connect.http.task.ConversationSetReadTagTask;
import com.owen.im.internal.connect.http.task.ConversationSetTopTask;
import com.owen.im.internal.connect.http.task.ConversationSyncTask;
import com.owen.im.internal.connect.http.task.ReadAllMessageTask;
import com.owen.im.internal.connect.http.task.RecentConversationTask;
import com.owen.im.internal.connect.http.task.UpdateDraftTask;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.manager.ThreadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会话管理器
 * 负责会话的创建、更新、删除等操作
 */
public class ConversationManager {
    public IMCore imCore;
    /**
     * Iterated on the handler thread by notifyListeners, dispatchFail and dispatchResult.
     */
    public List<ConversationUpdateListener> updateListeners = new ArrayList<>();

    public ConversationManager(IMCore imCore) {
        this.imCore = imCore;
        // eventCallback is a field initializer, so it is already set when the constructor body
        // passes it to the core.
        imCore.setConversationCallback(eventCallback);
    }

    public void getConversationList() {
        ConversationGetListTask task = new ConversationGetListTask(imCore, new ConversationCallback() {
            @Override
            public void onConversationsLoaded(List<ConversationEntity> conversationEntities) {
                // The loaded list is delivered with type 3. The synced callback is left empty for
                // this task.
                postNotify(3, conversationEntities);
            }

            @Override
            public void onConversationsSynced(List<ConversationEntity> conversationEntities) {

            }
        });
        task.setPriority(Thread.MAX_PRIORITY);
        ThreadManager.getThreadPool().execute(task);
    }

    public void getRecentConversations(boolean isMessage, int count, ConversationGetListener listener) {
        RecentConversationTask task = new RecentConversationTask(imCore, isMessage, count, listener);
        ThreadManager.getThreadPool().execute(task);
    }

    public void setTop(String otherUid, int bizType, boolean isTop, GroupOperateListener callback) {
        ConversationSetTopTask task = new ConversationSetTopTask(imCore, otherUid, bizType, isTop, callback);
        ThreadManager.getThreadPool().execute(task);
    }

    public void saveDraft(String conversationId, String tvEdit, ArrayList<HashMap<String, Object>> mentionList) {
        // saveDraftInternal takes the conversation id last, so the argument order differs from
        // this method.
        ThreadManager.getThreadPool().execute(() -> saveDraftInternal(tvEdit, mentionList, conversationId));
    }

    public final void saveDraftInternal(String tvEdit, ArrayList<HashMap<String, Object>> mentionList, String conversationId) {
        String content = "";
        // When tvEdit is empty, mentionList must be non-null because isEmpty is called on it. With
        // no text and no mentions, content stays "", and that is stored as the draft.
        if (!TextUtils.isEmpty(tvEdit) || !mentionList.isEmpty()) {
            TextMsgContent textMsgContent = TextMsgContent.obtain(tvEdit, mentionList);
            content = new Gson().toJson(textMsgContent);
        }
        // If the database is not open, the draft is neither stored locally nor sent.
        if (imCore.getDbManager().isOpen()) {
            ConversationEntity conversationEntity = imCore.getDbManager().getConversationSql().updateDraft(conversationId, content);
            if (conversationEntity != null) {
                // A local row was updated, so listeners get that conversation with type 3.
                eventCallback.onConversationChanged(3, conversationEntity);
            } else {
                // When no local row exists, only a draft with text goes to the server. A draft
                // holding only mentions is dropped here.
                if (!TextUtils.isEmpty(tvEdit)) {
                    // An id shorter than 9 characters is flagged as a group chat: "12345678" (8
                    // characters) gives true, and "123456789" gives false.
                    boolean isGroupChat = conversationId != null && conversationId.length() < 9;
                    UpdateDraftTask updateDraftTask = new UpdateDraftTask(imCore, conversationId, content, isGroupChat);
                    ThreadManager.getThreadPool().execute(updateDraftTask);
                }
            }
        }
    }

    public String getDraft(String conversationId) {
        return imCore.getDbManager().getConversationSql().getDraft(conversationId);
    }

    public void setReadTag(ConversationEntity conversationEntity, int readCount, boolean refreshList) {
        ConversationSetReadTagTask conversationSetReadTagTask = new ConversationSetReadTagTask(imCore, conversationEntity, readCount, refreshList);
        ThreadManager.getThreadPool().execute(conversationSetReadTagTask);
    }

    public void readAllMessages(ReadAllMessageTask.ReadFailListener readFailListener) {
        ReadAllMessageTask readAllMessageTask = new ReadAllMessageTask(imCore, readFailListener);
        ThreadManager.getThreadPool().execute(readAllMessageTask);
    }

    public void setDnd(String otherUid, int bizType, boolean isDnd, GroupOperateListener callback) {
        ConversationSetDndTask task = new ConversationSetDndTask(imCore, otherUid, bizType, isDnd, callback);
        ThreadManager.getThreadPool().execute(task);
    }

    public void deleteConversation(String conversationId, int clientMsgId) {
        ConversationDelTask conversationDelTask = new ConversationDelTask(imCore, conversationId, clientMsgId);
        ThreadManager.getThreadPool().execute(conversationDelTask);
    }

    public void getAllUnReadCount(ConversationGeAllUnReadCountListener listener) {
        ConversationGetAllUnReadCountTask task = new ConversationGetAllUnReadCountTask(imCore, listener);
        ThreadManager.getThreadPool().execute(task);
    }

    public void saveLastMessage(MsgBean messageBean) {
        if (null != messageBean) {
            // The message is attached to the latest conversation, not to one chosen by id. Nothing
            // is saved if there is no conversation.
            ConversationEntity conversationEntity = imCore.getDbManager().getConversationSql().getLatestConversation();
            if (null == conversationEntity) {
                return;
            }
            // The message id is set to the local send time as a string, for example 12345 becomes
            // "12345". Both fields are set on the caller's thread before the save is queued.
            messageBean.setsMsgId(String.valueOf(messageBean.getLocalSendTime()));
            messageBean.setTargetId(conversationEntity.getPeerUid());
            ThreadManager.getThreadPool().execute(() -> saveMessage(conversationEntity, messageBean));
        }
    }

    /**
     * Runs on the pool. The message is saved first, then the conversation is updated with it, and
     * only then are listeners told with type 3.
     */
    public final void saveMessage(ConversationEntity conversationEntity, MsgBean messageBean) {
        imCore.getDbManager().getMessageSql().saveMessage(messageBean, conversationEntity.getPeerUid());
        imCore.getDbManager().updateConversationWithMessage(conversationEntity, messageBean);
        eventCallback.onConversationChanged(3, conversationEntity);
    }

    public IEventCallback.ConversationEventCallback eventCallback = new IEventCallback.ConversationEventCallback() {
        @Override
        public void onConversationChanged(int type, ConversationEntity entity) {
            // A null entity is dropped, so no listener is called.
            if (entity != null) {
                List<ConversationEntity> list = new ArrayList<>();
                list.add(entity);
                postNotify(type, list);
            }
        }

        @Override
        public void onCreateConversation(String conversationId, Boolean isGroupChat) {
            ThreadManager.getThreadPool().execute(new ConversationCreateTask(imCore, conversationId, isGroupChat));
        }

        @Override
        public void onResult(String errorMessage, String errorCode) {
            // Results and failures are moved onto the handler before reaching listeners, the same
            // as conversation updates.
            imCore.getHandler().post(() -> dispatchResult(errorMessage, errorCode));
        }

        @Override
        public void onFail(int errorNo, String errorMessage) {
            imCore.getHandler().post(() -> dispatchFail(errorNo, errorMessage));
        }

        public final void dispatchFail(int errorNo, String errorMessage) {
            for (ConversationUpdateListener listener : updateListeners) {
                listener.onFail(errorNo, errorMessage);
            }
        }

        public final void dispatchResult(String errorMessage, String errorCode) {
            for (ConversationUpdateListener listener : updateListeners) {
                listener.onResult(errorMessage, errorCode);
            }
        }
    };

    public final void postNotify(int type, List<ConversationEntity> conversationEntities) {
        // The list reference itself is posted, so listeners read it later on the handler thread.
        imCore.getHandler().post(() -> notifyListeners(type, conversationEntities));
    }

    public final void notifyListeners(int type, List<ConversationEntity> data) {
        if (updateListeners.isEmpty()) {
            // An empty listener list is only recorded as an error. The loop below then simply does
            // nothing.
            RecordHelper.getInstance().recordError("ConverGetListTask", "mConversationUpdateListeners为空数组");
        }
        for (ConversationUpdateListener updateCallback : updateListeners) {
            updateCallback.onConversationsUpdated(type, data);
        }
    }

    public void addUpdateListener(ConversationUpdateListener updateListener) {
        updateListeners.add(updateListener);
    }

    public void removeUpdateListener(ConversationUpdateListener updateListener) {
        updateListeners.remove(updateListener);
    }

    public ConversationEntity getConversationEntity(String conversationId) {
        return imCore.getDbManager().getConversationSql().getConversation(conversationId);
    }

    public void setConversationTop(String conversationId, int conversationType, boolean isTop) {
        // Passes a null callback to setTop.
        setTop(conversationId, conversationType, isTop, null);
    }

    public void setDndWithoutListener(String conversationId, int conversationType, boolean isDnd) {
        setDnd(conversationId, conversationType, isDnd, null);
    }

    public void createConversation(String peerUid) {
        // Always creates the conversation with isGroupChat set to true.
        eventCallback.onCreateConversation(peerUid, true);
    }

    public void syncConversations() {
        ConversationSyncTask task = new ConversationSyncTask(imCore, new ConversationCallback() {
            @Override
            public void onConversationsSynced(List<ConversationEntity> conversationEntities) {
                // An empty or null sync result posts nothing, while loaded lists are posted with
                // type 3 regardless.
                if (conversationEntities != null && !conversationEntities.isEmpty()) {
                    postNotify(2, conversationEntities);
                }
            }

            @Override
            public void onConversationsLoaded(List<ConversationEntity> conversationEntities) {
                postNotify(3, conversationEntities);
            }
        });
        ThreadManager.getThreadPool().execute(task);
    }
}
