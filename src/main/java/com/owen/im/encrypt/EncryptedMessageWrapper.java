/*
 * Immutable holder for the three parts of one encrypted payload, ciphertext, IV and HMAC, with a
 * length-prefixed binary form. toBytes writes each part after a 4-byte big-endian length in the
 * order IV, HMAC, ciphertext, and parse reads that layout back. isValid is a separate shape check
 * that parse itself does not perform, so MessageEncryptionService calls it after parsing.
 */
package com.owen.im.encrypt;

public class EncryptedMessageWrapper {
    public final byte[] ciphertext;  // AES加密后的数据
    public final byte[] iv;         // 初始向量
    public final byte[] hmac;       // HMAC-SHA256签名

    public byte[] getHmac() {
        return hmac;
    }

    public byte[] getCiphertext() {
        return ciphertext;
    }

    // 验证包装的完整性
    public boolean isValid() {
        // Requires an IV of exactly 16 bytes, the AES block size, plus non-empty ciphertext and
        // HMAC.
        return ciphertext != null && ciphertext.length > 0
                && iv != null && iv.length == 16
                && hmac != null && hmac.length > 0;
    }

    /**
     * Stores the arrays as given without copying, so later changes to them show through this
     * object.
     */
    public EncryptedMessageWrapper(byte[] ciphertext, byte[] iv, byte[] hmac) {
        this.ciphertext = ciphertext;
        this.iv = iv;
        this.hmac = hmac;
    }

    // 序列化为字节数组
    public byte[] toBytes() {
        // 格式：[IV长度][IV][HMAC长度][HMAC][数据长度][数据]
        byte[] result = new byte[
                4 + iv.length +
                        4 + hmac.length +
                        4 + ciphertext.length
                ];

        // With a 16-byte IV, a 32-byte HMAC and 32 bytes of ciphertext the result is
        // 4+16+4+32+4+32 = 92 bytes, each length written just before its part.
        int offset = 0;
        writeInt(result, offset, iv.length);
        offset += 4;
        System.arraycopy(iv, 0, result, offset, iv.length);
        offset += iv.length;

        writeInt(result, offset, hmac.length);
        offset += 4;
        System.arraycopy(hmac, 0, result, offset, hmac.length);
        offset += hmac.length;

        writeInt(result, offset, ciphertext.length);
        offset += 4;
        System.arraycopy(ciphertext, 0, result, offset, ciphertext.length);

        return result;
    }

    // 从字节数组解析
    public static EncryptedMessageWrapper parse(byte[] data) throws Exception {
        // Twelve bytes only fit three empty parts; each declared length is still bounds-checked
        // against what remains.
        if (data == null || data.length < 12) { // 至少需要12字节（三个4字节长度标识）
            throw new IllegalArgumentException("数据格式无效");
        }

        int offset = 0;

        // 读取IV
        int ivLength = readInt(data, offset);
        offset += 4;
        // A length larger than what remains after its prefix is rejected; a negative length passes
        // this check and fails at the array allocation instead.
        if (ivLength > data.length - offset) {
            throw new IllegalArgumentException("IV数据不完整");
        }
        byte[] iv = new byte[ivLength];
        System.arraycopy(data, offset, iv, 0, ivLength);
        offset += ivLength;

        // 读取HMAC
        int hmacLength = readInt(data, offset);
        offset += 4;
        if (hmacLength > data.length - offset) {
            throw new IllegalArgumentException("HMAC数据不完整");
        }
        byte[] hmac = new byte[hmacLength];
        System.arraycopy(data, offset, hmac, 0, hmacLength);
        offset += hmacLength;

        // 读取加密数据
        int ciphertextLength = readInt(data, offset);
        offset += 4;
        if (ciphertextLength > data.length - offset) {
            throw new IllegalArgumentException("加密数据不完整");
        }
        byte[] ciphertext = new byte[ciphertextLength];
        // Any bytes after the declared ciphertext are ignored.
        System.arraycopy(data, offset, ciphertext, 0, ciphertextLength);

        return new EncryptedMessageWrapper(ciphertext, iv, hmac);
    }

    // 获取IV
    public byte[] getIv() {
        return iv;
    }

    /**
     * Big-endian: bytes 00 00 00 10 read as 16. Masking with 0xFF stops bytes above 0x7F from
     * sign-extending into the higher bits.
     */
    public static int readInt(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 24) |
                ((data[offset + 1] & 0xFF) << 16) |
                ((data[offset + 2] & 0xFF) << 8) |
                (data[offset + 3] & 0xFF);
    }

    /**
     * Inverse of readInt, so 16 is written as 00 00 00 10; it uses no instance state.
     */
    public final void writeInt(byte[] data, int offset, int value) {
        data[offset] = (byte) ((value >> 24) & 0xFF);
        data[offset + 1] = (byte) ((value >> 16) & 0xFF);
        data[offset + 2] = (byte) ((value >> 8) & 0xFF);
        data[offset + 3] = (byte) (value & 0xFF);
    }
}
