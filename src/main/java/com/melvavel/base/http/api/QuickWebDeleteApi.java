/*
 * Sends qaUuid and appType as a JSON body to Api.quickWebDelete. Both setters return this so the
 * request is built in one chain, and either value left unset stays null.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebDeleteApi implements IRequestApi, IRequestType {

    private String appType;
    private String qaUuid;

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebDelete;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public QuickWebDeleteApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    public QuickWebDeleteApi setAppType(String appType) {
        this.appType = appType;
        return this;
    }

}
