/*
 * Runs every upload through one shared UploadClient and reports each outcome, keyed by the
 * caller's tag, to registered UploadListeners on the main thread. Storage settings come from the
 * saved boot info through loadConfig, first called in the private constructor. For storage type
 * "0", upload builds an UploadModel at once; for any other type it first requests STS credentials
 * and puts them into the model with the loaded bucket and endpoint. Client callbacks land in
 * internalCallback, which reposts them through mainHandler, and every failure ends in
 * notifyFailure, which always hands listeners an UploadException.
 */
package com.melvavel.base.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melvavel.base.http.api.StsTokenApi;
import com.melvavel.base.oss.core.UploadClient;
import com.melvavel.base.oss.core.UploadModel;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.oss.core.internal.UploadCallback;
import com.melvavel.base.oss.core.internal.Utils;
import com.melvavel.base.oss.interceptor.FileEncryptInterceptor;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.utils.StringUtils;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadManager {
    private String bucketName;

    private String endPoint;

    private String customDomainGet;

    private String regionId;

    /**
     * Null until loadConfig finds boot info, and upload refuses to start while it is null. "0"
     * skips the STS request, "4" selects the OBS fields in loadConfig, and "2" adds the attachment
     * prefix to object keys.
     */
    private String ossType;

    /**
     * True only when a type "4" config has a non-empty custom put domain; endPoint then holds that
     * domain, and customDomainGet holds the matching get domain.
     */
    private boolean customDomain;

    /**
     * Time of the last forwarded progress report, shared by all uploads, so the 50 ms window in
     * onProgress spans every tag at once.
     */
    private long lastCallbackTime;

    private UploadClient client;

    /**
     * Every notification loop walks this plain ArrayList on the main thread, because all
     * dispatches go through mainHandler.
     */
    private List<UploadListener> listeners;

    private Handler mainHandler;

    /**
     * Each client callback is reposted to the main looper, so listeners receive onFinish, onStop,
     * onSuccess, onProgress and onFail on the main thread whichever thread the client reported
     * from.
     */
    private UploadCallback internalCallback = new UploadCallback() {
        @Override
        public void onFinish(final String tag) {
            dispatchToMain(() -> notifyFinished(tag));
        }

        @Override
        public void onFail(String tag, Exception error) {
            // Goes through postFailure rather than straight to listeners, so the error is wrapped
            // into an UploadException when it is not one already.
            UploadManager.this.postFailure(tag, error);
        }

        @Override
        public void onStop(String tag) {
            dispatchToMain(() -> {
                for (UploadListener listener : listeners) {
                    listener.onStop(tag);
                }
            });
        }

        private void notifyFinished(String tag) {
            for (UploadListener listener : listeners) {
                listener.onFinish(tag);
            }
        }

        @Override
        public void onSuccess(String tag, UploadResult result) {
            dispatchToMain(() -> notifySucceeded(tag, result));
        }

        @Override
        public void onProgress(String tag, long currentSize, long totalSize) {
            // Throttle progress notifications to at most one every 50 ms
            if (System.currentTimeMillis() - lastCallbackTime > 50) {
                // A report 30 ms after the last forwarded one is dropped, not queued, while one at
                // 51 ms is forwarded; exactly 50 ms is still dropped because the test is strict.
                lastCallbackTime = System.currentTimeMillis();
                dispatchToMain(() -> notifyProgress(tag, currentSize, totalSize));
            }
        }

        private void notifySucceeded(String tag, UploadResult result) {
            for (UploadListener listener : listeners) {
                listener.onSuccess(tag, result);
            }
        }

        private void notifyProgress(String tag, long currentSize, long totalSize) {
            for (UploadListener listener : listeners) {
                listener.onProgress(tag, currentSize, totalSize);
            }
        }
    };

    /**
     * The order matters: mainHandler must exist before anything is posted, and loadConfig runs
     * before the first upload so ossType is set if boot info is already saved. The client uses 15
     * s timeouts, three retries and FileEncryptInterceptor as its only added interceptor.
     */
    private UploadManager() {
        mainHandler = new Handler(Looper.getMainLooper());

        loadConfig();

        client = new UploadClient.Builder()
                .setReadTimeout(15000)
                .setConnectTimeout(15000)
                .setMaxRetries(3)
                .addInterceptor(new FileEncryptInterceptor())
                .build();

        listeners = new ArrayList<>();
    }

    private void dispatchToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * The class loader builds the instance the first time getInstance touches InstanceHolder, once
     * per process.
     */
    public static UploadManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static final UploadManager instance = new UploadManager();
    }

    /**
     * There is no duplicate check, so adding the same listener twice makes it receive every event
     * twice; removeListener drops only the first occurrence.
     */
    public void addListener(UploadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(UploadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Bad input is not thrown but posted, so the caller learns of it through onFail on the main
     * thread, with the given tag even when that tag is null or empty.
     */
    public void upload(final String path, int model, String tag) {
        if (TextUtils.isEmpty(path)) {
            postFailure(tag, new IllegalArgumentException("The path is null or empty"));
            return;
        }

        if (TextUtils.isEmpty(tag)) {
            postFailure(tag, new IllegalArgumentException("The tag is null or empty"));
            return;
        }

        if (ossType == null) {
            postFailure(tag, new IllegalStateException("The storage config is not loaded"));
            return;
        }

        // Type "0" needs no credentials: the object key is only the category path, so model 1
        // gives "avatar/", and credentials, bucket and endpoint stay unset.
        // RealBaseUploader.create sends type "0" to MinioUploader.
        if (ossType.equals("0")) {
            String objectKey = OssPathFactory.buildPathByType(ossType, model);
            UploadModel uploadModel = new UploadModel.Builder()
                    .setFilePath(path)
                    .setTag(tag)
                    .setType(ossType)
                    .setObjectKey(objectKey)
                    .putParam("type", model)
                    .build();
            client.newUploader(uploadModel).enqueue(internalCallback);
        } else {
            StsTokenApi api = new StsTokenApi();
            // Other types fetch STS credentials first, and the upload is enqueued only from
            // onSucceed, so nothing reaches the client when the token request fails.
            HttpEngine.request(ApplicationLifecycle.getInstance(), api, new SimpleHttpCallback<HttpData<StsTokenApi.STSTokenResult>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    // Passing true marks the error as coming from the credential step rather than
                    // from the transfer.
                    String errorType = describeEndpoint(true);
                    postFailure(tag, new UploadException("sts onFail 接口獲取失敗, e= " + e.toString(), errorType));
                }

                @Override
                public void onSucceed(HttpData<StsTokenApi.STSTokenResult> stsTokenResultHttpData) {
                    if (stsTokenResultHttpData.getData() == null) {
                        String errorType = describeEndpoint(true);
                        postFailure(tag, new UploadException("sts token is null", errorType));
                        return;
                    }
                    StsTokenApi.STSTokenResult result = stsTokenResultHttpData.getData();

                    File file = new File(path);
                    // The object name is the md5 of the current millis concatenated with the file
                    // name, so two uploads of the same file get distinct keys unless they start in
                    // the same millisecond.
                    String ossInfo = StringUtils.md5(System.currentTimeMillis() + file.getName());

                    // For ossType "2" the prefix starts with "attachment"; for example, model 5
                    // gives "attachmentchat/<yyyyMMdd>/shortvideo/" ahead of the hash.
                    String prefix = OssPathFactory.buildPathByType(ossType, model);
                    String objectKey = prefix + ossInfo;

                    UploadModel uploadModel = new UploadModel.Builder()
                            .setFilePath(path)
                            .setTag(tag)
                            .setObjectKey(objectKey)
                            .putParam("type", model)
                            .build();
                    StsTokenApi.STSTokenResult.CredentialsBean credentialsBean = result.getCredentials();
                    // These fields are set on the built model because UploadModel.Builder has no
                    // setters for them; the type goes through the model's setter, which does no
                    // validation.
                    uploadModel.setAccessKeyId(credentialsBean.getAccessKeyId())
                            .setBucketName(bucketName)
                            .setEndPoint(endPoint)
                            .setRegionId(regionId)
                            .setAccessKeySecret(credentialsBean.getAccessKeySecret())
                            .setSecurityToken(credentialsBean.getSecurityToken())
                            .setExpiration(credentialsBean.getExpiration())
                            .setType(ossType)
                            .setCustomDomain(customDomain)
                            .setCustomDomainGet(customDomainGet);
                    client.newUploader(uploadModel).enqueue(internalCallback);
                }
            });

        }
    }

    /**
     * Every failure path, whether from validation, the STS request or the client, ends here and is
     * delivered on the main thread.
     */
    private void postFailure(final String tag, final Exception error) {
        dispatchToMain(() -> notifyFailure(error, tag));
    }

    /**
     * An error that is not an UploadException is wrapped once per listener, using toString as the
     * message and describeEndpoint(false) as the media error type, so each listener gets its own
     * wrapper.
     */
    private void notifyFailure(Exception error, String tag) {
        for (UploadListener listener : listeners) {
            if (error instanceof UploadException) {
                listener.onFail(tag, error);
            } else {
                String errorMsg = error.toString();
                String errorType = describeEndpoint(false);
                UploadException exception = new UploadException(errorMsg, errorType);
                listener.onFail(tag, exception);
            }
        }
    }

    /**
     * Public, so it can be called again once boot info is saved; upload reads these fields on each
     * call, so a reload changes later uploads. Without boot info, every field keeps its previous
     * value.
     */
    public void loadConfig() {
        // Before racing has saved a boot info there is no storage config yet.
        if (SpManager.getInstance().getBootInfo() == null || SpManager.getInstance().getBootInfo().getConfigInfo() == null) {
            return;
        }
        ossType = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_type();
        // Type "4" reads the OBS-specific fields, and a non-empty custom put domain replaces the
        // endpoint and turns customDomain on; regionId is not set on this path.
        if (ossType.equals("4")) {
            bucketName = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_bucket_name();
            String customPut = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_put();
            if (TextUtils.isEmpty(customPut)) {
                endPoint = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_end_point();
                customDomain = false;
            } else {
                endPoint = customPut;
                customDomainGet = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_get();
                customDomain = true;
            }

        } else {
            // All other types share the generic endpoint, bucket and region fields.
            endPoint = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
            bucketName = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
            regionId = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();
        }
    }

    /**
     * Maps the current ossType, and whether the failure came from the STS step, to the
     * mediaErrorType carried by UploadException, through Utils.mapResultCode.
     */
    private String describeEndpoint(boolean isSts) {
        return Utils.mapResultCode(ossType, isSts);
    }
}
