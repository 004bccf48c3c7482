/*
 * Two group callbacks: one with an id and a removed flag, one with the updated entity.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * 群状态监听
 */
public interface GroupStatusChangedListener {
    void onGroupConversationChanged(String groupId, boolean removed);

    void onGroupUpdated(GroupEntity groupEntity);
}
