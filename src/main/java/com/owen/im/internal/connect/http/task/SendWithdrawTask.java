/*
 * Withdraws one message with a synchronous server request. On success, the stored copy becomes a
 * withdrawal row: type 8, a BackDelMessage body holding the server id, and status 2. The
 * conversation's last message is then recomputed and reported as change type 3. A request failure
 * reports code -1 and leaves the local store unchanged.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.SendResultListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageWithdrawApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.BackDelMessage;

/**
 * 撤回消息：服务端成功后本地消息成为撤回消息(type 8, msgStatus 2)
 */
public class SendWithdrawTask implements Runnable {
    public IMCore imCore;
    public MsgBean msgBean;
    public SendResultListener listener;

    public SendWithdrawTask(IMCore imCore, MsgBean msgBean, SendResultListener listener) {
        this.imCore = imCore;
        this.msgBean = msgBean;
        this.listener = listener;
    }

    @Override
    public void run() {
        String targetId = msgBean.getTargetId();
        // A target id shorter than 9 characters counts as a group and is sent as chat type "1";
        // for example, an 8-character id. Longer ids are sent as "0", and a null id counts as not
        // a group.
        boolean isGroup = targetId != null && targetId.length() < 9;
        try {
            // The request carries the current user's channel id together with the message's
            // original sender uid and nick, and status 1.
            HttpClient.requestSync(new MessageWithdrawApi()
                            .setUserUid(imCore.getChannelId())
                            .setUid(msgBean.getFromUid())
                            .setReceiveId(targetId)
                            .setsMsgId(msgBean.getsMsgId())
                            .setChatType(isGroup ? "1" : "0")
                            .setOperateNick(msgBean.getFromNickName())
                            .setStatus(1),
                    new TypeToken<Object>() {
                    });
        } catch (Exception e) {
            SDKLogger.e("撤回消息失败: " + e);
            notifyResult(false, -1, e.getMessage());
            return;
        }
        // The stored copy becomes the recall row, as the peer's BackMessage makes it there.
        MsgBean stored = imCore.getDbManager().getMessageSql().getMessageBySMsgId(targetId, msgBean.getsMsgId());
        if (stored != null) {
            stored.setMessageType(8);
            // The old content is replaced by a BackDelMessage holding only the server id.
            stored.setContent(BackDelMessage.newBuilder().setSMsgId(msgBean.getsMsgId()).build().toByteArray());
            stored.setMsgStatus(2);
            imCore.getDbManager().getMessageSql().saveMessage(stored, targetId);
            // the conversation's row shows the chat's last message, now perhaps the withdrawn one
            ConversationEntity conversation = imCore.getDbManager().getConversationSql().getConversation(targetId);
            if (conversation != null) {
                // The last-message fields are recomputed from the store before the change is
                // reported, on the thread that ran the task.
                imCore.getDbManager().updateConversationLastMessage(conversation);
                imCore.getConversationCallback().onConversationChanged(3, conversation);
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
