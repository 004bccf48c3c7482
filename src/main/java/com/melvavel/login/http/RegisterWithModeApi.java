/*
 * Describes a registration request. Callers chain the setters to fill the account, code, profile
 * and password fields, and the library posts them as JSON to the register path. The class is
 * Serializable and has getters for several fields, so a filled instance can be handed on and read
 * back.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class RegisterWithModeApi implements IRequestApi, IRequestType, Serializable {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.registerWithMode;
    }

    private int loginType;
    /**
     * Starts at 1 and no setter here changes it, so a new instance sends type 1.
     */
    private int type = 1;//短信验证码类型
    private String code;//短信验证码
    private String areaCode;//地区编号code
    private String loginInfo;//手机号或者邮箱
    private String inviteCode;//邀请码
    private String nickName;//昵称
    private String userPw;//密码
    private String encryptKey;


    /**
     * The getters return stored values as they are: null for a String field not yet set, and 0 for
     * an unset loginType.
     */
    public String getUserPw() {
        return userPw;
    }

    public String getCode() {
        return code;
    }

    public String getAreaCode() {
        return areaCode;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    /**
     * Each setter stores its value without checks and returns this for chaining.
     */
    public RegisterWithModeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public RegisterWithModeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public RegisterWithModeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public RegisterWithModeApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RegisterWithModeApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public RegisterWithModeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public RegisterWithModeApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public RegisterWithModeApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }
}
