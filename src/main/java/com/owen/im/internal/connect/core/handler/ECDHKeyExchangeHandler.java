/*
 * Netty inbound handler that runs an ECDH key exchange when the channel becomes active. It
 * generates a key pair, sends its wrapped public key, and treats the next inbound ByteBuf as the
 * peer's wrapped public key. The AES key derived from the shared secret is stored on the channel,
 * together with the "key_exchanged" flag. AttributeKey.valueOf returns the same key for the same
 * name, so the AES handlers see these values. Once the flag is set, every message is forwarded
 * unchanged. A missing key pair, a failed send, an empty peer key or a non-ByteBuf message closes
 * the channel and asks ImClient to reconnect.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.encrypt.ECDHKeyManager;
import com.owen.im.encrypt.KeyExchangeWrapper;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelOutboundInvoker;
import io.netty.util.AttributeKey;

import java.security.KeyPair;

public class ECDHKeyExchangeHandler extends ChannelInboundHandlerAdapter {

    /**
     * Replaced on each channelActive; channelRead uses its private half to compute the shared
     * secret.
     */
    public KeyPair keyPair;

    public ImClient imClient;

    public ECDHKeyExchangeHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    /**
     * AES加密密钥
     */
    public static final AttributeKey<byte[]> AES_KEY_ATTR = 
            AttributeKey.valueOf("aes_key");

    /**
     * 密钥交换完成标志
     */
    public static final AttributeKey<Boolean> KEY_EXCHANGED_ATTR = 
            AttributeKey.valueOf("key_exchanged");

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        
        // 如果密钥已交换完成,不做以下处理,直接交给后面的处理器
        Boolean keyExchanged = ctx.channel().attr(KEY_EXCHANGED_ATTR).get();
        new StringBuilder().append("收到消息，类型: ").append(msg.getClass().getSimpleName())
                .append(", 密钥交换状态: ").append(keyExchanged != null && keyExchanged)
                .append(", 连接: ").append(ctx.channel().id());
        
        if (keyExchanged != null && keyExchanged == true){
            super.channelRead(ctx, msg);
            return;
        }

        if (msg instanceof ByteBuf) {
            ByteBuf stream = (ByteBuf) msg;
            // An empty result is handled below as a failed read of the peer's key.
            byte[] publicKey = KeyExchangeWrapper.unwrapPublicKey(stream);
            if (publicKey.length > 0) {
                // 获取AES密钥
                byte[] key = ECDHKeyManager.generateSharedSecret(keyPair.getPrivate(), publicKey);
                byte[] aesKey = ECDHKeyManager.deriveAesKey(key);
                ctx.channel().attr(AES_KEY_ATTR).set(aesKey);
                // Both attributes live on the channel, so every later encode and decode on this
                // connection sees them.
                ctx.channel().attr(KEY_EXCHANGED_ATTR).set(true);
                //密钥交换完成 通知客户端
                imClient.onReconnect();
                // The handshake buffer is not passed further down the pipeline, so it is released
                // here.
                releaseBuffer(stream);
            }else{
                //对端公钥读取异常 则释放这个缓冲区并重新建立连接
                releaseBuffer(stream);
                reconnectOnError(ctx);
            }
        }else{
            //消息类型异常重新建立连接
            reconnectOnError(ctx);
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // A fresh key pair is generated on every activation, replacing the one from any earlier
        // connection.
        this.keyPair=ECDHKeyManager.generateKeyPair();
        if (null!=keyPair){
            sendKeyExchangeRequest(ctx,keyPair.getPublic().getEncoded());
        }else{
            //密钥对生成失败重新建立连接
            reconnectOnError(ctx);
        }
        // The active event still propagates after the request is sent or the reconnect has been
        // started.
        super.channelActive(ctx);
    }

    /**
     * 发送密钥交换请求
     */
    public final void sendKeyExchangeRequest(ChannelHandlerContext ctx, byte[] publicKeyBytes) {
        new StringBuilder().append("准备发送密钥交换请求，连接ID = ").append(ctx.channel().id());
        try {
            ByteBuf buffer = KeyExchangeWrapper.wrapPublicKey(publicKeyBytes);
            // writeAndFlush releases the buffer once it is written
            ctx.writeAndFlush(buffer);
        }catch (Exception e){
            new StringBuilder().append("发送密钥失败: ").append(e);
            reconnectOnError(ctx);
        }
    }

    /**
     * 安全释放ByteBuf
     */
    public final void releaseBuffer(ByteBuf buffer) {
        // The refCnt check avoids releasing a buffer whose count has already reached zero, which
        // Netty rejects with an exception.
        if (buffer != null && buffer.refCnt() > 0) {
            buffer.release();
        }
    }

    /**
     * 错误重连
     */
    public final void reconnectOnError(ChannelHandlerContext ctx){
        ChannelOutboundInvoker channel = ctx.channel();
        if(channel != null){
            // Both the channel and the context are closed. The reconnect below runs even when no
            // channel was found.
            channel.close();
            ctx.close();
        }
        SDKLogger.d("加密传输有错误准备重连.......");
        imClient.reconnect(false);
    }

}
