/*
 * Describes the JSON request that confirms a login through a scanned QR key. It carries the key,
 * the step number, the user UID and the device ID, all set through chained setters, and takes its
 * path from the shared Api constants rather than a literal.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 验证登录
 */
public class AuthLoginApi implements IRequestApi, IRequestType {
    /**
     * 验证的登录二维码
     */
    private String ewmKey;
    /**
     * 登录第几步
     */
    private int step;
    /**
     * 用户UID
     */
    private String userUid;
    /**
     * 登录设备ID
     */
    private String deviceUuid;

    @NonNull
    @Override
    public String getApi() {
        return Api.authLogin;
    }

    public AuthLoginApi setEwmKey(String ewmKey) {
        this.ewmKey = ewmKey;
        return this;
    }

    /**
     * The step is an int, so it stays 0 if this setter is never called.
     */
    public AuthLoginApi setStep(int step) {
        this.step = step;
        return this;
    }

    public AuthLoginApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public AuthLoginApi setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
