package com.melvavel.base.oss.core;

import com.melvavel.base.oss.core.internal.UploadCallback;

/**
 * One upload, prepared by UploadClient.newUploader and started by enqueue.
 */
public interface Uploader extends Cloneable {

    void enqueue(UploadCallback callback);

    Uploader clone();
}
