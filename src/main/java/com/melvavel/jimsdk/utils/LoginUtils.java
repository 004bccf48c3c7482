/*
 * Lazily created singleton that only stores a login listener and a restart listener for other code
 * to fetch; nothing here calls them. Each getter returns null until its setter runs, and setting
 * again replaces the previous listener.
 */
package com.melvavel.jimsdk.utils;

import android.app.Activity;

public class LoginUtils {

    public LoginListening loginListener;
    public ReStartListener restartListener;

    public void setRestartListener(ReStartListener restartListener) {
        this.restartListener = restartListener;
    }

    public ReStartListener getRestartListener() {
        return this.restartListener;
    }

    public void setLoginListener(LoginListening loginListener) {
        this.loginListener = loginListener;
    }

    public LoginListening getLoginListener() {
        return this.loginListener;
    }

    /**
     * Held volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile LoginUtils instance;

    public static LoginUtils getInstance() {
        if (instance == null) {
            synchronized (LoginUtils.class) {
                if (instance == null) {
                    instance = new LoginUtils();
                }
            }
        }
        return instance;
    }

    public interface LoginListening {
        // 已登陆
        void onLoginSuccess(Activity activity, String token);

        // 请登录
        void onLoginRequired(Activity activity);

        // 退出登录
        void onLogout(Activity activity);

        // 密码已修改，需重新登录
        void onPasswordChanged(Activity activity);
    }

    public interface ReStartListener {
        void onRestart();
    }

}
