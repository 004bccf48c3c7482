/*
 * Tracks the probe pings sent after a chat message runs out of retries, each keyed by the ping's
 * message id. addPing starts one ActiveTriggerTimer per id and stores the chat message that led to
 * the ping, and removePing drops both entries and cancels that timer. The timer's task asks
 * hasTimer whether the id is still present, so removing an id before its timeout is what marks
 * that ping as answered.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.schedule.ActiveTriggerTimer;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import io.netty.util.internal.StringUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * 主动发送ping消息管理器
 * 存放发送超时的消息
 */
public class ActiveTriggerPingManager {

    public ImClient client;
    /**
     * Ping id to its running timer, in a concurrent map because timer tasks call removePing on
     * their own threads while other threads add entries.
     */
    public Map<String, ActiveTriggerTimer> timers = new ConcurrentHashMap<>();
    /**
     * Ping id to the chat message whose send timeout caused the ping; addPing and removePing keep
     * it in step with timers.
     */
    public Map<String,IMMessage> messages=new ConcurrentHashMap<>();

    public ActiveTriggerPingManager(ImClient client) {
        this.client = client;
    }

    public IMPingMessage removePing(String id) {
        IMPingMessage pingMessage=null;
        // Null or empty ids return null without touching either map.
        if (StringUtil.isNullOrEmpty(id)) {
            return null;
        }
        SDKLogger.d("移除消息前的主动检测ping消息管理器中的消息数量："+timers.size());
        // Removing before cancelling makes hasTimer false at once, so a task that checks
        // afterwards treats the ping as answered and skips the reconnect.
        ActiveTriggerTimer remove = timers.remove(id);
        SDKLogger.d("移除消息后的主动检测ping消息管理器中的消息数量===："+timers.size());
        if (remove != null) {
            SDKLogger.d(String.format("id为：%s,的消息存在,停止定时器",id));
            messages.remove(id);
            pingMessage = remove.getPingMessage();

            remove.cancel();
        }
        // Null when the id was never added or was already removed, so a second call for the same
        // id does nothing.
        return pingMessage;
    }

    public boolean hasTimer(String id) {
        return timers.containsKey(id);
    }

    public void addPing(IMPingMessage ping, IMMessage message) {
        if (ping == null) {
            return;
        }
        String id = ping.getMsgId();

        messages.put(id,message);
        // A repeated id keeps its first timer and schedule; only the stored message is replaced.
        if (!timers.containsKey(id)) {
            SDKLogger.i("添加ping消息到超时管理器,当前msgId:::::"+id);
            ActiveTriggerTimer timer = new ActiveTriggerTimer(client,this, ping);
            timers.put(id, timer);
        }
        SDKLogger.d("添加ping消息到超时管理器，当前管理器消息数："+ timers.size());
        SDKLogger.d("主动发送消息管理器中的消息"+timers.toString());
    }

}
