/*
 * Describes a logout request that posts the user uid and login token as a JSON body to the logout
 * path; both are set through chained setters and stay null if not set.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class LogoutApi implements IRequestApi, IRequestType {

    private String userUid;
    private String tokenLogin;

    public LogoutApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public LogoutApi setTokenLogin(String tokenLogin) {
        this.tokenLogin = tokenLogin;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.logout;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
