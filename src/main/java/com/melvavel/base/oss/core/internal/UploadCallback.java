package com.melvavel.base.oss.core.internal;

import com.melvavel.base.oss.core.UploadResult;

/**
 * What an uploader reports to UploadManager, on the uploader's thread.
 */
public interface UploadCallback {

    void onFinish(String tag);

    void onFail(String tag, Exception error);

    void onSuccess(String tag, UploadResult result);

    /**
     * @param totalSize   size of the file in bytes
     * @param currentSize bytes sent so far
     */
    void onProgress(String tag, long totalSize, long currentSize);

    void onStop(String tag);
}
