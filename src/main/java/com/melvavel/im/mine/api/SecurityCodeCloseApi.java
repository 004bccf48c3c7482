/*
 * Sends a JSON request that turns off the user's security code. It carries the uid, the account
 * password, the code currently set and an encryption key. Each setter returns this so the fields
 * can be chained, and the field names become the body's keys.
 */
package com.melvavel.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeCloseApi implements IRequestApi, IRequestType {
    private String userUid;
    private String password;
    private String originalSecurityCode;
    private String encryptKey;

    @NonNull
    @Override
    public String getApi() {
        // The path is a literal here rather than an ApiPath constant, so changes to ApiPath do not
        // reach this request.
        return "/auth/user/security/closeSecurityCode";
    }

    public SecurityCodeCloseApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SecurityCodeCloseApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    public SecurityCodeCloseApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SecurityCodeCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }
}
