/*
 * Converts between strings, byte arrays and streams. Charset names go through resolveCharset, so a
 * blank or unsupported name falls back to UTF-8, and readStream drains an InputStream fully and
 * closes it.
 */
package com.melvavel.jimsdk.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class ConvertUtil {

    /**
     * Reads in 8 KB chunks until read returns -1. The stream is closed in the finally block
     * whether or not reading fails, and an IOException discards what was read and yields null.
     */
    public static ByteArrayOutputStream readStream(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            final ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            final byte[] buffer = new byte[1024 * 8];
            int len;
            while (-1 != (len = in.read(buffer, 0, buffer.length))) {
                outStream.write(buffer, 0, len);
            }
            return outStream;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static byte[] encodeString(String text, String charset) {
        if (text == null)
            return null;
        try {

            final String encoding = resolveCharset(charset);
            return text.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If the resolved name is still rejected, the platform default charset is used rather
            // than failing.
            return text.getBytes();
        }
    }

    public static String decodeBytes(byte[] bytes, String charset) {
        if (bytes == null)
            return null;
        try {
            final String encoding = resolveCharset(charset);
            return new String(bytes, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new String(bytes);
        }
    }

    public static byte[] encodeDefault(String text) {
        // A blank charset name makes resolveCharset pick UTF-8.
        return encodeString(text, "");
    }

    public static String resolveCharset(String charset) {
        if (isBlank(charset) || !Charset.isSupported(charset)) {
            charset = "UTF-8";
        }
        return charset;
    }

    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] readBytes(InputStream in) {
        final ByteArrayOutputStream outStream = readStream(in);
        // Maps a null or failed stream to an empty array, so callers never get null here.
        return outStream == null ? new byte[0] : outStream.toByteArray();
    }

    public static InputStream toInputStream(byte[] bytes) {
        // Null and zero-length input both give null, not an empty stream.
        if (bytes == null || bytes.length <= 0)
            return null;
        return new ByteArrayInputStream(bytes);
    }

    public static String decodeDefault(byte[] bytes) {
        return decodeBytes(bytes, "");
    }
}
