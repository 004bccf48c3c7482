/*
 * Sends a report as a JSON body to a host configured separately from the default one. getHost
 * reads the address from a setting, getApi strips /biz from Api.systemComplain, and
 * getOkHttpClient builds the client that carries the request. Cache mode and time are delegated to
 * HttpRequestDefaults. Report fields are filled through chained setters, and productCode is
 * preset.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.melvavel.imsdk.BuildConfig;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.interceptor.RequestFailInterceptor;
import com.melvavel.jimsdk.http.interceptor.SignInterceptor;
import com.melvavel.jimsdk.http.interceptor.TokenExpireInterceptor;
import com.melvavel.base.utils.SpManager;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dradario.network.https.HttpsManager;
import com.dradario.network.util.Utils;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.HttpRequestDefaults;

public class ServerComplainApi implements IRequestApi, IRequestType, IRequestServer {

    /**
     * The platform's complaint server: the setting "network.complain.url", by default the server
     * replacement on this machine.
     */
    @NonNull
    @Override
    public String getHost() {
        // Read on every call, so a changed setting applies to the next request. The second
        // argument is passed as the default.
        return Utils.getSetting("network.complain.url", "http://127.0.0.1:8080");
    }

    @Override
    public CacheMode getCacheMode() {
        // Delegates with this request as argument, so the cache policy is whatever
        // HttpRequestDefaults decides for it. getCacheTime below works the same way.
        return HttpRequestDefaults.getDefaultCacheMode(this);
    }


    @Override
    public long getCacheTime() {
        return HttpRequestDefaults.getDefaultCacheTime(this);
    }

    /**
     * ufbUserEmail
     * ufbTo
     * ufbToUserId
     * ufbToGroupId
     * ufbToType
     * ufbImages
     * ufbComment
     * ufbContentGroup
     * productCode
     * nickname
     * userUid
     */

    private String ufbUserEmail;
    private String ufbTo;
    private String ufbToUserId;
    private String ufbToGroupId;
    private String ufbToType;
    private String ufbImages;
    private String ufbComment;
    private String nickname;
    private String userUid;
    /**
     * Preset and has no setter, so every request built here sends the same productCode.
     */
    private String productCode = "alex";
    /**
     * An int, so an unset value holds 0.
     */
    private int ufbContentGroup;

    public ServerComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public ServerComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    public ServerComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }


    public ServerComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public ServerComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        // String.replace removes every literal occurrence, not just a prefix. For example, a path
        // /biz/user/report becomes /user/report.
        return Api.systemComplain.replace("/biz", "");
    }

    public ServerComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public ServerComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }



    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // Reuses the interceptors HttpEngine holds, and creates a fresh instance when one is null,
        // so the client always gets all three.
        SignInterceptor post = HttpEngine.getSignInterceptor();
        TokenExpireInterceptor expire = HttpEngine.getTokenExpireInterceptor();
        RequestFailInterceptor fail = HttpEngine.getRequestFailInterceptor();
        // OkHttp runs application interceptors in the order added: signing first, then the
        // token-expiry check, then failure handling. Each one sees what the previous one passes
        // on.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS) //20秒的读取超时时间
                .addInterceptor(post == null ? new SignInterceptor() : post)
                .addInterceptor(expire == null ? new TokenExpireInterceptor() : expire)
                .addInterceptor(fail == null ? new RequestFailInterceptor() : fail);
        // Proxy.NO_PROXY makes connections go direct, ignoring any system proxy, in builds where
        // DISABLE_PROXY is true.
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // The preference is read each time a client is built, so a change to it applies to later
        // requests.
        if (!SpManager.getInstance().isHttpsVerifyEnabled()) {
            HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
        }
        // A new client, with its own connection pool, is built on each call rather than cached.
        return builder.build();
    }

    public ServerComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    public ServerComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }


    public ServerComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


}
