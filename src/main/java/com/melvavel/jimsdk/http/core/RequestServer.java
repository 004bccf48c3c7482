/*
 * Supplies the HTTP library's per-server settings: a base URL normalized to carry a scheme, JSON
 * request bodies, and cache mode, cache time and OkHttpClient taken from shared defaults. The
 * constructor also starts remote certificate setup through HttpsManager.
 */
package com.melvavel.jimsdk.http.core;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dradario.network.https.HttpsManager;
import com.drasano.Logger;

import okhttp3.OkHttpClient;

import unnamed.HttpRequestDefaults;
import unnamed.OkHttpClientFactory;

/**
 * 服务器配置
 *
 * 设置服务器地址，并配置SSL证书
 *
 */
public class RequestServer implements IRequestServer {

    private String mBaseUrl;
    private final String REGEX_IP = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";

    public RequestServer(String mBaseUrl) {
        // 拼接协议，如果没有，则默认走https
        if (!mBaseUrl.startsWith("http://") && !mBaseUrl.startsWith("https://")) {
            mBaseUrl = "https://" + mBaseUrl;
        }

        // A certificate setup failure is only logged along with the host, so the server object is
        // still created.
        try {
            HttpsManager.getInstance().initRemoteCertificate();
        } catch (Exception e) {
            Logger.error("RequestServer initHttpsConfig failed, host= " + mBaseUrl + ", exception= " + e);
        }

        this.mBaseUrl = mBaseUrl;
    }

    @NonNull
    @Override
    public String getHost() {
        return mBaseUrl;
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public CacheMode getCacheMode() {
        return HttpRequestDefaults.getDefaultCacheMode(this);
    }

    @Override
    public long getCacheTime() {
        return HttpRequestDefaults.getDefaultCacheTime(this);
    }

    /**
     * 生成 OkHttpClient 对象
     *
     * @return OkHttpClient
     */
    @Override
    public OkHttpClient getOkHttpClient() {
        return OkHttpClientFactory.getDefaultClient(this);
    }
}
