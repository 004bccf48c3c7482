package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 会话列表更新监听
 */
public interface ConversationUpdateListener {
    /**
     * @param type 2:同步，3:本地变化
     */
    void onConversationsUpdated(int type, List<ConversationEntity> conversations);

    void onFail(int errorNo, String errorMessage);

    default void onResult(String errorMessage, String errorCode) {
    }

    /**
     * @param uid         the contact whose data changed
     * @param contactJson its new data, a ContactEntity as JSON
     */
    default void onContactChanged(String uid, String contactJson) {
    }
}
