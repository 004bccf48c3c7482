/*
 * Builds and parses the plain frame that carries a public key. wrapPublicKey writes the key
 * followed by fresh random noise. unwrapPublicKey reads the length fields, checks them against the
 * buffer, and skips the noise.
 */
package com.owen.im.encrypt;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.security.SecureRandom;

/**
 * 密钥交换帧
 * [u16 length = 2 + keyLen + noiseLen][u16 noiseLen = 16][public key][noise], the length not
 * counting itself. Sent in the clear by both ends before any encrypted record.
 */
public final class KeyExchangeWrapper {
    private static final int NOISE_LENGTH = 16;
    private static final SecureRandom random = new SecureRandom();

    private KeyExchangeWrapper() {
    }

    public static ByteBuf wrapPublicKey(byte[] publicKey) {
        // Capacity is exact: two u16 fields plus key plus noise, e.g. 4 + 91 + 16 = 111 bytes for
        // a 91-byte key.
        ByteBuf buf = Unpooled.buffer(publicKey.length + 4 + NOISE_LENGTH);
        // For the 91-byte key this writes 109: the noise-length field, key and noise, but not this
        // field itself.
        buf.writeShort(2 + publicKey.length + NOISE_LENGTH);
        buf.writeShort(NOISE_LENGTH);
        buf.writeBytes(publicKey);
        byte[] noise = new byte[NOISE_LENGTH];
        random.nextBytes(noise);
        buf.writeBytes(noise);
        return buf;
    }

    /**
     * 读取对端公钥，格式错误时返回空数组
     */
    public static byte[] unwrapPublicKey(ByteBuf buf) {
        if (buf == null || buf.readableBytes() < 4) {
            return new byte[0];
        }
        int totalLength = buf.readUnsignedShort();
        // A zero or short length, or a frame not yet fully buffered, yields an empty array; the
        // reader index has already moved past the length.
        if (totalLength < 2 || totalLength > buf.readableBytes()) {
            return new byte[0];
        }
        int noiseLength = buf.readUnsignedShort();
        // The sender chooses the noise length, so the key length comes from subtraction: 109 − 2 −
        // 16 = 91.
        int publicKeyLength = totalLength - 2 - noiseLength;
        if (publicKeyLength <= 0) {
            return new byte[0];
        }
        byte[] publicKey = new byte[publicKeyLength];
        buf.readBytes(publicKey);
        // Consumes the noise, so the reader index lands at the end of this frame.
        buf.skipBytes(noiseLength);
        return publicKey;
    }
}
