/*
 * Describes a login request that sends a security code, its key and an encryption key as JSON to
 * the security-code login path; the three values are set by chained setters.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * @Description:二维码登录
 */
public class SecurityCodeLoginApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.securityCodeLogin;
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * These three fields are the whole request body; none has a default, so an unset one stays
     * null.
     */
    private String scKey;
    private String securityCode;
    private String encryptKey;

    public SecurityCodeLoginApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeLoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeLoginApi setScKey(String scKey) {
        this.scKey = scKey;
        return this;
    }


}
