/*
 * Describes a captcha request for the EasyHttp library: it targets the captcha path and sends the
 * device id and type fields as a JSON body.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 验证码
 */
public class CaptchaApi implements IRequestApi, IRequestType {

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.captcha;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    //客户端设备唯一标识
    private String deviceId;
    //验证码类型
    private String type;
}
