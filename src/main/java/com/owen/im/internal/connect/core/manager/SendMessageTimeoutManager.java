/*
 * Holds one MsgTimeoutTimer per outgoing chat message, keyed by the chat message id, so each
 * unacknowledged message is resent on every ack timeout until its timer gives up. addMessage
 * starts a timer, removeMessage stops it and hands back the message, and resendAll pushes every
 * pending message again without touching retry counts. It also owns the ActiveTriggerPingManager
 * that MsgTimeoutTimer uses to send a probe ping once a message has used all its retries.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.schedule.MsgTimeoutTimer;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;

import io.netty.util.internal.StringUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;

/**
 * 消息发送超时管理器
 */
public class SendMessageTimeoutManager {

    public ImClient client;
    public Map<String, MsgTimeoutTimer> timers = new ConcurrentHashMap<>();
    public ActiveTriggerPingManager pingManager;

    public SendMessageTimeoutManager(ImClient client) {
        this.client = client;
        // Built with the same client, so ping timers read the same config as message timers.
        pingManager=new ActiveTriggerPingManager(client);
    }

    public ActiveTriggerPingManager getPingManager() {
        return pingManager;
    }

    /**
     * 从管理器中移除消息
     *
     * @param id 消息id
     * @return 返回管理器中的消息，如果消息不存在，则返回null
     */
    public IMMessage removeMessage(String id) {
        // Null or empty ids return null and leave the map unchanged.
        if (StringUtil.isNullOrEmpty(id)) {
            return null;
        }
        IMMessage message = null;
        MsgTimeoutTimer remove = timers.remove(id);
        if (remove != null) {
            message = remove.getMessage();
            // Cancelling also ends the timer's background thread, so a removed message gets no
            // further resends.
            remove.cancel();
        }
        SDKLogger.d("从发送消息管理器移除消息，message=" + message);
        return message;
    }

    /**
     * 将管理器内的消息重发
     */
    public synchronized void resendAll() {
        // Iterating a ConcurrentHashMap view does not throw if timers are added or removed
        // meanwhile; such entries may or may not be visited.
        Set<Map.Entry<String, MsgTimeoutTimer>> entrySet = timers.entrySet();
        for (Map.Entry<String, MsgTimeoutTimer> entry : entrySet) {
            MsgTimeoutTimer value = entry.getValue();
            value.resend();
        }
    }


    /**
     * 添加消息至管理器
     *
     * @param message 消息
     */
    public void addMessage(IMMessage message) {
        if (message == null||message.getDataType()==null) {
            return;
        }

        IMMessage.DataType dataType = message.getDataType();
        // Auth, ping and ack messages are never tracked, so they get no resend or timeout
        // handling.
        if(IMMessage.DataType.IMAuthMessage == dataType ||
                IMMessage.DataType.IMPingMessage == dataType||
                IMMessage.DataType.IMChatMessageToACK == dataType
        ) {
            return;
        }else
        {
            String id = message.getChatMessage().getMsgId();
            // A duplicate id keeps the existing timer, so its retry count and schedule are not
            // reset.
            if (!timers.containsKey(id)) {
                MsgTimeoutTimer timer = new MsgTimeoutTimer(client, message);
                timers.put(id, timer);
            }
            SDKLogger.d("添加消息超发送超时管理器，message=" + message +
                    "，当前管理器消息数：" + timers.size());
        }


    }


}
