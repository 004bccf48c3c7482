package com.melvavel.jimsdk.http;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.BuildConfig;
import com.melvavel.jimsdk.http.core.RequestHandler;
import com.melvavel.jimsdk.http.core.RequestServer;
import com.melvavel.jimsdk.http.interceptor.RequestFailInterceptor;
import com.melvavel.jimsdk.http.interceptor.SignInterceptor;
import com.melvavel.jimsdk.http.interceptor.TokenExpireInterceptor;
import com.melvavel.jimsdk.http.interceptor.UpdateHostInterceptor;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.utils.LatMHttpUtils;
import com.blankj.utilcode.util.Utils;
import com.dradario.network.https.HttpsManager;
import com.dradario.network.util.DeviceIdUtil;
import com.dradario.network.proxy.ProxyManager;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口
 *
 * The one set of static calls every screen uses to send an IRequestApi: asynchronously with a
 * listener (bound to a lifecycle, or to the application's), or synchronously. prepare() puts the
 * EasyHttp configuration in force: the base URL that racing saved, the app's RequestServer and
 * RequestHandler, and the interceptors that sign, renew the token, record failures and fail over.
 */
public final class HttpEngine {

    private static SignInterceptor sSignInterceptor;
    private static TokenExpireInterceptor sTokenExpireInterceptor;
    private static RequestFailInterceptor sRequestFailInterceptor;

    private HttpEngine() {
    }

    /**
     * Builds the client and hands EasyConfig the saved base URL, the request handler and the
     * interceptors; the SDK's HTTP config gets the same URL. The install's device id is sent as the
     * "deviceId" header, and a saved login's token again as the "token" header.
     */
    public static synchronized void prepare() {
        Application application = Utils.getApp();
        sSignInterceptor = new SignInterceptor();
        sTokenExpireInterceptor = new TokenExpireInterceptor();
        sRequestFailInterceptor = new RequestFailInterceptor();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(sSignInterceptor)
                .addInterceptor(sTokenExpireInterceptor)
                .addInterceptor(sRequestFailInterceptor)
                .addInterceptor(new UpdateHostInterceptor());
        if (!SpManager.getInstance().isHttpsVerifyEnabled()) {
            HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
        }
        // requests go through the proxy the proxy screen applied, unless the build turns proxies off
        OkHttpClient client = BuildConfig.DISABLE_PROXY ? builder.proxy(Proxy.NO_PROXY).build()
                : ProxyManager.getInstance().getOkHttpClientWithProxy(builder.build());

        String baseUrl = SpManager.getInstance().getBaseUrl();
        if (baseUrl == null) {
            baseUrl = "";
        }
        EasyConfig config = EasyConfig.with(client)
                .setServer(new RequestServer(baseUrl))
                .setHandler(new RequestHandler(application));
        // every request names this install (DeviceIdUtil, the id the IM login sends too): the server asks a
        // device it has not seen for the account's security code
        config.addHeader("deviceId", DeviceIdUtil.getDeviceId(application));
        LoginModel login = SpManager.getInstance().getLoginInfo();
        if (login != null && !TextUtils.isEmpty(login.getToken())) {
            config.addHeader("token", login.getToken());
        }
        config.into();
        // the SDK's uploads (MinIO gateway) live under the same server
        JIMSdk.getInstance().getConfigManager().getHttpConfig().setBaseUrl(baseUrl);
    }

    /**
     * Starts again from a fresh configuration (after a login the new token is added to it).
     */
    public static void reset() {
        prepare();
    }

    /**
     * The tenant changed: requests are signed and responses decrypted with the new tenant code.
     */
    public static void onTenantChanged() {
        LatMHttpUtils.getInstance().clearTenantCode();
    }

    /**
     * Sends the api as a POST; the listener is called while the owner's lifecycle lasts.
     */
    public static void request(LifecycleOwner owner, IRequestApi api, OnHttpListener<?> listener) {
        EasyHttp.post(owner).api(api).request(listener);
    }

    /**
     * Sends the api as a POST, bound to the application's lifecycle.
     */
    public static void request(IRequestApi api, OnHttpListener<?> listener) {
        request(ApplicationLifecycle.getInstance(), api, listener);
    }

    /**
     * Sends the api as a GET (its fields become the query).
     */
    public static void get(LifecycleOwner owner, IRequestApi api, OnHttpListener<?> listener) {
        EasyHttp.get(owner).api(api).request(listener);
    }

    /**
     * Sends the api as a GET, bound to the application's lifecycle.
     */
    public static void get(IRequestApi api, OnHttpListener<?> listener) {
        get(ApplicationLifecycle.getInstance(), api, listener);
    }

    /**
     * Sends the api as a POST on the calling thread and returns the result of the asked type.
     */
    public static <T> T requestSync(LifecycleOwner owner, IRequestApi api, ResponseClass<T> responseClass) throws Exception {
        return EasyHttp.post(owner).api(api).execute(responseClass);
    }

    public static SignInterceptor getSignInterceptor() {
        return sSignInterceptor;
    }

    public static TokenExpireInterceptor getTokenExpireInterceptor() {
        return sTokenExpireInterceptor;
    }

    public static RequestFailInterceptor getRequestFailInterceptor() {
        return sRequestFailInterceptor;
    }
}
