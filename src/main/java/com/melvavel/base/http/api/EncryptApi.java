/*
 * Describes the request that fetches encryption information. It has no parameters of its own and
 * is sent as a form body, not JSON, to a path from the Api constants.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 获取加密信息
 */
public class EncryptApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {

        return Api.getEncryptKey;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
