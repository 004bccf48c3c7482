/*
 * Sends qaUuid and qaPwd as a JSON body to Api.quickWebGetDetail. The setters chain by returning
 * this, and no field has a getter, so the values leave the object only through the request body.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebGetDetailApi implements IRequestApi, IRequestType {

    private String qaUuid;
    private String qaPwd;

    public QuickWebGetDetailApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    public QuickWebGetDetailApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetDetail;
    }

}
