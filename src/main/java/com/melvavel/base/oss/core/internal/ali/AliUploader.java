/*
 * Uploads one file to a bucket through the OSS SDK with the temporary STS credentials held in the
 * model. onCancel is the entry point: it reports a model with missing fields through the callback,
 * otherwise startOssUpload builds the client and sends an asynchronous put. Throttled progress,
 * success with a built object URL, or failure reach the callback under the model's tag.
 */
package com.melvavel.base.oss.core.internal.ali;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melvavel.base.oss.core.RealBaseUploader;
import com.melvavel.base.oss.core.UploadClient;
import com.melvavel.base.oss.core.UploadModel;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.oss.core.internal.Utils;

public class AliUploader extends RealBaseUploader {

    /**
     * Handle of the asynchronous put, set by startOssUpload.
     */
    public OSSAsyncTask asyncTask;

    public AliUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    /**
     * Time of the last forwarded progress event; starting at 0 lets the first event through.
     */
    public long lastProgressTime = 0L;

    @Override
    public void onCancel(){
        // The upload is not started; the message lists the parameters, with secret and token
        // passed through masked.
        if(hasMissingFields()){
            if(callback != null) {
                String formattedString = String.format("Missing required upload parameters,accessKey：%s,accessKeySecret：%s,securityToken：%s,bucket：%s,endPoint：%s", model.getAccessKeyId(), masked(model.getAccessKeySecret()), masked(model.getSecurityToken()), model.getBucketName(), model.getEndPoint());
                callback.onFail(model.getTag(), new IllegalArgumentException(formattedString));
            }
            return;
        }
        startOssUpload();
    }

    /**
     * Returns once the put is queued; the outcome arrives later through the completion callback.
     */
    public final void startOssUpload(){
        // 使用STS临时凭证初始化OSSClient
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(model.getAccessKeyId(), model.getAccessKeySecret(), model.getSecurityToken());
        // Timeouts and retry count come from the UploadClient; at most 5 requests run at once.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(client.getConnectTimeout()); // 连接超时
        conf.setSocketTimeout(client.getReadTimeout()); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(client.getMaxRetries()); // 失败后最大重试次数

        // The Application comes from Utils.getApplication by reflection and is null if that lookup
        // fails.
        OSS oss = new OSSClient(Utils.getApplication(), model.getEndPoint(), credentialProvider, conf);
        // 打开调试日志
        OSSLog.enableLog();
        String filePath;
        Object object = model.getParams().get("path");
        // A "path" entry in the params overrides the model's file path; it must be a String or the
        // cast throws ClassCastException.
        if(object != null){
            filePath = (String) object;
        }else {
            filePath = model.getFilePath();
        }
        String key = model.getObjectKey();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(model.getBucketName(), key, filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentDisposition("inline");
        put.setMetadata(metadata);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                long currentTime = System.currentTimeMillis();
                // Events within 1000 ms of the last forwarded one are dropped, e.g. last at 1000,
                // one at 1500 is skipped and one at 2001 is sent; the callback takes total size
                // before current size.
                if(currentTime - lastProgressTime > 1000){//回调间隔不低于1s
                    lastProgressTime = currentTime;
                    if(callback != null) callback.onProgress(model.getTag(), totalSize, currentSize);
                }
            }
        });

        asyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                UploadResult uploadResult = new UploadResult();
                uploadResult.setUrl(buildObjectUrl(request.getObjectKey()));
                if (callback != null) callback.onSuccess(model.getTag(), uploadResult);
            }

            // A client exception takes precedence over a service exception; when both are null an
            // IllegalStateException is reported.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    callback.onFail(model.getTag(), clientException);
                } else if (serviceException != null) {
                    // 服务异常
                    if (callback != null) callback.onFail(model.getTag(), serviceException);
                } else {
                    if (callback != null)
                        callback.onFail(model.getTag(), new IllegalStateException("AliUploader asyncPutObject onFailure, clientException and serviceException is null"));
                }
            }
        });
    }

    public final String buildObjectUrl(String objectKey) {
        return String.format("%s://%s.%s/%s", getScheme2(model.getEndPoint()), model.getBucketName(), getHost2(model.getEndPoint()), objectKey);
    }

}
