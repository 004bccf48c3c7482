/*
 * Describes the request that applies to lift a ban on the account, carrying a ban type and a code
 * as a JSON body. Unlike most requests here, it picks its own host through IRequestServer from the
 * base URL stored in SpManager. It hands cache mode, cache time and the HTTP client back to shared
 * defaults in HttpRequestDefaults and OkHttpClientFactory.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.melvavel.base.utils.SpManager;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

import unnamed.HttpRequestDefaults;
import unnamed.OkHttpClientFactory;

public class ApplyForceOfflineApi implements IRequestApi, IRequestType, IRequestServer {

    /**
     * 解封类型
     */
    private int banType;
    private String code;
    public ApplyForceOfflineApi setBanType(int banType) {
        this.banType = banType;
        return this;
    }
    public ApplyForceOfflineApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public CacheMode getCacheMode() {
        // Passes this request into the shared defaults so they can resolve the cache mode for it.
        // Cache time and client below follow the same pattern.
        return HttpRequestDefaults.getDefaultCacheMode(this);
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return OkHttpClientFactory.getDefaultClient(this);
    }

    @Override
    public long getCacheTime() {
        return HttpRequestDefaults.getDefaultCacheTime(this);
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/auth/account/applyUnban";
    }

    @NonNull
    @Override
    public String getHost() {
        // The host is read from stored preferences on every call, so a base URL changed at runtime
        // applies to the next request sent with this object.
        return SpManager.getInstance().getBaseUrl();
    }
}
