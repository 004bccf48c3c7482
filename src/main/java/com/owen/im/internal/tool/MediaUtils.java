/*
 * Reads a media file's duration in whole seconds through MediaMetadataRetriever, giving 0 on any
 * failure.
 */
package com.owen.im.internal.tool;

import android.media.MediaMetadataRetriever;

/**
 * 媒体文件时长
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * 视频时长(秒)，读取失败为0
     */
    public static int getVideoDuration(String path) {
        // The result is truncated: 1999 ms gives 1, and anything under 1000 ms gives 0.
        return (int) (readDurationMillis(path) / 1000);
    }

    /**
     * 语音时长(秒)，读取失败为0
     */
    public static int getAudioDuration(String path) {
        return (int) (readDurationMillis(path) / 1000);
    }

    /**
     * Missing metadata or any exception while reading yields 0. The retriever is released in
     * finally, and an error from release is swallowed so it cannot replace the result.
     */
    private static long readDurationMillis(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
