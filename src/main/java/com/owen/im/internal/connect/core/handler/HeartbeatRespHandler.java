/*
 * Netty inbound handler that consumes pong messages and forwards every other IMMessage. For a
 * pong, it removes the matching ping, looked up by the pong's message id, from the ping manager of
 * ImClient's send-timeout manager.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPongMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class HeartbeatRespHandler extends ChannelInboundHandlerAdapter {

    /**
     * 与服务端连接的客户端
     */
    public ImClient imClient;

    public HeartbeatRespHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // The cast expects an earlier handler to have decoded the frame into an IMMessage; any
        // other type throws ClassCastException here.
        IMMessage message = (IMMessage)msg;
        // A null message, or one without a data type, is dropped: it is neither handled nor
        // forwarded.
        if(message != null && message.getDataType() != null ){
            if(message.getDataType() == IMMessage.DataType.IMPongMessage){
                SDKLogger.d("收到服务端心跳响应消息，message=" + message);
                IMPongMessage pongMessage = message.getPongMessage();
                SDKLogger.d("收到服务端心跳响应消息，准备从主动监测心跳管理器中移除ping消息，message=" + message);
                //不再继续ctx.fireChannelRead(msg) 该msg不再允许传递到下一个Handler
                imClient.getSendTimeoutManager().getPingManager().removePing(pongMessage.getMsgId());
            }else{
               ctx.fireChannelRead(msg);
            }
        }
    }
}
