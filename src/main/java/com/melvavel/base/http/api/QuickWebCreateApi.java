/*
 * Builds the JSON request sent to Api.quickWebCreate. It carries qaName, qaAppUrl, qaAppPic, qaPwd
 * and the int qaPwdOpen. Each setter returns this so the request is built in one chain. Unset
 * strings stay null, and qaPwdOpen holds 0 until set.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebCreateApi implements IRequestApi, IRequestType {

    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;
    private String qaPwd;
    /**
     * An int, so leaving it unset holds 0 rather than null.
     */
    private int qaPwdOpen;

    public QuickWebCreateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    public QuickWebCreateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebCreate;
    }

    public QuickWebCreateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebCreateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public QuickWebCreateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

}
