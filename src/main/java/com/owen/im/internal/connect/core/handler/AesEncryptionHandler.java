/*
 * Netty codec that encrypts outbound and decrypts inbound ByteBufs with MessageEncryptionService.
 * It does so only when the channel attributes "aes_key" and "key_exchanged" show a finished key
 * exchange. Before that, both directions pass the buffer through unchanged. The buffer is retained
 * because MessageToMessageCodec releases the original after encode or decode returns. Failures are
 * rethrown wrapped in a new Exception, which the codec turns into an encoder or decoder exception.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.encrypt.MessageEncryptionService;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;
import io.netty.util.AttributeKey;

import java.util.List;

/**
 * AES加密处理器
 */
public class AesEncryptionHandler extends MessageToMessageCodec<ByteBuf, ByteBuf> {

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
    public void encode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        // 获取AES加密密钥
        byte[] aesKey = ctx.channel().attr(AES_KEY_ATTR).get();
        Boolean keyExchanged = ctx.channel().attr(KEY_EXCHANGED_ATTR).get();
        
        // A null flag is treated the same as false, so the message is forwarded in plain form.
        if (aesKey == null || keyExchanged == null || !keyExchanged) {
            // 密钥未交换完成，直接传递原始消息
            out.add(msg.retain());
            return;
        }

        try {
            // 使用AES加密消息
            ByteBuf encryptedMsg = MessageEncryptionService.encrypt(ctx, msg, aesKey);
            out.add(encryptedMsg);

        } catch (Exception e) {
            new StringBuilder().append("AES加密处理器加密失败: ").append(e.getMessage());
            throw new Exception("Failed to encrypt message", e);
        }
    }

    @Override
    public void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        // 获取AES加密密钥
        byte[] aesKey = ctx.channel().attr(AES_KEY_ATTR).get();
        Boolean keyExchanged = ctx.channel().attr(KEY_EXCHANGED_ATTR).get();
        
        // Same gating as encode, so inbound data before the exchange finishes is forwarded
        // undecrypted.
        if (aesKey == null || keyExchanged == null || !keyExchanged) {
            // 密钥未交换完成，直接传递原始消息
            out.add(msg.retain());
            return;
        }

        try {
            // 使用AES解密消息
            ByteBuf decryptedMsg = MessageEncryptionService.decrypt(msg, aesKey);
            
            out.add(decryptedMsg);

        } catch (Exception e) {
            new StringBuilder().append("AES解密处理器解密失败: ").append(e.getMessage());
            // Keeping the cause preserves the original decryption error in the exception chain.
            throw new Exception("Failed to decrypt message", e);
        }
    }
}
