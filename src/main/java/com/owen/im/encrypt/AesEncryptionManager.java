/*
 * Stateless helpers for AES in CBC mode with PKCS5 padding, HMAC-SHA256 over byte arrays, and
 * random 16-byte IV generation. MessageEncryptionService combines them as encrypt-then-MAC:
 * encryptAes then computeHmac over the ciphertext when sending, verifyHmac before decryptAes when
 * receiving. Cipher and HMAC failures are rethrown wrapped in EncryptionException, or in a plain
 * Exception from verifyHmac.
 */
package com.owen.im.encrypt;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.openssl.EncryptionException;

public final class AesEncryptionManager {
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String HMAC_ALGORITHM = "HmacSHA256";

    // 生成随机IV
    public static byte[] generateIv()  {
        // A fresh random IV per message keeps identical plaintexts from producing identical CBC
        // ciphertexts.
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[16]; // AES块大小
        random.nextBytes(iv);
        return iv;
    }

    /**
     * Recomputes HMAC-SHA256 over data and compares with MessageDigest.isEqual, which also returns
     * false when the lengths differ; any failure while computing is rethrown as a plain Exception.
     */
    public static boolean verifyHmac(byte[] data, byte[] key, byte[] hmac) throws Exception {
        try {
            byte[] computedHmac = computeHmac(data, key);
            return MessageDigest.isEqual(computedHmac, hmac);
        } catch (Exception e) {
            throw new Exception("Failed to verify HMAC", e);
        }
    }

    // 计算HMAC (同时用于加密和解密验证)
    public static byte[] computeHmac(byte[] data, byte[] key) throws EncryptionException {
        try {
            // The key bytes are used directly as the HMAC key and the result is always 32 bytes;
            // an empty key makes SecretKeySpec throw, which surfaces as EncryptionException.
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            mac.init(new SecretKeySpec(key, HMAC_ALGORITHM));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new EncryptionException("HMAC calculation failed", e);
        }
    }

    // AES解密
    public static byte[] decryptAes(byte[] ciphertext, byte[] key, byte[] iv) throws EncryptionException {
        try {
            // A new Cipher per call means no cipher state is shared between calls; a key that is
            // not 16, 24 or 32 bytes, an IV that is not 16 bytes, or bad padding after decryption
            // all end up as EncryptionException.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(iv));
            return cipher.doFinal(ciphertext);
        } catch (Exception e) {
            throw new EncryptionException("AES decryption failed", e);
        }

    }

    // AES加密
    public static byte[] encryptAes(byte[] plaintext, byte[] key, byte[] iv) throws EncryptionException {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(iv));
            // PKCS5 padding always adds 1 to 16 bytes, so 20 plaintext bytes give 32 ciphertext
            // bytes and 32 give 48.
            return cipher.doFinal(plaintext);
        } catch (Exception e) {
            throw new EncryptionException("AES encryption failed", e);
        }
    }

}
