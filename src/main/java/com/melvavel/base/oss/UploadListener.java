package com.melvavel.base.oss;

import com.melvavel.base.oss.core.UploadResult;

/**
 * Events of uploads started through UploadManager, keyed by the caller's tag. Delivered on the
 * main thread.
 */
public interface UploadListener {

    default void onFinish(String tag) {
    }

    /**
     * @param totalSize  size of the file in bytes
     * @param currentSize bytes sent so far
     */
    void onProgress(String tag, long totalSize, long currentSize);

    void onSuccess(String tag, UploadResult result);

    void onFail(String tag, Exception e);

    /**
     * The upload was stopped before it ended; no success or failure follows.
     */
    default void onStop(String tag) {
    }
}
