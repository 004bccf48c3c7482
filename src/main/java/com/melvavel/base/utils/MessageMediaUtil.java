package com.melvavel.base.utils;

/**
 * Size limit of media sent in messages.
 */
public class MessageMediaUtil {
    /** Largest file a message may carry: 100 MB. */
    public static final long MAX_SIZE = 100L * 1024 * 1024;

    public static boolean isSizeAllowed(long size) {
        return size > 0 && size <= MAX_SIZE;
    }
}
