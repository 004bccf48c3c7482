package com.melvavel.jimsdk.http.interceptor;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.api.RefreshTokenApi;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.drasano.Logger;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Handles an expired token: when an answer carries TOKEN_EXPIRED, the token is renewed once through
 * RefreshTokenApi and the request is sent again with the new one. When renewal fails, the login
 * listener is asked for a new login and the expired answer reaches the caller.
 */
public class TokenExpireInterceptor implements Interceptor {

    /** Business code of an answer to a request whose token is no longer valid. */
    public static final int TOKEN_EXPIRED = 10002;

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // a session that already ended (logout, sent offline) expects its token to be refused
        if (!isTokenExpired(response) || request.url().encodedPath().endsWith(new RefreshTokenApi().getApi())
                || SpManager.getInstance().getLoginInfo() == null) {
            return response;
        }
        String token = renewToken();
        if (TextUtils.isEmpty(token)) {
            requireLogin();
            return response;
        }
        response.close();
        return chain.proceed(request.newBuilder().header("token", token).build());
    }

    private boolean isTokenExpired(Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            return false;
        }
        try {
            String text = response.peekBody(Long.MAX_VALUE).string();
            return new JSONObject(text).optInt("code") == TOKEN_EXPIRED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks the server for a new token with the saved one; saves and sends it from now on. Returns
     * null when there is no saved login or the server refuses.
     */
    private synchronized String renewToken() {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        if (login == null || TextUtils.isEmpty(login.getUserUID())) {
            return null;
        }
        String oldToken = TextUtils.isEmpty(login.getRefreshToken()) ? login.getToken() : login.getRefreshToken();
        try {
            HttpData<LoginModel> result = EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(new RefreshTokenApi().setUserUid(login.getUserUID()).setToken(oldToken))
                    .execute(new ResponseClass<HttpData<LoginModel>>() {});
            LoginModel renewed = result.getData();
            if (renewed == null || TextUtils.isEmpty(renewed.getToken())) {
                return null;
            }
            login.setToken(renewed.getToken());
            if (!TextUtils.isEmpty(renewed.getRefreshToken())) {
                login.setRefreshToken(renewed.getRefreshToken());
            }
            SpManager.getInstance().saveLoginInfo(login);
            EasyConfig.getInstance().addHeader("token", renewed.getToken());
            return renewed.getToken();
        } catch (Exception e) {
            Logger.notice("TokenExpireInterceptor renew token failed: " + e.getMessage());
            return null;
        }
    }

    private void requireLogin() {
        final LoginUtils.LoginListening listener = LoginUtils.getInstance().getLoginListener();
        if (listener == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            listener.onLoginRequired(activity);
        });
    }
}
