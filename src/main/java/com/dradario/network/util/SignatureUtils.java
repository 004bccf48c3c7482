package com.dradario.network.util;

import java.security.SecureRandom;

/**
 * Signature of a navigation request.
 * <p>
 * The plain text joins the request fields in a fixed order as
 * {@code appId=..&appType=..&clientVersion=..&deviceType=..&nonce=..&region=..&timestamp=..};
 * the signature is its SHA-256 hex ({@link DecoderUtil#digest(String)}). A navigation server
 * rebuilds the plain text from the request and compares.
 */
public class SignatureUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * @return 32 random hex characters
     */
    public static String generateNonce() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String buildPlainText(String appId, int appType, String clientVersion, String region,
                                        String deviceType, long timestamp, String nonce) {
        return "appId=" + appId
                + "&appType=" + appType
                + "&clientVersion=" + clientVersion
                + "&deviceType=" + deviceType
                + "&nonce=" + nonce
                + "&region=" + region
                + "&timestamp=" + timestamp;
    }

    public static String sign(String plainText) {
        return DecoderUtil.digest(plainText);
    }
}
