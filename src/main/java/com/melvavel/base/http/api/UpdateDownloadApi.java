/*
 * Points the client at a host supplied by the caller for update downloads. getApi returns an empty
 * path, so the request goes to the setHost value alone. Cache time, cache mode and body type are
 * taken from HttpRequestDefaults. Each call to getOkHttpClient builds a new client, and it skips
 * any proxy when BuildConfig.DISABLE_PROXY is set.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dradario.network.BuildConfig;


import java.net.Proxy;

import okhttp3.OkHttpClient;

import unnamed.HttpRequestDefaults;

/**
 * app版本更新下载/更新描述.
 */

public class UpdateDownloadApi implements IRequestApi,IRequestServer {

    private String host;

    public UpdateDownloadApi setHost(String host) {
        this.host = host;
        return this;
    }

    @Override
    public long getCacheTime() {
        return HttpRequestDefaults.getDefaultCacheTime(this);
    }

    @Override
    public CacheMode getCacheMode() {
        return HttpRequestDefaults.getDefaultCacheMode(this);
    }

    @NonNull
    @Override
    public String getApi() {
        return "";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return HttpRequestDefaults.getDefaultBodyType(this);
    }

    @NonNull
    @Override
    public String getHost() {
      // Declared @NonNull but returns host unchanged, so setHost has to be called before the
      // request is sent.
      return host;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if(BuildConfig.DISABLE_PROXY)
        {
            // Proxy.NO_PROXY makes OkHttp connect directly, ignoring any system proxy setting.
            builder.proxy(Proxy.NO_PROXY);
        }
        return builder.build();
    }
}
