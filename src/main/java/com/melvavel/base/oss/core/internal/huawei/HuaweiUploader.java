/*
 * Uploads one file to a bucket through the OBS client as a multipart upload, blocking the calling
 * thread until it ends. After onCancel checks the model's fields, uploadMultipart initiates the
 * upload, splits the file into 100 MB parts run as MultipartUploadTask jobs on a 10-thread pool,
 * gathers their part tags and summed progress, and completes the upload once all have ended
 * without a reported failure. On failure the multipart upload is aborted by its id where one
 * exists and the callback hears of it through onUploadFailure; uploadIds maps each tag to its id
 * so the catch blocks can find it.
 */
package com.melvavel.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.melvavel.base.oss.core.RealBaseUploader;
import com.melvavel.base.oss.core.UploadClient;
import com.melvavel.base.oss.core.UploadModel;
import com.melvavel.base.oss.core.UploadResult;
import com.drasano.Logger;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressStatus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class HuaweiUploader extends RealBaseUploader {

    public ObsClient obsClient;
    /**
     * Synchronized map from tag to upload id, filled after initiation and cleared by
     * onUploadFailure; a missing entry makes abortUpload skip.
     */
    public Map<String, String> uploadIds = Collections.synchronizedMap(new HashMap<String, String>());

    public HuaweiUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    /**
     * Written from pool threads by the progress callbacks; starting at 0 lets the first event
     * through.
     */
    public long lastProgressTime = 0L;

    @Override
    public void onCancel(){
        if(hasMissingFields()){
            if(callback != null) {
                String formattedString = String.format("Missing required upload parameters,accessKey：%s,accessKeySecret：%s,securityToken：%s,bucket：%s,endPoint：%s", model.getAccessKeyId(), masked(model.getAccessKeySecret()), masked(model.getSecurityToken()), model.getBucketName(), model.getEndPoint());
                callback.onFail(model.getTag(), new IllegalArgumentException(formattedString));
            }
            return;
        }
        uploadMultipart();
    }

    /**
     * Runs entirely on the caller's thread, including the wait for every part, and closes
     * obsClient in finally on every path.
     */
    private void uploadMultipart(){
        // 创建ObsConfiguration实例
        ObsConfiguration config = new ObsConfiguration();
        // isCustomDomain also decides the URL shape in buildUrl.
        config.setCname(model.isCustomDomain());
        config.setEndPoint(model.getEndPoint());
        // 创建ObsClient实例
        obsClient = new ObsClient(model.getAccessKeyId(), model.getAccessKeySecret(), model.getSecurityToken(), config);
        try{
            Logger.notice("===============开始处理上传");
            AtomicLong transferredTotal = new AtomicLong(0);
            final AtomicBoolean partFailed = new AtomicBoolean(false);
            String uploadFilePath;
            Object object = model.getParams().get("path");
            if(object != null){
                uploadFilePath = (String) object;
            }else {
                uploadFilePath = model.getFilePath();
            }
            // Up to 10 parts upload at once; the pool is shut down and awaited below before
            // completion.
            final ExecutorService executorService = Executors.newFixedThreadPool(10);
            File uploadFile = new File(uploadFilePath);
            //指定上传桶和对象名
            InitiateMultipartUploadRequest request = new InitiateMultipartUploadRequest(model.getBucketName(), model.getObjectKey());
            final InitiateMultipartUploadResult result = obsClient.initiateMultipartUpload(request);
            final String uploadId = result.getUploadId();
            new StringBuilder().append("\t").append(uploadId).append("\n");
            // Recorded before any part starts so the catch blocks, where the local uploadId is out
            // of scope, can still abort by tag.
            uploadIds.put(model.getTag(), uploadId);
            //每块的大小，100MB
            final long blockPartSize = 1024 * 1024 * 100L;
            //全文件长度
            final long fileSize = uploadFile.length();
            // Ceiling division: a 250 MB file gives 3 parts of 100, 100 and 50 MB at offsets 0,
            // 100 MB and 200 MB; a zero-length file gives 0 parts, so no task runs.
            final long partCount = fileSize % blockPartSize == 0? fileSize / blockPartSize : fileSize / blockPartSize + 1;
            final List<PartEtag> partEtags =Collections.synchronizedList(new ArrayList<PartEtag>());
            for (int i = 0; i < partCount; i++) {
                // The int index times the long block size is computed in long, so offsets past 2
                // GB do not overflow.
                final long offset = i * blockPartSize;
                long partSize;
                final int partNumber = i + 1;
                if (partNumber == partCount) {
                    partSize = fileSize - offset;
                } else {
                    partSize = blockPartSize;
                }

                final List<PartEtag> partEtagList = partEtags;

                //批量上传，提供进度回调
                MultipartUploadTask task =new MultipartUploadTask(model.getBucketName(), model.getObjectKey(), uploadId, uploadFile, partSize, offset, partNumber, obsClient, new MultipartUploadTask.MultipartUploadTakCallback() {
                    @Override
                    public void onPartCompleted(PartEtag eTag) {
                        // Called from pool threads, hence the synchronized list; tags arrive in
                        // completion order, not part order.
                        partEtagList.add(eTag);
                    }

                    @Override
                    public void onProgress(ProgressStatus progressStatus) {
                        long newlyTransferredBytes = progressStatus.getNewlyTransferredBytes();
                        // Bytes from all parts are summed in one atomic counter, so the reported
                        // figure covers the whole file rather than one part.
                        long transferredBytes = transferredTotal.addAndGet(newlyTransferredBytes);
                        // Only progress is reported here; success is reported after
                        // completeMultipartUpload.
                        long currentTime = System.currentTimeMillis();
                        if(currentTime - lastProgressTime > 1000){//回调间隔不低于1s
                            lastProgressTime = currentTime;
                            if(callback != null) callback.onProgress(model.getTag(), fileSize, transferredBytes);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only the first failing part reports, so the caller hears of one failure.
                        if (!partFailed.getAndSet(true)) {
                            onUploadFailure(e, model.getTag());
                        }
                    }
                });
                executorService.execute(task);
            }
            // shutdown accepts no new tasks but lets queued parts run; the loop then polls every 2
            // seconds until all have ended.
            executorService.shutdown();
            while (!executorService.isTerminated()) {
                try {
                    executorService.awaitTermination(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.getMessage();
                    // On interrupt, running parts are cancelled, the upload is aborted and
                    // reported, and the interrupt flag is restored before returning; finally still
                    // closes the client.
                    executorService.shutdownNow();
                    abortUpload(model.getObjectKey(), uploadId);
                    onUploadFailure(e, model.getTag());
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            // A failed part was already reported through onFail, so the upload is aborted and
            // not completed.
            if (partFailed.get()) {
                abortUpload(model.getObjectKey(), uploadId);
                return;
            }
            // Every part succeeded; they are sorted because they finish in any order.
            Collections.sort(partEtags, (a, b) -> Integer.compare(a.getPartNumber(), b.getPartNumber()));
            // The pool has terminated, so no task still adds to partEtags while it is sent.
            CompleteMultipartUploadRequest completeMultipartUploadRequest = new CompleteMultipartUploadRequest(model.getBucketName(), model.getObjectKey(), uploadId, partEtags);
            obsClient.completeMultipartUpload(completeMultipartUploadRequest);
            new StringBuilder().append("上传完了=UploadResult=======").append(model.getObjectKey());
            UploadResult uploadResult=new UploadResult();
            String url=buildUrl(model.isCustomDomain(), model.getBucketName(), model.getObjectKey());
            uploadResult.setUrl(url);
            // Success is reported only after completeMultipartUpload returns without throwing.
            if(callback != null) callback.onSuccess(model.getTag(), uploadResult);
        } catch (ObsException e) {
            Logger.notice("华为云上传失败" + "    ==== HTTP Code:" + e.getResponseCode()
                    + "==== Error Code:" + e.getErrorCode()
                    + "====Error Message:" + e.getErrorMessage()
                    + "====Request ID:" + e.getErrorRequestId()
                    + "====Host ID:" + e.getErrorHostId());
            // If initiation itself failed there is no entry for the tag and abortUpload does
            // nothing.
            abortUpload(model.getObjectKey(), uploadIds.get(model.getTag()));
            onUploadFailure(e, model.getTag());
        } catch (Exception e) {
            Logger.notice("华为云上传失败" + "    " + e);
            abortUpload(model.getObjectKey(), uploadIds.get(model.getTag()));
            onUploadFailure(e, model.getTag());
        } finally {
            try {
                obsClient.close();
            } catch (Exception e) {
                Logger.notice("关闭ObsClient失败: " + e);
            }
        }
    }

    /**
     * 上传异常处理
     * @param e java.lang.Exception
     * @param tag 上传标识
     */
    public final void onUploadFailure(Exception e, String tag) {
        Logger.notice("===============上传失败");
        e.printStackTrace();
        // Removes the id stored for the given tag, then reports under the model's tag.
        uploadIds.remove(tag);
        if(callback != null) callback.onFail(model.getTag(), e);
    }

    public final String buildUrl(boolean isCustomDomain, String bucketName, String objectKey){
        if(isCustomDomain){
            return String.format("%s://%s/%s", getUrlScheme(), getUrlHost(), objectKey);
        }else {
            return String.format("%s://%s.%s/%s", getUrlScheme(), bucketName, getUrlHost(), objectKey);
        }
    }

    //解析Endpoint：https://obs.cn-east-2.myhuaweicloud.com
    public final String getUrlScheme(){
        String scheme = null;
        try {
            String url = model.isCustomDomain() ? model.getCustomDomainGet() : model.getEndPoint();
            if(TextUtils.isEmpty(url)) return "";
            URI uri = new URI(url);
            scheme = uri.getScheme(); // https
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    //解析Endpoint：obs.cn-east-2.myhuaweicloud.com
    public final String getUrlHost(){
        String host = null;
        try {
            String url = model.isCustomDomain() ? model.getCustomDomainGet() : model.getEndPoint();
            if(TextUtils.isEmpty(url)) return "";
            URI uri = new URI(url);
            host = uri.getHost(); // obs.cn-east-2.myhuaweicloud.com
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }

    /**
     * 取消分片
     * @param objectKey 文件key
     * @param uploadId 上传标识
     */
    public final void abortUpload(String objectKey, String uploadId) {
        try {
            // Null or empty ids are skipped, and an exception from the abort is logged and
            // swallowed so failure handling goes on.
            if(TextUtils.isEmpty(uploadId)) return;
            AbortMultipartUploadRequest request = new AbortMultipartUploadRequest(model.getBucketName(), objectKey, uploadId);
            obsClient.abortMultipartUpload(request);
        } catch (Exception e) {
            Logger.notice("取消分片失败: " + e);
        }
    }
}
