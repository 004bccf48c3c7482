package com.melvavel.jimsdk.utils;

/**
 * Bytes as hex text.
 */
public final class HexDump {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HexDump() {
    }

    /**
     * Two lower-case hex digits per byte, no separators.
     */
    public static String toHexString(byte[] array) {
        char[] out = new char[array.length * 2];
        for (int i = 0; i < array.length; i++) {
            out[i * 2] = HEX_DIGITS[(array[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX_DIGITS[array[i] & 0x0f];
        }
        return new String(out);
    }
}
