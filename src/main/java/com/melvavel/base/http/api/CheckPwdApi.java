/*
 * Describes the JSON request that checks a user's password. It sends the UID, the password and an
 * encryption key, set through chained setters, to a path from the Api constants.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 校验用户密码
 */
public class CheckPwdApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * 密码
     */
    private String password;

    /**
     * 密钥
     */
    private String encryptKey;

    @NonNull
    @Override
    public String getApi() {
        return Api.checkUserPassword;
    }

    public CheckPwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The value is stored exactly as given; nothing in this class transforms it with the
     * encryption key.
     */
    public CheckPwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CheckPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
