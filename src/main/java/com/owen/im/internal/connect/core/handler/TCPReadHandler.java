package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 管道最后一个入站处理器：把收到的IMMessage交给调度器，连接断开或出错时重连
 */
public class TCPReadHandler extends ChannelInboundHandlerAdapter {

    public ImClient imClient;

    public TCPReadHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        SDKLogger.e("连接断开，channel=" + ctx.channel().id());
        ctx.close();
        if (!imClient.isClosed()) {
            imClient.reconnect(false);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        SDKLogger.e("连接异常，cause=" + cause);
        ctx.close();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (!(msg instanceof IMMessage)) {
            return;
        }
        IMMessage message = (IMMessage) msg;
        ImClient.IDispatcher dispatcher = imClient.getDispatcher();
        if (dispatcher != null) {
            dispatcher.dispatch(message);
        }
    }
}
