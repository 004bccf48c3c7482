/*
 * Sends a JSON request that replaces a user's security code. The body carries the uid, the code
 * being replaced, the new code, a password field and an encryption key. Setters return this for
 * chaining, and the request goes to a literal path rather than an ApiPath constant.
 */
package com.melvavel.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeUpdateApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Sent under its own key beside securityCode, so the server receives both the old and the new
     * code in one body.
     */
    private String originalSecurityCode;
    private String securityCode;
    private String password;
    private String encryptKey;

    public SecurityCodeUpdateApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SecurityCodeUpdateApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/auth/user/security/updateSecurityCode";
    }

    public SecurityCodeUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SecurityCodeUpdateApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }
}
