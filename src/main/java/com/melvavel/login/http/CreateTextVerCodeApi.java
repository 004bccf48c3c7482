/*
 * Describes a request that asks the server to send a text verification code, posting the code type
 * and login name as JSON to its path.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * @Description:发送验证码
 */
public class CreateTextVerCodeApi implements IRequestApi, IRequestType {

    /**
     * Candidate values for setType; nothing checks that the value passed is one of them, and an
     * unset type stays 0, the same as VERCODE_TYPE_USER.
     */
    public static final int VERCODE_TYPE_USER = 0;
    public static final int VERCODE_TYPE_REGIST = 1;
    public static final int VERCODE_TYPE_LOGIN = 2;
    public static final int VERCODE_TYPE_FORGET = 3;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.createTextVerCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private int type;
    private String loginName;

    public CreateTextVerCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public CreateTextVerCodeApi setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }
}
