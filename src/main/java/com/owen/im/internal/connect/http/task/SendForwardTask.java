/*
 * Forwards messages to one or more receivers with a single synchronous request. The messages go
 * either one by one or wrapped into one merge-forward message. Messages and receivers are packed
 * into an IMChatMessageList whose bytes are sent. When the server reports no failure and returns
 * ids, the sender's own copies are stored per receiver and each receiver's conversation is created
 * or refreshed. The listener always hears exactly one result on the core's handler.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageForwardApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageList;
import com.owen.im.proto.message.ToMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 转发消息：逐条转发，或合并为一条合并转发消息；消息列表与接收方以 IMChatMessageList 的字节发给服务端
 */
public class SendForwardTask implements Runnable {

    /**
     * 转发的接收方
     */
    public static class ForwardInfo {
        /**
         * Id of the receiving chat, sent as the ToMessage target.
         */
        public String chatId;
        public boolean isGroup;

        public ForwardInfo(String chatId, boolean isGroup) {
            this.chatId = chatId;
            this.isGroup = isGroup;
        }
    }

    public IMCore imCore;
    public List<MsgBean> messages;
    public List<ForwardInfo> forwardInfos;
    /**
     * True forwards each message as it is. False wraps all of them, with title, into one
     * merge-forward message.
     */
    public boolean isOneByOne;
    public String title;
    public SendForwardResultListener listener;

    public SendForwardTask(IMCore imCore, List<MsgBean> messages, List<ForwardInfo> forwardInfos,
                           boolean isOneByOne, String title, SendForwardResultListener listener) {
        this.imCore = imCore;
        this.messages = messages;
        this.forwardInfos = forwardInfos;
        this.isOneByOne = isOneByOne;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public void run() {
        // built inside the try: a message whose body cannot be built fails the forward instead of hanging it
        try {
            List<MsgBean> toSend = new ArrayList<>();
            if (isOneByOne) {
                toSend.addAll(messages);
            } else {
                // In merge mode a single message carries the whole list and the title, so there is
                // one message for each receiver.
                toSend.add(MsgBean.obtainForwardMessage("", 0, MergeForwardMessage.obtain(0, title, messages)));
            }
            // One list carries all messages and all receivers, so one request covers every
            // message-receiver pair.
            IMChatMessageList.Builder list = IMChatMessageList.newBuilder();
            for (MsgBean bean : toSend) {
                list.addIMChatMessage(IMMessageFactory.toChatMessageBuilder(bean).build());
            }
            for (ForwardInfo info : forwardInfos) {
                list.addToMessage(ToMessage.newBuilder()
                        .setTo(info.chatId)
                        .setChatType(info.isGroup ? ChatType.GroupChat : ChatType.SingleChat)
                        .build());
            }
            MessageForwardApi.Response response = HttpClient.requestSync(new MessageForwardApi(list.build().toByteString()),
                    new TypeToken<MessageForwardApi.Response>() {
                    });
            // A non-empty failId list marks the whole forward as failed. A null response counts as
            // success but stores nothing.
            boolean failed = response != null && response.getFailId() != null && !response.getFailId().isEmpty();
            // Local copies are written only when nothing failed and the server returned ids.
            if (!failed && response != null && response.getsMsgId() != null) {
                storeForwarded(list.build(), response.getsMsgId());
            }
            // On failure the code is 1 and the text is the failId list as a string, for example
            // "[a, b]".
            notifyResult(!failed, failed ? 1 : 0, failed ? String.valueOf(response.getFailId()) : "");
        } catch (Exception e) {
            SDKLogger.e("转发消息失败: " + e);
            // Exceptions from building, sending or storing all report code -1.
            notifyResult(false, -1, e.getMessage());
        }
    }

    /**
     * The sender keeps what he forwarded: each message under each receiver (the server ids per message and
     * receiver), and the receiver's conversation, made if there is none, shows it as its last.
     */
    private void storeForwarded(IMChatMessageList sent, List<List<String>> sMsgIds) {
        for (int j = 0; j < sent.getToMessageCount(); j++) {
            ToMessage to = sent.getToMessage(j);
            // The bounds stop at the message count, the number of id rows and the row's length, so
            // a short id list stores fewer copies instead of throwing. For example, 2 messages
            // sent to 3 receivers use ids[0][0..2] and ids[1][0..2].
            for (int i = 0; i < sent.getIMChatMessageCount() && i < sMsgIds.size() && j < sMsgIds.get(i).size(); i++) {
                // Each copy gets a fresh random client id, the user as sender, the receiver as
                // target, its own server id and the current time.
                IMChatMessage chat = sent.getIMChatMessage(i).toBuilder().setMsgId(UUID.randomUUID().toString())
                        .setFrom(imCore.getUserId()).setTo(to.getTo()).setCType(to.getChatType())
                        .setSMsgId(sMsgIds.get(i).get(j)).setSendTime(System.currentTimeMillis()).build();
                imCore.getDbManager().getMessageSql().saveMessage(IMMessageFactory.createMsgBean(chat), to.getTo());
            }
            // ConversationCreateTask runs inline on this thread, once for each receiver, after
            // that receiver's messages are stored.
            new ConversationCreateTask(imCore, to.getTo(), to.getChatType() == ChatType.GroupChat).run();
        }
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
