/*
 * Two callbacks that each deliver a list of conversation entities: one for a loaded list and one
 * for a synced list.
 */
package com.owen.im.internal.connect.http.task.callback;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 会话列表加载/同步结果
 */
public interface ConversationCallback {

    void onConversationsLoaded(List<ConversationEntity> conversationEntities);

    void onConversationsSynced(List<ConversationEntity> conversationEntities);
}
