package com.melvavel.jimsdk.jetim.utils;

/**
 * Sync checkpoints: a stored millisecond time is sent cut to whole seconds, so a row written in the
 * same second as the checkpoint is fetched again rather than missed.
 */
public class TimeCutUtils {

    public static Long format(long time) {
        return time / 1000 * 1000;
    }
}
