/*
 * Returns MD5 digests as hex strings via HexDump. Text is first encoded as UTF-8, and null or
 * whitespace-only text gives null instead of a digest.
 */
package com.melvavel.jimsdk.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5Util {

    public static String md5String(String input) {
        if (input == null || input.trim().length() < 1) {
            return null;
        }
        try {
            byte[] bytes = input.getBytes("UTF-8");
            return md5Bytes(bytes);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String md5Bytes(byte[] bytes) {
        try {
            // Any failure, including a missing MD5 provider, is rethrown as an unchecked
            // exception.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            byte[] res = md5.digest();
            return HexDump.toHexString(res);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

}
