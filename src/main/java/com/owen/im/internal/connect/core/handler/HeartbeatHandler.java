/*
 * Netty inbound handler that reacts to IdleStateEvents. Reader idleness triggers an ImClient
 * reconnect, and writer idleness sends a ping. The ping is built and sent by HeartbeatTask on the
 * secondary pool of ImClient's ExecutorServiceFactory. When the configuration enables random
 * intervals, a second secondary task re-adds the heartbeat handler through ImClient after a short
 * pause, so a new interval can take effect. On the one-thread pool that executeSecondary creates,
 * that re-add always runs after the ping task.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.factory.ExecutorServiceFactory;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class HeartbeatHandler extends ChannelInboundHandlerAdapter {

    /**
     * 心跳任务
     */
    public HeartbeatTask heartbeatTask;

    /**
     * 与服务端连接的客户端
     */
    public ImClient imClient;

    public HeartbeatHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    /**
     * 重新添加心跳处理器，以便重新设置心跳间隔
     */
    public final void reAddHeartbeatHandler() {
        try {
            // The 100 ms pause runs on the secondary pool thread. If the thread is interrupted
            // during the pause, the re-add is skipped.
            Thread.sleep(100);
            imClient.addHeartbeatHandler();
        } catch (InterruptedException e) {
            SDKLogger.e("重新添加心跳处理器时被中断: " + e.getMessage());
        }
    }
    
    /**
     * 检查动态心跳间隔是否启用
     */
    public final boolean isDynamicHeartbeatEnabled() {
        try {
            return imClient.getConfig().isRandomInterval();
        } catch (Exception e) {
            SDKLogger.e("检查动态心跳状态时出错: " + e.getMessage());
            // Any error while reading the config, including a null config, turns dynamic intervals
            // off.
            return false;
        }
    }


    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // The event is passed on first, so later handlers see it before the reconnect or ping is
        // scheduled.
        super.userEventTriggered(ctx, evt);
        if(evt instanceof IdleStateEvent){
            IdleState state = ( (IdleStateEvent)evt ).state();
            switch (state){
                case READER_IDLE:
                    //读空闲，未收到服务端心跳包响应，进行重连
                    SDKLogger.i("超过3个心跳间隔未收到服务端心跳包响应，进行重连操作");
                    imClient.reconnect(false);
                    break;
                case WRITER_IDLE:
                    //写空闲，发送一个心跳包
                    if (heartbeatTask == null) {
                        // One task is created per handler and reused, keeping the context from the
                        // first writer-idle event.
                        heartbeatTask = new HeartbeatTask(ctx);
                    }
                    ExecutorServiceFactory executors = imClient.getExecutorFactory();
                    if (executors == null) {
                        SDKLogger.i("imsClient.getExecutorFactory(),获取到的线程池是null");
                        // Without a factory, neither the ping nor the handler re-add happens for
                        // this event.
                        return;
                    }
                    executors.executeSecondary(heartbeatTask);
                    
                    // 如果启用了动态心跳间隔，安排在心跳发送后重新设置处理器
                    if (isDynamicHeartbeatEnabled()) {
                        SDKLogger.d("启用了动态心跳间隔，将在心跳发送后重新设置处理器");
                        executors.executeSecondary(() -> {
                            reAddHeartbeatHandler();
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 心跳任务
     */
    public class HeartbeatTask implements Runnable{
        public ChannelHandlerContext channelContext;
        public HeartbeatTask(ChannelHandlerContext channelContext){
            this.channelContext = channelContext;
        }
        @Override
        public void run() {
            // The ping is skipped without notice when the channel is inactive or when ImClient
            // returns no ping message.
            if (channelContext.channel().isActive()) {
                //发送PING消息给服务端
                IMPingMessage pingMessage = imClient.createPingMessage();
                if(pingMessage == null)
                {
                    return;
                }
                IMMessage message = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPingMessage).setPingMessage(pingMessage).build();
                SDKLogger.d("发送心跳消息，message=" + message + "当前心跳间隔为："
                        + (imClient.getConfig() == null ? 0 : imClient.getConfig().getHeartbeatInterval())
                        +"ms\n");
                imClient.sendMessage(message,false);
            }
        }
    }
}
