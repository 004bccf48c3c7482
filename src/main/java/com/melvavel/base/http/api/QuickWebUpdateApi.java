/*
 * Sends an update for the entry identified by qaUuid to Api.quickWebUpdate as a JSON body. It also
 * carries qaName, qaAppUrl, qaAppPic, qaPwd and the int qaPwdOpen. Every setter returns this for
 * chaining. Strings left unset stay null.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebUpdateApi implements IRequestApi, IRequestType {

    private String qaUuid;
    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;
    private String qaPwd;
    private String qaPwdBefore;
    private int qaPwdOpen;

    public QuickWebUpdateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebUpdateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebUpdateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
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
        return Api.quickWebUpdate;
    }

    /**
     * An int, so an unset value holds 0 rather than null. Callers must set it explicitly if 0 is
     * not what they mean.
     */
    public QuickWebUpdateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    public QuickWebUpdateApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    public QuickWebUpdateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }
}
