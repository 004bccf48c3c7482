/*
 * Deletes a batch of messages with one synchronous server request, then removes the same server
 * ids from the local store. The listener hears the outcome on the core's handler. An empty list or
 * any exception reports failure with code -1 and leaves the local store untouched.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.MessageDeleteListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageDeleteApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除多条消息：isSelf 为 true 只删自己的记录，否则双向删除；服务端成功后删除本地消息
 */
public class SendDeleteMultiTask implements Runnable {
    public IMCore imCore;
    public List<MsgBean> messages;
    public boolean isSelf;
    public MessageDeleteListener listener;

    public SendDeleteMultiTask(IMCore imCore, List<MsgBean> messages, boolean isSelf, MessageDeleteListener listener) {
        this.imCore = imCore;
        this.messages = messages;
        this.isSelf = isSelf;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null or empty list fails before any request is made.
        if (messages == null || messages.isEmpty()) {
            notifyResult(false, -1, "no message");
            return;
        }
        // Only the first message's target id is used, so every message in the list is sent and
        // deleted under that one conversation.
        String targetId = messages.get(0).getTargetId();
        List<String> sMsgIds = new ArrayList<>();
        for (MsgBean bean : messages) {
            sMsgIds.add(bean.getsMsgId());
        }
        try {
            // The chat type is "1" when the target id is shorter than 9 characters and "0"
            // otherwise; for example, a 6-character id is sent as "1". SendWithdrawTask uses the
            // same length rule. operationStatus is 1 for isSelf and 2 otherwise.
            HttpClient.requestSync(new MessageDeleteApi()
                            .setUserUid(imCore.getChannelId())
                            .setReceiveId(targetId)
                            .setChatType(targetId != null && targetId.length() < 9 ? "1" : "0")
                            .setsMsgIdList(sMsgIds)
                            .setOperationStatus(isSelf ? 1 : 2),
                    new TypeToken<Object>() {
                    });
        } catch (Exception e) {
            SDKLogger.e("删除消息失败: " + e);
            notifyResult(false, -1, e.getMessage());
            return;
        }
        // Local rows are removed only after the server call returned without throwing.
        imCore.getDbManager().getMessageSql().deleteMessages(targetId, sMsgIds.toArray(new String[0]));
        notifyResult(true, 0, "");
    }

    /**
     * Posts the result to the listener on the core's handler. With a null listener the result is
     * dropped.
     */
    private void notifyResult(boolean success, int code, String msg) {
        if (listener != null) {
            imCore.getHandler().post(() -> listener.onResult(success, code, msg));
        }
    }
}
