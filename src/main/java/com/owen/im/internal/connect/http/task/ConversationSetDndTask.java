/*
 * Mutes or unmutes one conversation. The server request comes first, and only on success is the
 * local row updated, the list told (type 3) and the listener given success with code 0. A failed
 * request leaves local data alone and gives the listener false, code -1 and the exception message.
 * Listener results are posted to the core's handler.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationDndGroupApi;
import com.owen.im.internal.connect.http.api.ConversationDndSingleApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.request.RequestParams;
import com.owen.im.logger.SDKLogger;

/**
 * 会话免打扰/取消免打扰：服务端成功后更新本地并通知会话变化
 */
public class ConversationSetDndTask implements Runnable {
    public IMCore imCore;
    public String otherUid;
    /**
     * 1: 群聊，其他: 单聊
     */
    public int bizType;
    public boolean isDnd;
    public GroupOperateListener listener;

    public ConversationSetDndTask(IMCore imCore, String otherUid, int bizType, boolean isDnd, GroupOperateListener listener) {
        this.imCore = imCore;
        this.otherUid = otherUid;
        this.bizType = bizType;
        this.isDnd = isDnd;
        this.listener = listener;
    }

    @Override
    public void run() {
        int status = isDnd ? 1 : 0;
        // A bizType of 1 picks the group API, keyed by group id; any other value picks the
        // one-to-one API, keyed by friend id. The flag is sent as 1 for muted and 0 otherwise.
        RequestParams api = bizType == 1
                ? new ConversationDndGroupApi().setUserUid(imCore.getChannelId()).setGroupId(otherUid).setStatus(status)
                : new ConversationDndSingleApi().setUserUid(imCore.getChannelId()).setFriendUserUid(otherUid).setStatus(status);
        try {
            HttpClient.requestSync(api, new TypeToken<Object>() {
            });
        } catch (Exception e) {
            SDKLogger.e("会话免打扰失败: " + e);
            notifyResult(false, -1, e.getMessage());
            return;
        }
        // the list hears the changes in the order they are saved (a pin and a mute set at once)
        synchronized (imCore.getDbManager().getConversationSql()) {
            // When no row comes back, no change notice is sent, yet the listener still hears
            // success.
            ConversationEntity entity = imCore.getDbManager().getConversationSql().updateDnd(otherUid, isDnd);
            if (entity != null && imCore.getConversationCallback() != null) {
                imCore.getConversationCallback().onConversationChanged(3, entity);
            }
        }
        notifyResult(true, 0, "");
    }

    private void notifyResult(boolean success, int code, String msg) {
        if (listener != null) {
            imCore.getHandler().post(() -> listener.onResult(success, code, msg));
        }
    }
}
