package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * The enterprise's system config (storage, features, limits); its data may come LatM-encoded.
 */
public class GetConfigApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.getSystemConfig;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
