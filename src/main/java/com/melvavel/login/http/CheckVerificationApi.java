/*
 * Describes a request that checks a verification code. Callers chain the setters to fill area
 * code, login type, code and login info, and the library posts them as a JSON body to the
 * check-verification path.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * @function     校验验证码
 */
public class CheckVerificationApi implements IRequestApi, IRequestType, Serializable {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.checkVerification;
    }

    private String areaCode;
    private int loginType;
    /**
     * Starts at 1 and no setter here changes it, so a new instance sends type 1.
     */
    private int type=1;//短信验证码类型
    private String code;
    private String loginInfo;



    /**
     * Each setter stores its value without checks and returns this, so calls can be chained before
     * sending.
     */
    public CheckVerificationApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public CheckVerificationApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public CheckVerificationApi setCode(String code) {
        this.code = code;
        return this;
    }

    public CheckVerificationApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
