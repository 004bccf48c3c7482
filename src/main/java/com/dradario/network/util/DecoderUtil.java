package com.dradario.network.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digest and body encryption of the navigation protocol.
 * <p>
 * digest gives the lowercase hex SHA-256 of a text (the DoH request key and the navigation
 * request signature). The navigation response body is AES-128-GCM encrypted with
 * deriveKey(appId): 12 random IV bytes, then the cipher text with its 16-byte tag. A wrong key or
 * altered bytes make decrypt throw, so a body never decrypts into garbage.
 */
public class DecoderUtil {

    private static final String CIPHER = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    /**
     * @return SHA-256 of the UTF-8 text as 64 lowercase hex characters
     */
    public static String digest(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }

    /**
     * @return the 16-byte AES key of an appId: the first 16 bytes of SHA-256(appId)
     */
    public static byte[] deriveKey(String appId) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        return Arrays.copyOf(sha.digest(appId.getBytes(StandardCharsets.UTF_8)), 16);
    }

    /**
     * Decrypts IV + cipher text + tag as written by {@link #encrypt(byte[], byte[])}.
     */
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        if (data == null || data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("encrypted data too short");
        }
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }

    /**
     * Encrypts with a fresh random IV; the navigation server replacement writes bodies with it.
     */
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(data);
        byte[] out = new byte[IV_LENGTH + sealed.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return out;
    }
}
