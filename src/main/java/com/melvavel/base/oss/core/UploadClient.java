/*
 * Holds the upload settings, plus the UploadDispatcher and ExchangeFinder shared by every uploader
 * that newUploader creates. Settings come from Builder, whose defaults are 10 s connect and read
 * timeouts, three retries, a fresh dispatcher and no interceptors. build passes the builder's
 * fields by reference into a new client, which creates its own ExchangeFinder.
 */
package com.melvavel.base.oss.core;

import com.melvavel.base.oss.core.internal.ExchangeFinder;
import com.melvavel.base.oss.core.internal.UploadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadClient {
    private UploadDispatcher dispatcher;

    private int connectTimeoutMs;

    private int readTimeoutMs;

    private int maxRetries;

    private List<UploadInterceptor> interceptors;

    private List<UploadCallback> callbacks;

    private ExchangeFinder exchangeFinder;

    public UploadClient() {
        // Same as building from a default Builder.
        this(new UploadClient.Builder());
    }

    public UploadClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.connectTimeoutMs = builder.connectTimeoutMs;
        this.readTimeoutMs = builder.readTimeoutMs;
        this.maxRetries = builder.maxRetries;
        // The client keeps the builder's list object itself, so interceptors added to that builder
        // after build also reach this client.
        this.interceptors = builder.interceptors;
        this.callbacks = builder.callbacks;
        // Each client gets a new ExchangeFinder, where RealBaseUploader.create registers every
        // uploader by tag.
        this.exchangeFinder = new ExchangeFinder();
    }

    public UploadDispatcher getDispatcher() {
        return this.dispatcher;
    }

    public int getConnectTimeout() {
        return this.connectTimeoutMs;
    }

    public int getReadTimeout() {
        return this.readTimeoutMs;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public List<UploadInterceptor> getInterceptors() {
        return this.interceptors;
    }

    public ExchangeFinder getExchangeFinder() {
        return this.exchangeFinder;
    }

    /**
     * Creates the type-specific uploader and registers it; nothing starts until enqueue is called
     * on the result.
     */
    public Uploader newUploader(UploadModel model) {
        return RealBaseUploader.create(this, model);
    }

    public static class Builder {
        UploadDispatcher dispatcher;

        int connectTimeoutMs;

        int readTimeoutMs;

        int maxRetries;

        final List<UploadInterceptor> interceptors;

        final List<UploadCallback> callbacks;

        /**
         * Each Builder makes its own dispatcher, so clients built from different builders queue
         * and cap their calls separately.
         */
        public Builder() {
            this.dispatcher = new UploadDispatcher();
            this.connectTimeoutMs = 10000;
            this.readTimeoutMs = 10000;
            this.maxRetries = 3;
            this.interceptors = new ArrayList<>();
            this.callbacks = new CopyOnWriteArrayList<>();
        }

        public UploadClient.Builder setConnectTimeout(int timeoutMs) {
            this.connectTimeoutMs = timeoutMs;
            return this;
        }

        public UploadClient.Builder setReadTimeout(int timeoutMs) {
            this.readTimeoutMs = timeoutMs;
            return this;
        }

        public UploadClient.Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public UploadClient.Builder addInterceptor(UploadInterceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public UploadClient build() {
            return new UploadClient(this);
        }
    }
}
