/*
 * Uploads one file to an S3-compatible store through the AWS Android TransferUtility. onCancel,
 * which overrides the base uploader, builds an AmazonS3Client from the model's credentials, region
 * and endpoint. It then checks the required fields and, if they pass, calls uploadFile. uploadFile
 * resolves the file, derives the object key and hands the transfer to TransferUtility. A listener
 * then forwards errors, throttled progress and completion to the callback. s3Client must be
 * assigned before uploadFile runs, because the transfer utility is built from it.
 */
package com.melvavel.base.oss.core.internal.minio;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.melvavel.base.oss.core.RealBaseUploader;
import com.melvavel.base.oss.core.UploadClient;
import com.melvavel.base.oss.core.UploadModel;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.oss.core.internal.Utils;

import java.io.File;

public class MinioS3Uploader extends RealBaseUploader {
    /**
     * Overwritten with the transfer id on every state change the listener receives.
     */
    public int transferId;
    public TransferUtility transferUtility;
    public AmazonS3Client s3Client;
    /**
     * Time in milliseconds of the last forwarded progress event; starting at 0 lets the first
     * event through.
     */
    public long lastProgressTime = 0;

    public MinioS3Uploader(final UploadClient client, final UploadModel model) {
        super(client, model);
    }

    @Override
    public void onCancel() {
        super.onCancel();
        //创建s3client
        // 初始化 client
        ClientConfiguration configuration = new ClientConfiguration();
        // Retry count and both timeouts come from the UploadClient, so every uploader built from
        // the same client shares them.
        configuration.setMaxErrorRetry(client.getMaxRetries());
        configuration.setConnectionTimeout(client.getConnectTimeout());
        configuration.setSocketTimeout(client.getReadTimeout());
        // Makes the SDK sign with its S3 V4 signer rather than choosing a signer from the endpoint
        // or region.
        configuration.setSignerOverride("AWSS3V4SignerType");
        // Each getter reads the model when called, so signing uses whatever key, secret and token
        // the model holds at request time.
        s3Client = new AmazonS3Client(new AWSSessionCredentials() {
            @Override
            public String getAWSAccessKeyId() {
                return model.getAccessKeyId();
            }

            @Override
            public String getSessionToken() {
                return model.getSecurityToken();
            }

            @Override
            public String getAWSSecretKey() {
                return model.getAccessKeySecret();
            }
        }, configuration);
        // Path-style access puts the bucket name in the URL path instead of the host name.
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());//开启 pathStyleAccess
        //设置 region
        s3Client.setRegion(Region.getRegion(Utils.getLastHostLabel(model.getRegionId())));
        //设置 endPoint
        s3Client.setEndpoint(model.getEndPoint());

        //检查参数
        if (hasMissingFields()) {
            // The client is already built when fields are missing, but no upload starts; without a
            // callback the method returns silently.
            if (this.callback != null) {
                // Key id, bucket and endpoint appear as given, while the secret and token pass
                // through masked first.
                String message = String.format("Missing required upload parameters," +
                                "accessKey：%s," +
                                "accessKeySecret：%s," +
                                "securityToken：%s," +
                                "bucket：%s," +
                                "endPoint：%s",
                        model.getAccessKeyId(),
                        masked(model.getAccessKeySecret()),
                        masked(model.getSecurityToken()),
                        model.getBucketName(),
                        model.getEndPoint());
                this.callback.onFail(model.getTag(), new IllegalArgumentException(message));
            }
            return;
        }
        uploadFile();
    }

    //上传文件
    public final void uploadFile() {
        try {
            // The network-loss handler is set up with the application context before the
            // TransferUtility that depends on it is built.
            TransferNetworkLossHandler.getInstance(Utils.getApplication());
            transferUtility = TransferUtility.builder().s3Client(s3Client).context(Utils.getApplication()).build();
            File file;
            //先取path，再取filePath
            Object path = model.getParams().get("path");
            // The "path" entry in params takes priority over the model's filePath.
            if (path == null) {
                file = new File(model.getFilePath());
            } else {
                file = new File((String) path);
            }
            // Example: objectKey "/img/" and file "/sdcard/a.jpg" give "/img/a.jpg", which then
            // loses its first slash and becomes "img/a.jpg"; only one leading slash is removed.
            String key = model.getObjectKey() + file.getName();
            if (key.startsWith("/")) {
                key = key.replaceFirst("/", "");
            }
            TransferObserver transferObserver = transferUtility.upload(
                    model.getBucketName(), key, file);
            // The reported url is only the key with a leading slash, without endpoint or bucket.
            String url = "/" + key;
            transferObserver.setTransferListener(new TransferListener() {

                @Override
                public void onError(final int id, final Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail(model.getTag(), e);
                    }
                }

                @Override
                public void onProgressChanged(final int id, final long bytesCurrent, final long bytesTotal) {
                    long currentTime = System.currentTimeMillis();
                    // Progress is forwarded at most once per 100 ms, so an event arriving within
                    // 100 ms of the previous one, including the last, is dropped; the callback
                    // receives total before current.
                    if (currentTime - lastProgressTime > 100) {
                        lastProgressTime = currentTime;
                        if (callback != null) {
                            callback.onProgress(model.getTag(), bytesTotal, bytesCurrent);
                        }
                    }
                }

                @Override
                public void onStateChanged(final int id, final TransferState state) {
                    transferId = id;
                    // Only COMPLETED produces a callback here; failures reach the callback through
                    // onError.
                    if (TransferState.COMPLETED == state) {
                        //拼接Object
                        UploadResult result = new UploadResult();
                        result.setUrl(url);
                        if (callback != null) {
                            callback.onSuccess(model.getTag(), result);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures while building the utility or starting the transfer, such as a null
            // filePath when no "path" is given.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(model.getTag(), e);
            }
        }
    }
}
