package com.owen.im.internal.connect;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.call.ICallEvent;

/**
 * 收到的消息/服务端事件回调，由 MessageManager 实现
 */
public interface IEventCallback {

    void onOnlineStatusChanged(String uid, boolean isOnline, String deviceNo);

    void onConfigEvent(int type, Object param);

    void onRefreshLocalMsg();

    void onConversationChanged(int type, String uid);

    void onDeleteGroupMembers(String[] param);

    void onReadAll();

    void onReadStatusChanged(String uid, String peerUid, int readStatus, long readStartTime, long readEndTime);

    void onGroupInfoUpdated(GroupEntity groupEntity);

    void onSignalingReceived(String conversationId);

    void onCallEvent(ICallEvent callEvent);

    void onSubsetEvent(Object param);

    void onFriendStatusChanged(int type, String uid);

    void onGroupMembersChanged(String groupId);

    void onGroupStatusChanged(GroupEntity groupEntity);

    void onMessageReceived(MsgBean msgBean);

    void onNotify(MsgBean msgBean, boolean success);

    /**
     * 会话事件回调，由 ConversationManager 实现
     */
    interface ConversationEventCallback {

        void onConversationChanged(int type, ConversationEntity entity);

        /**
         * 本地没有该会话时向服务端拉取/创建
         */
        void onCreateConversation(String conversationId, Boolean isGroupChat);

        void onResult(String errorMessage, String errorCode);

        void onFail(int errorNo, String errorMessage);
    }
}
