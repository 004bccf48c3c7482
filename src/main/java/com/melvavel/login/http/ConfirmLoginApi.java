/*
 * Describes a confirm-login request posted as JSON to the confirm-login path, carrying only a
 * token.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ConfirmLoginApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.confirmLogin;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Marked as a header, so the library sends the token as an HTTP header rather than a body
     * field; call setToken before sending.
     */
    @HttpHeader
    private String token;

    public ConfirmLoginApi setToken(String token) {
        this.token = token;
        return this;
    }
}
