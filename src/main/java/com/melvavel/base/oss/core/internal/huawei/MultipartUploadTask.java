/*
 * Uploads one part of a multipart upload, the region of the file starting at offset with length
 * partSize, when run on a pool thread. It forwards its own request's progress, hands the resulting
 * part tag to the callback on success, and on an ObsException aborts the whole multipart upload
 * and reports the failure.
 */
package com.melvavel.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.drasano.Logger;
import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.UploadPartRequest;
import com.obs.services.model.UploadPartResult;

import java.io.File;

public class MultipartUploadTask implements Runnable, ProgressListener {
    public String bucketName;

    public String objectKey;

    public String uploadId;

    public long partNumber;

    public UploadPartRequest request;

    public MultipartUploadTakCallback callback;
    public ObsClient obsClient;

    public MultipartUploadTask(String bucketName, String objectKey, String uploadId, File uploadFile, long partSize, long offset, int partNumber, ObsClient obsClient, MultipartUploadTakCallback callback) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadId = uploadId;
        this.callback = callback;
        this.partNumber = partNumber;
        this.obsClient = obsClient;
        Logger.notice("===================key: " + objectKey + "=============uploadId: " + uploadId + "=========partNumber: " + partNumber);
        // 构造分段上传请求
        request = new UploadPartRequest();
        request.setBucketName(bucketName);
        request.setObjectKey(objectKey);
        request.setUploadId(uploadId);
        request.setFile(uploadFile);
        request.setPartSize(partSize);
        request.setOffset(offset);
        request.setPartNumber(partNumber);
        // The progress interval is set to 1 MB, and this task is its own listener, so events reach
        // progressChanged.
        request.setProgressInterval(1024 * 1024L);
        request.setProgressListener(this);
    }

    @Override
    public void run() {
        try {
            // 分段上传
            UploadPartResult uploadPartResult = obsClient.uploadPart(request);
            new StringBuilder().append("Part#").append(partNumber).append(" done\n");
            // The part number in the tag is taken from the upload result, not from the field.
            if (null != callback) callback.onPartCompleted(new PartEtag(uploadPartResult.getEtag(), uploadPartResult.getPartNumber()));
        } catch (ObsException e) {
            e.getMessage();
            // Only ObsException is caught; this abort cancels the upload for all parts, and any
            // other exception leaves run without reaching the callback.
            abortUpload(objectKey, uploadId);
            if (null != callback) callback.onFail(e);
        }
    }

    public final void abortUpload(String objectKey, String uploadId) {
        try {
            if(TextUtils.isEmpty(uploadId)) return;
            AbortMultipartUploadRequest request = new AbortMultipartUploadRequest(bucketName, objectKey, uploadId);
            obsClient.abortMultipartUpload(request);
        } catch (Exception e) {
            Logger.notice("取消分片失败: " + e);
        }
    }

    @Override
    public void progressChanged(ProgressStatus progressStatus) {
        if (null != callback) callback.onProgress(progressStatus);
    }

    /**
     * Methods run on the thread executing the task; onFail can come from several parts of the same
     * upload.
     */
    public interface MultipartUploadTakCallback {
        void onProgress(ProgressStatus progressStatus);
        void onPartCompleted(PartEtag eTag);
        void onFail(Exception e);
    }
}
