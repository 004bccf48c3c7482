/*
 * Picks, by chat message type, a handler that turns an incoming IMChatMessage into local database
 * changes and callback events. Every handler first builds a MsgBean with IMMessageFactory and uses
 * its target id as the chat. The recall and delete handlers then find the original in that chat by
 * server message id, and the read handler does the same for each listed id. A handler returns the
 * message it stored, or null.
 */
package com.owen.im.internal.processor.chatmessage;

import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 按聊天消息类型选择解析器
 */
public final class IMChatMessageParserFactory {

    private IMChatMessageParserFactory() {
    }

    /**
     * 聊天消息解析器
     */
    public interface IMChatMessageParser {
        /**
         * @return 存入本地的消息，不产生消息时为 null
         */
        MsgBean parse(IMChatMessage chatMessage, IMCore core);
    }

    /**
     * 普通消息：存库，通知收到消息与会话更新
     */
    private static final IMChatMessageParser DEFAULT = (chatMessage, core) -> {
        // The message is saved only while the database is open, but the callbacks fire either way.
        MsgBean msgBean = IMMessageFactory.createMsgBean(chatMessage);
        if (core.getDbManager().isOpen()) {
            core.getDbManager().getMessageSql().saveMessage(msgBean, msgBean.getTargetId(), false);
        }
        if (core.getEventCallback() != null) {
            core.getEventCallback().onMessageReceived(msgBean);
            core.getEventCallback().onNotify(msgBean, true);
        }
        return msgBean;
    };

    /**
     * 撤回：原消息成为撤回消息(type 8, msgStatus 2)
     */
    private static final IMChatMessageParser BACK = (chatMessage, core) -> {
        // The recall message supplies only the chat, the new message type and the content. The
        // original keeps its own ids.
        MsgBean recall = IMMessageFactory.createMsgBean(chatMessage);
        String sMsgId = chatMessage.getBackDelMessage().getSMsgId();
        MsgBean original = core.getDbManager().getMessageSql().getMessageBySMsgId(recall.getTargetId(), sMsgId);
        // If the original is not stored locally, nothing changes, no callback fires, and null is
        // returned.
        if (original != null) {
            original.setMessageType(recall.getMessageType());
            original.setContent(recall.getContentByte());
            original.setMsgStatus(2);
            core.getDbManager().getMessageSql().saveMessage(original, recall.getTargetId());
            // the conversation's row shows the chat's last message, now perhaps the withdrawn one
            ConversationEntity conversation = core.getDbManager().getConversationSql().getConversation(recall.getTargetId());
            if (conversation != null) {
                // The last message is recomputed before listeners are told, so the conversation
                // they receive already reflects the recall.
                core.getDbManager().updateConversationLastMessage(conversation);
                core.getConversationCallback().onConversationChanged(3, conversation);
            }
            if (core.getEventCallback() != null) {
                core.getEventCallback().onMessageReceived(original);
            }
        }
        return original;
    };

    /**
     * 双向删除：删除原消息
     */
    private static final IMChatMessageParser BILATERAL_DEL = (chatMessage, core) -> {
        MsgBean del = IMMessageFactory.createMsgBean(chatMessage);
        // BilateralDel and DelMessage both land here. Only the one referenced message is deleted,
        // and null is returned because nothing is stored.
        core.getDbManager().getMessageSql().deleteMessages(del.getTargetId(),
                new String[]{chatMessage.getBackDelMessage().getSMsgId()});
        if (core.getEventCallback() != null) {
            core.getEventCallback().onRefreshLocalMsg();
        }
        return null;
    };

    /**
     * 已读回执：对方读了我发的消息
     */
    private static final IMChatMessageParser HAVE_READ = (chatMessage, core) -> {
        MsgBean receipt = IMMessageFactory.createMsgBean(chatMessage);
        // Ids with no local message are skipped. The callback still fires once after the loop,
        // even if none matched.
        for (String sMsgId : chatMessage.getHaveReadMessage().getSMsgIdList()) {
            MsgBean read = core.getDbManager().getMessageSql().getMessageBySMsgId(receipt.getTargetId(), sMsgId);
            if (read != null) {
                read.setIsRead(1);
                core.getDbManager().getMessageSql().saveMessage(read, receipt.getTargetId());
            }
        }
        if (core.getEventCallback() != null) {
            core.getEventCallback().onReadStatusChanged(core.getUserId(), receipt.getTargetId(), 1,
                    chatMessage.getSendTime(), chatMessage.getSendTime());
        }
        return null;
    };

    /**
     * A null type or any unlisted type maps to DEFAULT.
     */
    public static IMChatMessageParser getParser(IMChatMessage.MessageType type) {
        if (type == null) {
            return DEFAULT;
        }
        switch (type) {
            case BackMessage:
                return BACK;
            case BilateralDel:
            case DelMessage:
                return BILATERAL_DEL;
            case HaveReadMessage:
                return HAVE_READ;
            default:
                return DEFAULT;
        }
    }
}
