package com.melvavel.jimsdk.jetim.utils;

import android.media.MediaMetadataRetriever;

/**
 * Facts about local audio and video files.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * The playing time of an audio or video file in seconds (as messages carry it); 0 when it can't be read.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration) / 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
