/*
 * Base of the storage-specific uploaders. create picks the subclass from the model's type string
 * and registers it with the client's ExchangeFinder under the tag. enqueue wraps the work in an
 * AsyncCall and hands it to the client's UploadDispatcher, which later runs it on a pool thread.
 * run pushes the model through the client's interceptors followed by Upload2SeverInterceptor,
 * reports any thrown exception to the callback as onFail, and always tells the dispatcher the call
 * has finished. Subclasses share the credential check and the URL helpers.
 */
package com.melvavel.base.oss.core;

import android.text.TextUtils;

import com.melvavel.base.oss.core.internal.Exchange;
import com.melvavel.base.oss.core.internal.NamedRunnable;
import com.melvavel.base.oss.core.internal.RealUploadInterceptorChain;
import com.melvavel.base.oss.core.internal.Upload2SeverInterceptor;
import com.melvavel.base.oss.core.internal.UploadCallback;
import com.melvavel.base.oss.core.internal.ali.AliUploader;
import com.melvavel.base.oss.core.internal.huawei.HuaweiUploader;
import com.melvavel.base.oss.core.internal.minio.MinioS3Uploader;
import com.melvavel.base.oss.core.internal.minio.MinioUploader;
import com.melvavel.base.oss.core.internal.qcloud.QCloudUploader;
import com.drasano.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class RealBaseUploader implements Uploader {
    public final UploadClient client;
    public final UploadModel model;
    public UploadCallback callback;

    public static RealBaseUploader create(UploadClient client, UploadModel model) {
        RealBaseUploader uploader;
        // "1" maps to Ali, "2" to MinioS3, "3" to QCloud and "4" to Huawei; any other value,
        // including the builder default "0", goes to MinioUploader. A null type makes the string
        // switch throw NullPointerException.
        switch (model.getType()) {
            case "1": {
                uploader = new AliUploader(client, model);
                break;
            }
            case "2": {
                uploader = new MinioS3Uploader(client, model);
                break;
            }
            case "3": {
                uploader = new QCloudUploader(client, model);
                break;
            }
            case "4": {
                uploader = new HuaweiUploader(client, model);
                break;
            }
            default: {
                uploader = new MinioUploader(client, model);
                break;
            }
        }
        // Registration happens at creation, before enqueue, so the exchange exists even if the
        // upload is never started.
        client.getExchangeFinder().put(model.getTag(), new Exchange(uploader, model));
        return uploader;
    }

    public RealBaseUploader(UploadClient client, UploadModel model) {
        this.client = client;
        this.model = model;
    }

    @Override
    public Uploader clone() {
        return null;
    }

    @Override
    public void enqueue(UploadCallback callback) {
        // The callback is kept on the uploader in the public callback field, besides the copy that
        // AsyncCall holds.
        this.callback = callback;
        client.getDispatcher().enqueue(new AsyncCall(callback));
    }

    public String getTag() {
        return model.getTag();
    }

    public boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * A secret as the missing-fields message shows it: masked when set, empty when not.
     */
    public String masked(String secret) {
        return isEmpty(secret) ? "" : "******";
    }

    /**
     * True when any of access key, secret, security token, bucket or endpoint is null or empty;
     * region and expiration are not checked. A type "0" model from UploadManager has all five
     * unset, so it returns true.
     */
    public boolean hasMissingFields() {
        String ak = model.getAccessKeyId();
        String sk = model.getAccessKeySecret();
        String token = model.getSecurityToken();
        String bucket = model.getBucketName();
        String endPoint = model.getEndPoint();

        return isEmpty(ak)
                || isEmpty(sk)
                || isEmpty(token)
                || isEmpty(bucket)
                || isEmpty(endPoint);
    }

    public void onCancel() {
    }

    /**
     * Client interceptors run first in the order they were added, with Upload2SeverInterceptor
     * always last; the chain starts at index 0 with the same model.
     */
    public void runInterceptorChain() throws Exception {
        // Build a full stack of interceptors.
        List<UploadInterceptor> interceptors = new ArrayList<>();
        interceptors.addAll(client.getInterceptors());
        interceptors.add(new Upload2SeverInterceptor(client));

        new RealUploadInterceptorChain(interceptors, 0, model).proceed(model);
    }

    public final class AsyncCall extends NamedRunnable {
        private final UploadCallback callback;

        public AsyncCall(UploadCallback callback) {
            // Passes a format and the tag to NamedRunnable, whose name field run() applies to the
            // thread.
            super("Uploader %s ", getTag());
            this.callback = callback;
        }

        @Override
        public void execute() throws Exception {
            runInterceptorChain();
        }

        /**
         * Catching here stops a rejected hand-off from leaving the call counted as running in the
         * dispatcher and never reported to the callback.
         */
        public void executeOn(ExecutorService executorService) {
            boolean success = false;
            try {
                executorService.execute(this);
                success = true;
            } catch (Exception e) {
                Logger.noticeWithTag("RealBaseUploader", "AsyncCall executeOn error, tag= " + model.getTag() + ", error= " + e);
                callback.onFail(model.getTag(), e);
            } finally {
                // Once handed to the executor, run() reports completion itself
                if (!success) {
                    client.getDispatcher().onCallFinished(this);
                }
            }
        }

        @Override
        public void run() {
            // The pool thread takes the call's name only while the chain runs and gets its old
            // name back in finally, since the cached pool reuses threads.
            String oldThreadName = Thread.currentThread().getName();
            Thread.currentThread().setName(name);
            try {
                execute();
            } catch (Exception e) {
                Logger.noticeWithTag("RealBaseUploader", "AsyncCall execute error, tag= " + model.getTag() + ", error= " + e);
                // Any exception from the chain becomes onFail with the model's tag and is not
                // rethrown, so the pool thread survives.
                callback.onFail(model.getTag(), e);
            } finally {
                Thread.currentThread().setName(oldThreadName);
                // Must happen exactly once per call, because the dispatcher removes the call from
                // its running deque and throws AssertionError if it is missing.
                client.getDispatcher().onCallFinished(this);
            }
        }
    }

    /**
     * Host of the URL via java.net.URI; null when the string does not parse, and also null when it
     * has no authority part, such as a bare path.
     */
    public String getHost2(String url) {
        try {
            URI uri = new URI(url);
            return uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scheme such as "https"; null when parsing fails or the string is relative.
     */
    public String getScheme2(String url) {
        try {
            URI uri = new URI(url);
            return  uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
