/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the global configuration of requests. */
package com.hjq.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * The server, handler, interceptor, client, global headers and parameters, log and retry settings that
 * every request starts from. Built with {@link #with(OkHttpClient)} and put in force with {@link #into()}.
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private IRequestInterceptor mInterceptor;
    private OkHttpClient mClient;

    private final Map<String, String> mHeaders = new ConcurrentHashMap<>();
    private final Map<String, Object> mParams = new ConcurrentHashMap<>();

    private boolean mLogEnabled = true;
    private String mLogTag = "EasyHttp";

    private int mRetryCount;
    private long mRetryTime = 2000;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    /**
     * The configuration in force; throws when {@link #into()} has not been called yet.
     */
    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("You haven't initialized the configuration");
        }
        return sConfig;
    }

    /** The configuration in force, or null before {@link #into()}. */
    static EasyConfig peekInstance() {
        return sConfig;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public EasyConfig setClient(OkHttpClient client) {
        mClient = client;
        return this;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    public EasyConfig setLogTag(String tag) {
        mLogTag = tag;
        return this;
    }

    /**
     * How many times a request that timed out is sent again.
     */
    public EasyConfig setRetryCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("The number of retries cannot be less than 0");
        }
        mRetryCount = count;
        return this;
    }

    /**
     * The wait in milliseconds before a retry.
     */
    public EasyConfig setRetryTime(long time) {
        if (time < 0) {
            throw new IllegalArgumentException("The retry time cannot be less than 0");
        }
        mRetryTime = time;
        return this;
    }

    /**
     * A header sent with every request.
     */
    public EasyConfig addHeader(String key, String value) {
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
        return this;
    }

    public EasyConfig removeHeader(String key) {
        if (key != null) {
            mHeaders.remove(key);
        }
        return this;
    }

    /**
     * A parameter sent with every request.
     */
    public EasyConfig addParam(String key, String value) {
        if (key != null && value != null) {
            mParams.put(key, value);
        }
        return this;
    }

    public EasyConfig removeParam(String key) {
        if (key != null) {
            mParams.remove(key);
        }
        return this;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public IRequestInterceptor getInterceptor() {
        return mInterceptor;
    }

    @NonNull
    public OkHttpClient getClient() {
        return mClient;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public String getLogTag() {
        return mLogTag;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public long getRetryTime() {
        return mRetryTime;
    }

    /**
     * Puts this configuration in force; client, server and handler must be set.
     */
    public void into() {
        if (mClient == null) {
            throw new IllegalArgumentException("The OkHttp client object cannot be empty");
        }
        if (mServer == null) {
            throw new IllegalArgumentException("The host configuration cannot be empty");
        }
        if (mHandler == null) {
            throw new IllegalArgumentException("The object being processed by the request cannot be empty");
        }
        sConfig = this;
    }
}
