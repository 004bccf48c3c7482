package com.drasano.code;

/**
 * Two-digit media file codes, the sub-module part of a media error code, by message type.
 */
public final class MediaSubModules {
    public static final String UNKNOWN = "";

    public static final String AUDIO = "11";
    public static final String IMAGE = "12";
    public static final String FILE = "13";
    public static final String VIDEO = "14";

    private MediaSubModules() {}

    /**
     * Accepts UNKNOWN and the four media codes.
     */
    public static boolean isValidSubModule(String code) {
        return UNKNOWN.equals(code) || AUDIO.equals(code) || IMAGE.equals(code) || FILE.equals(code) || VIDEO.equals(code);
    }
}
