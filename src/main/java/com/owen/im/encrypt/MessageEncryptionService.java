/*
 * Turns a Netty buffer into an encrypted frame and back. encrypt drains the buffer, AES-encrypts
 * it under a fresh IV, MACs the ciphertext with the same key, serializes the parts through
 * EncryptedMessageWrapper and frames the result with MessageProtocolHeader, using the key's first
 * 8 bytes as the frame magic. decrypt expects a buffer holding just a serialized wrapper, not a
 * full frame, checks its shape and HMAC, and only then decrypts. A null key releases the input
 * buffer before the IllegalStateException is thrown.
 */
package com.owen.im.encrypt;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

public class MessageEncryptionService {

    /**
     * Releases once, and only while the buffer is still referenced, so a buffer already freed
     * elsewhere is left alone.
     */
    public static void releaseBuf(ByteBuf buf) {
        if (buf != null && buf.refCnt() > 0) {
            buf.release();
        }
    }

    /**
     * Needs at least 12 readable bytes, the three length prefixes of a wrapper; a null key
     * releases the input, while a null or short buffer is not released.
     */
    public static ByteBuf decrypt(ByteBuf buf, byte[] key) throws Exception {
        if (key == null) {
            releaseBuf(buf);
            throw new IllegalStateException("AES密钥未准备好");
        }
        if (buf == null || buf.readableBytes() < 12) {
            throw new IllegalArgumentException("加密数据无效或长度不足");
        }

        try {
            // 读取所有可读字节
            byte[] allData = new byte[buf.readableBytes()];
            // Draining advances the input's reader index to its end; the input buffer is not
            // released by this method.
            buf.readBytes(allData);

            // 解析加密消息包装格式
            EncryptedMessageWrapper wrapper = EncryptedMessageWrapper.parse(allData);
            if (!wrapper.isValid()) {
                throw new SecurityException("加密消息包装格式无效");
            }

            // 验证HMAC
            boolean isValid = AesEncryptionManager.verifyHmac(
                    wrapper.getCiphertext(),
                    key,
                    wrapper.getHmac()
            );
            // The MAC is checked before decryption, so ciphertext that fails it never reaches the
            // cipher.
            if (!isValid) {
                throw new SecurityException("HMAC验证失败");
            }

            // AES解密
            byte[] decryptedBytes = AesEncryptionManager.decryptAes(
                    wrapper.getCiphertext(),
                    key,
                    wrapper.getIv()
            );

            // Wrapping the decrypted array gives an unpooled heap buffer that the caller owns and
            // must release.
            return Unpooled.wrappedBuffer(decryptedBytes);
        } catch (Exception e) {
            // Every failure above, including both SecurityExceptions, reaches the caller as a
            // generic Exception with the original as its cause.
            throw new Exception("Failed to decrypt ByteBuf", e);
        }
    }

    /**
     * The plaintext buffer is drained but not released on success; on a null key or any failure
     * inside the try it is released before the exception is thrown.
     */
    public static ByteBuf encrypt(ChannelHandlerContext ctx, ByteBuf buf, byte[] key) throws Exception {
        if (key == null) {
            releaseBuf(buf);
            throw new IllegalStateException("AES密钥未准备好");
        }
        if (buf == null) {
            throw new IllegalArgumentException("ByteBuf不能为空");
        }

        try {
            // 数据提取
            byte[] plaintext = new byte[buf.readableBytes()];
            buf.readBytes(plaintext);

            // 1. 生成随机IV (Initialization Vector)
            byte[] iv = AesEncryptionManager.generateIv();
            // 2. AES加密
            byte[] ciphertext = AesEncryptionManager.encryptAes(plaintext, key, iv);
            // 3. 计算HMAC (用于完整性验证)
            byte[] hmac = AesEncryptionManager.computeHmac(ciphertext, key);
            // 4. 构建加密消息包
            EncryptedMessageWrapper encryptedMessage = new EncryptedMessageWrapper(
                    ciphertext,
                    iv,
                    hmac
            );
            // 5. 转换为字节数组
            byte[] encryptedMessageBytes = encryptedMessage.toBytes();

            // 取密钥前8字节作为魔数
            final byte[] bytes = new byte[8];
            // The key must be at least 8 bytes or this copy throws; the receiving side must pass
            // the same 8-byte prefix to decode as its magic to find frame starts.
            System.arraycopy(key, 0, bytes, 0, 8);

            MessageProtocolHeader header = MessageProtocolHeader.create(bytes, encryptedMessageBytes);

            // Sized exactly for the frame: 8 magic plus 4 length is 12, plus body and scramble; a
            // 92-byte body with 100 scramble bytes needs 204.
            ByteBuf result = ctx.alloc().buffer(12 + header.getBodyLength() + header.getScramble().length);
            header.writeTo(result);
            return result;
        } catch (Exception e) {
            releaseBuf(buf);
            throw new Exception("Failed to encrypt ByteBuf", e);
        }
    }
}
