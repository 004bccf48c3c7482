/*
 * Describes a login request whose target path is fixed in the constructor, with true selecting the
 * V5 login path and false the V4 one. Callers chain the setters to fill the password, codes,
 * captcha and encryption fields, and the library posts them as a JSON body to that path. Fields
 * left unset keep their Java defaults, null or 0.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 登录
 */
public class LoginApi implements IRequestApi, IRequestType {

    private String userPw;
    private int type;
    private String areaCode;
    private String loginInfo;
    private int loginType;
    private String code;//短信验证码
    private String loginFailVerifyCode;
    private String encryptKey;
    private String ticket;//验证码票据
    private String captchaVerifyParam;
    private String randstr;
    private String url;

    public LoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }



    /**
     * The flag is read only here, so the path cannot change after construction; a new instance is
     * needed to switch versions.
     */
    public LoginApi(boolean newVerVersion) {
        if(newVerVersion){
            url=ApiPath.loginV5;
        }else {
            url=ApiPath.loginV4;
        }
    }

    public LoginApi setType(int type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    public LoginApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public LoginApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public LoginApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public LoginApi setLoginFailVerifyCode(String loginFailVerifyCode) {
        this.loginFailVerifyCode = loginFailVerifyCode;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it must be called as its own statement and
     * cannot sit inside a chain.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public LoginApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public LoginApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }
}
