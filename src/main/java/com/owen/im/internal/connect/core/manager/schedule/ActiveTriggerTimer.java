/*
 * Runs a repeating check for one probe ping: after the ack timeout, if the ping manager still
 * holds the ping's id, no reply came, so the client reconnects and the entry is removed. The
 * manager creates this timer in addPing and cancels it in removePing, tying the timer's life to
 * that manager entry.
 */
package com.owen.im.internal.connect.core.manager.schedule;

import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.ActiveTriggerPingManager;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 主动触发定时器，用于在
 * ，发送消息后，如果规定时间内没收到主动请求的ping消息的回应,执行的定时器
 * 必备元素有：发送ping超时处理器
 * 飞行中的消息管理容器
 * 需要处理的ping消息
 */
public class ActiveTriggerTimer extends Timer {
    public ImClient client;
    public ActiveTriggerTask task;
    public ActiveTriggerPingManager pingManager;
    public IMPingMessage pingMessage;

    public IMPingMessage getPingMessage() {
        return pingMessage;
    }

    public ActiveTriggerTimer(ImClient client, ActiveTriggerPingManager pingManager, IMPingMessage pingMessage) {
        this.client = client;
        this.pingManager = pingManager;
        this.pingMessage = pingMessage;
        task = new ActiveTriggerTask();
        InternalConfig config = this.client.getConfig();
        // Without a config the interval falls back to 3000 ms; with 3000 the first check runs 3 s
        // after creation and then every 3 s until cancelled.
        int time = config == null ? 3000 : config.getAckTimeout();
        schedule(task, time, time);
    }


    /**
     * Stops the task first, then the Timer itself, which ends its background thread; nulling task
     * makes a second call skip the task step.
     */
    @Override
    public void cancel() {
        //取消定时器
        if(task!=null)
        {
            task.cancel();
            task=null;
        }

        super.cancel();
    }


    public class ActiveTriggerTask extends TimerTask {
        @Override
        public void run() {
            SDKLogger.d("主动发送的ping消息超时管理器,开始检测");
            String pingId=pingMessage.getMsgId();
            //判断是否还存在定时器任务
            if(pingManager.hasTimer(pingId))
            {
                SDKLogger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连。。。pingId::::"+pingId);
                ActiveTriggerTimer.this.client.reconnect(false);
                SDKLogger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连，从主动检测ping消息管理器中移除消息");
                // removePing cancels this very timer from inside its own task; the current run
                // finishes and no later run happens, so an unanswered ping leads to one reconnect.
                ActiveTriggerTimer.this.pingManager.removePing(pingId);
            } else {
                // The id is gone only after removePing ran, which also cancelled this timer.
                SDKLogger.d("主动发送的ping消息超时管理器,检测结束，收到ping消息回应，无需重连。。。"+pingId);
            }

        }

        private ActiveTriggerTask() {}
    }
}
