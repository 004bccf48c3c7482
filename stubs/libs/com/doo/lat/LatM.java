/* Stand-in for the closed native crypto library com.doo.lat (not served by any registry): the members the app
 * calls, as real reversible cryptography from javax.crypto; the server replacement uses the same functions.
 *
 * Encryption (ea, ep) is AES-256-CBC with PKCS#5 padding under the key SHA-256(key string); the IV is the first
 * 16 bytes of HMAC-SHA256(that key, plain text), so the same text under the same key always gives the same
 * result (the app looks up preference keys by their encrypted form). The result is Base64 (no line breaks) of
 * IV followed by the cipher text. Decryption (da, dis, dos) takes that form back to the plain text.
 *  - ea/da: under the key string the caller gives.
 *  - ep (password fields): ea under the library key "lat.password".
 *  - dis (system config data): da under the library key "lat.system".
 *  - dos (tenant data): da under the key "lat.tenant:" + tenant code.
 *  - isv (request signature): lower-case hex of HMAC-SHA256 under SHA-256("lat.sign"), over
 *    code + "\n" + uri + "\n" + timestamp.
 * A server encrypts for dis/dos with ea under the same key strings and checks a signature by calling isv. */
package com.doo.lat;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The library's entry point; every method is deterministic and throws IllegalArgumentException on
 * input it can't decrypt.
 */
public class LatM {

    private static final String PASSWORD_KEY = "lat.password";
    private static final String SYSTEM_KEY = "lat.system";
    private static final String TENANT_KEY = "lat.tenant:";
    private static final String SIGN_KEY = "lat.sign";

    private static final LatM INSTANCE = new LatM();

    private LatM() {
    }

    public static LatM getInstance() {
        return INSTANCE;
    }

    /** Encrypts a password field (the caller prepends the server's one-time key). */
    public String ep(Context context, String text) {
        return ea(context, PASSWORD_KEY, text);
    }

    /** Encrypts text under key. */
    public String ea(Context context, String key, String text) {
        try {
            byte[] aesKey = deriveKey(key);
            byte[] plain = text.getBytes(StandardCharsets.UTF_8);
            byte[] iv = Arrays.copyOf(hmac(aesKey, plain), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain);
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts what ea gave under the same key. */
    public String da(Context context, String key, String data) {
        byte[] in;
        try {
            in = Base64.getDecoder().decode(data.trim());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("not encrypted data", e);
        }
        if (in.length < 32 || in.length % 16 != 0) {
            throw new IllegalArgumentException("not encrypted data");
        }
        try {
            byte[] aesKey = deriveKey(key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(in, 0, 16));
            byte[] plain = cipher.doFinal(in, 16, in.length - 16);
            if (!MessageDigest.isEqual(Arrays.copyOf(hmac(aesKey, plain), 16), Arrays.copyOf(in, 16))) {
                throw new IllegalArgumentException("wrong key or damaged data");
            }
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("wrong key or damaged data", e);
        }
    }

    /** Decrypts the system config's data. */
    public String dis(Context context, String data) {
        return da(context, SYSTEM_KEY, data);
    }

    /** Decrypts a tenant's response data. */
    public String dos(Context context, String tenantCode, String data) {
        return da(context, TENANT_KEY + (tenantCode == null ? "" : tenantCode), data);
    }

    /** Signs a request: code (tenant code or fixed name), uri and timestamp. */
    public String isv(Context context, String code, String uri, long timestamp) {
        try {
            byte[] mac = hmac(deriveKey(SIGN_KEY), (code + "\n" + uri + "\n" + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(mac.length * 2);
            for (byte b : mac) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] deriveKey(String key) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }
}
