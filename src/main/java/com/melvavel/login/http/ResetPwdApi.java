/*
 * Describes a password-reset request. It posts the login info, the new password, the verification
 * code and its type, the area code, login type and encryption key as JSON to the reset-password
 * path. The fields are filled by chained setters, and the class is Serializable.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * @function     重置密码
 */
public class ResetPwdApi implements IRequestApi, IRequestType ,Serializable {
    @NonNull
    @Override
    public String getApi() {
        return ApiPath.resetPwd;
    }

    /**
     * Has no initializer here, so it stays 0 unless setType is called.
     */
    private int type;//短信验证码类型
    private String loginInfo;
    private String userPw;
    private int loginType;
    private String code;//短信验证码
    private String areaCode;
    private String encryptKey;


    /**
     * Each setter stores its value without checks and returns this for chaining.
     */
    public ResetPwdApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public ResetPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public ResetPwdApi setType(int type) {
        this.type = type;
        return this;
    }

    public ResetPwdApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public ResetPwdApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetPwdApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ResetPwdApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }
}
