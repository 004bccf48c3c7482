/*
 * Resends one chat message each time its ack timeout passes and gives up after the configured
 * number of retries. Each run of MsgTimeoutTask first drops the message if the client is closed,
 * then counts a retry and either resends or, past the limit, reports failure to the send listener,
 * sends a probe ping tracked by the ping manager, and removes the message from the send timeout
 * manager, which cancels this timer. If that failure path throws, the message is removed and the
 * client is told to reconnect.
 */
package com.owen.im.internal.connect.core.manager.schedule;

import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 消息超时定时器，用于在 指定时间内未收
 * Ack确认则执行的定时器
 * 必备元素有：ACK超时处理器
 * 消息发送管理器
 * 重发次数
 * 超时时间配置
 */
public class MsgTimeoutTimer extends Timer {
    public ImClient client;
    public int maxRetries;
    /**
     * Changed only inside run on the timer thread; resend reads it just for its log line.
     */
    public int retryCount;
    public IMMessage message;


    public MsgTimeoutTask task;

    /**
     * 创建并启动消息超时定时器
     *
     * @param client  连接器
     * @param message 消息
     */
    public MsgTimeoutTimer(ImClient client, IMMessage message) {
        this.client = client;
        this.message = message;
        task = new MsgTimeoutTask();
        InternalConfig config = this.client.getConfig();
        int time = config == null ? 3000 : config.getAckTimeout();
        // Defaults when config is null: a 3000 ms interval and 3 retries.
        this.maxRetries = config == null ? 3 : config.getRetryCount();
        // With 3000 ms and 3 retries, runs at 3, 6 and 9 s resend (retryCount 1 to 3); the run at
        // 12 s makes it 4, which exceeds 3 and takes the failure path.
        schedule(task, time, time);
    }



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

    public IMMessage getMessage() {
        return message;
    }


    public class MsgTimeoutTask extends TimerTask {

        @Override
        public void run() {
            // A closed client gets no resends; removeMessage cancels this timer, so no later run
            // follows.
            if (client.isClosed()) {
                //判断连接是否关闭
                if(client.getSendTimeoutManager()!=null) {
                    client.getSendTimeoutManager().removeMessage(message.getChatMessage().getMsgId());
                }
                return;
            }

            retryCount++;
            if (retryCount > maxRetries) {
                //ack确认失败
                try {
                    //通知发送失败
                    if(client !=null && client.getSendListener()!=null) {
                        client.getSendListener().onSendFailed(message, new SendErrorException("Failed to send messages because sending times out."));
                    }

                    // The ping is registered with the ping manager before it is sent, so its
                    // timeout check is already running when a reply can arrive, and the failed
                    // chat message is stored under the ping's id.
                    IMPingMessage ping = client.createPingMessage();
                    // Wrapped as a ping-type IMMessage, which addMessage ignores, so the probe
                    // itself is never retried by this manager.
                    IMMessage pingMsg = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPingMessage).setPingMessage(ping).build();
                    //将心跳信息添加进连接超时管理器，用于判断是否真的断开连接
                    client.getSendTimeoutManager().getPingManager().addPing(ping,MsgTimeoutTimer.this.message);
                    //发信息->PingMessage
                    client.sendMessage(pingMsg, true);
                    //将消息从发送超时管理器中移除
                    client.getSendTimeoutManager().removeMessage(message.getChatMessage().getMsgId());
                }
                catch (Exception e)
                {
                    //先将消息从发送超时管理器中移除
                    client.getSendTimeoutManager().removeMessage(message.getChatMessage().getMsgId());
                    // Reached when notifying, pinging or removing throws; the message has just
                    // been removed, and a reconnect follows.
                    SDKLogger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常,异常原因："+e.toString());
                    SDKLogger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常，准备重连。。。。。");
                    //重连
                    client.reconnect(false);
                    //重发次数重置为0
                    retryCount=0;

                }

            } else {
                //重试
                resend();
            }
        }

        private MsgTimeoutTask() {}
    }

    /**
     * Sends again without changing retryCount, so calls from resendAll do not use up retries; it
     * passes false where the probe ping send passes true.
     */
    public void resend() {
        SDKLogger.d(String.format("正在进行第 『%s』 次重发，发送内容：%s", retryCount, message));
        //执行重发
        client.sendMessage(message, false);

    }
}
