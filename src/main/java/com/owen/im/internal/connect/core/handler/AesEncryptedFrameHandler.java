/*
 * Netty inbound decoder that splits the accumulated byte stream into frames. It reads the AES key
 * from the "aes_key" channel attribute and passes only the key's first 8 bytes to
 * MessageProtocolHeader.decode. Each decoded header's reserved bytes are copied into a newly
 * allocated buffer and emitted downstream. isAesEncrypted decides only which log text is built.
 * When no header can be decoded, the reader index is restored, so those bytes wait in the
 * cumulation buffer for the next call. An IllegalArgumentException from parsing closes the channel
 * in exceptionCaught; other exceptions are passed on.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.encrypt.MessageProtocolHeader;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.DecoderException;
import io.netty.util.AttributeKey;

import java.util.List;

/**
 * AES加密消息的帧分包处理器
 */
public class AesEncryptedFrameHandler extends ByteToMessageDecoder {

    public final String frameDecoderName = "FrameDecoder";

    /**
     * AES加密密钥
     */
    public static final AttributeKey<byte[]> AES_KEY_ATTR = 
            AttributeKey.valueOf("aes_key");


    /**
     * 异常处理hook
     * 协议头解析异常时关闭连接，其他异常交给后续handler处理
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // IllegalArgumentException, direct or wrapped in a DecoderException by the base class, is
        // treated as a header parse failure, and the channel is closed
        // instead of passing the exception down the pipeline.
        if (cause instanceof IllegalArgumentException
                || (cause instanceof DecoderException && cause.getCause() instanceof IllegalArgumentException)) {
            new StringBuilder().append("📋 协议头解析异常，关闭连接: ").append(ctx.channel().id())
                    .append(", cause= ").append(cause);
            ctx.close();
        } else {
            // 其他异常交给后续handler处理
            new StringBuilder().append("🔍 消息帧解码器异常: ").append(ctx.channel().id())
                    .append(", cause= ").append(cause);
            super.exceptionCaught(ctx, cause);
        }
    }

    @Override
    public void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {

        // 获取AES加密密钥
        byte[] aesKey = ctx.channel().attr(AES_KEY_ATTR).get();
        new StringBuilder().append("🔍 开始解析ZIM消息帧，可读字节: ").append(in.readableBytes())
                .append(", 连接: ").append(ctx.channel().id());
        
        // 如果密钥为空或长度不为32字节，直接报错
        if (aesKey == null || aesKey.length != 32) {
            new StringBuilder().append("⚠️ 密钥为空或长度不为32字节，无法解析ZIM消息帧，连接: ")
                    .append(ctx.channel().id());
            // A missing key, or a key that is not exactly 32 bytes, fails the whole decode call.
            // The base class wraps this plain Exception in a DecoderException without an
            // IllegalArgumentException cause, so exceptionCaught forwards it rather than closing
            // the channel.
            throw new Exception("aes length error");
        }

        // 获取AES密钥前8位
        byte[] aesKeyPrefix8 = new byte[8];
        // Only the first 8 of the 32 key bytes reach the header decoder.
        System.arraycopy(aesKey, 0, aesKeyPrefix8, 0, 8);

        // 解码消息帧
        int frameCount = 0;
        while (true) {
            // The mark lets a frame that is partial or fails to parse be rolled back, so its bytes
            // are read again on a later call.
            in.markReaderIndex();
            try {
                // 尝试解码协议头
                new StringBuilder().append("📋 尝试解析协议头，可读字节: ").append(in.readableBytes());
                MessageProtocolHeader protocolHeader = MessageProtocolHeader.decode(in, aesKeyPrefix8);
                // A null header ends the loop with the reader index restored, so no bytes of that
                // frame are consumed.
                if (protocolHeader == null) {
                    in.resetReaderIndex();
                    break;
                }

                new StringBuilder().append("📋 协议头解析成功: ").append(protocolHeader);
                // 获取消息数据（可能是加密的或明文）
                byte[] messageData = protocolHeader.getReserved();
                
                // 如果消息数据为空，跳过这个帧
                if (messageData == null || messageData.length == 0) {
                    // A frame without reserved bytes produces no output. The loop goes straight to
                    // the next header without the minimum-length check below.
                    continue;
                }
                
                // 检查消息数据是否是AES加密的（通过检查长度一致性）
                boolean isEncrypted = isAesEncrypted(messageData);
                // Both branches forward the frame the same way; only the log text differs.
                if (isEncrypted) {
                    new StringBuilder().append("🔐 检测到完整AES加密消息帧, 总长度: ").append(protocolHeader.getBodyLength())
                            .append(", 消息体长度: ").append(messageData.length)
                            .append(", 扰乱长度: ").append(protocolHeader.getScrambleLength())
                            .append(", 连接: ").append(ctx.channel().id());
                } else {
                    new StringBuilder().append("📝 检测到完整明文消息帧, 总长度: ").append(protocolHeader.getBodyLength())
                            .append(", 消息体长度: ").append(messageData.length)
                            .append(", 扰乱长度: ").append(protocolHeader.getScrambleLength())
                            .append(", 连接: ").append(ctx.channel().id());
                }
                
                // 创建消息数据的ByteBuf
                ByteBuf messageBuf = ctx.alloc().buffer(messageData.length);
                // The new buffer is added to out, so the handlers that receive it become
                // responsible for releasing it.
                messageBuf.writeBytes(messageData);
                out.add(messageBuf);
                frameCount++;

                // 最小帧校验（协议头约12字节）
                if (in.readableBytes() < 12) break;
            } catch (Exception e) {
                new StringBuilder().append("❌ ZIM消息帧解析失败，连接: ").append(ctx.channel().id())
                        .append(", cause= ").append(e);
                // 重置读索引并抛异常
                in.resetReaderIndex();
                // Rethrowing after the reset leaves the failed frame unconsumed in the input.
                throw e;
            }
        }
        new StringBuilder().append("✅ 本次共产出帧数: ").append(frameCount)
                .append(", 剩余可读: ").append(in.readableBytes());
    }

    /**
     * 检查消息数据是否是AES加密的
     * 通过检查完整消息帧的长度一致性来判断
     */
    public final boolean isAesEncrypted(byte[] messageData) {
        // 检查完整的消息帧格式：长度ID(4) + ID数据 + 扰动长度(4) + 扰动数据 + 消息体长度(4) + 消息体数据
        if (messageData.length < 12) { // 最小长度：长度ID(4) + 扰动长度(4) + 消息体长度(4)
            // Twelve bytes is the size of the three 4-byte big-endian length fields when the ID,
            // scramble and body parts are all empty.
            return false;
        }
        
        // Example: lengthId 2, scrambleLength 3 and bodyLength 5 give an expected length of
        // 4+2+4+3+4+5 = 22, so only a 22-byte array returns true. Each field's offset shifts by
        // the lengths read before it.
        try {
            // 解析长度ID
            int lengthId = ((messageData[0] & 0xFF) << 24) | 
                          ((messageData[1] & 0xFF) << 16) | 
                          ((messageData[2] & 0xFF) << 8) | 
                          (messageData[3] & 0xFF);
            
            // 检查长度ID是否合理
            if (lengthId < 0 || lengthId > 32) {
                // A value with the top bit set reads as negative and is rejected along with
                // anything above 32.
                return false;
            }
            
            // 检查是否有足够的数据来读取扰动数据长度
            if (messageData.length < 4 + lengthId + 8) { // 长度ID(4) + ID数据 + 扰动长度(4) + 消息体长度(4)
                // This guarantees the scramble length field at offset 4 + lengthId lies inside the
                // array before it is read.
                return false;
            }
            
            // 解析扰动数据长度（在长度ID之后）
            int scrambleLength = ((messageData[4 + lengthId] & 0xFF) << 24) | 
                               ((messageData[5 + lengthId] & 0xFF) << 16) | 
                               ((messageData[6 + lengthId] & 0xFF) << 8) | 
                               (messageData[7 + lengthId] & 0xFF);
            
            // 检查扰动数据长度是否合理
            if (scrambleLength < 0 || scrambleLength > 64) {
                // The scramble part may be at most 64 bytes.
                return false;
            }
            
            // 检查是否有足够的数据来读取消息体长度
            if (messageData.length < 4 + lengthId + 4 + scrambleLength + 4) { // 加上扰动长度(4) + 消息体长度(4)
                // This guarantees the body length field at offset 8 + lengthId + scrambleLength
                // lies inside the array.
                return false;
            }
            
            // 解析消息体长度（在扰动数据之后）
            int bodyLength = ((messageData[8 + lengthId + scrambleLength] & 0xFF) << 24) | 
                            ((messageData[9 + lengthId + scrambleLength] & 0xFF) << 16) | 
                            ((messageData[10 + lengthId + scrambleLength] & 0xFF) << 8) | 
                            (messageData[11 + lengthId + scrambleLength] & 0xFF);
            
            // 检查消息体长度是否合理
            if (bodyLength < 0 || bodyLength > 100 * 1024 * 1024) {
                // Bodies above 100 MiB are rejected. With lengthId at most 32 and scrambleLength
                // at most 64, the sum below cannot overflow an int.
                return false;
            }
            
            // 检查完整的消息帧长度是否一致
            int expectedFrameLength = 4 + lengthId + 4 + scrambleLength + 4 + bodyLength;
            
            // 如果实际数据长度与期望的帧长度一致，说明是完整的加密消息帧
            return expectedFrameLength == messageData.length;
            
        } catch (Exception e) {
            new StringBuilder().append("检测AES加密消息异常: ").append(e.getMessage());
            // Any unexpected exception counts as "not encrypted" rather than failing the decode.
            return false;
        }
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        new StringBuilder().append("🔧 ZIM消息帧解码器已添加到Pipeline，连接: ").append(ctx.channel().id());
        super.handlerAdded(ctx);
    }
}
