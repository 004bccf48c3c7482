/*
 * Asks whether a login account exists and has a password. areaCode, loginInfo and loginType are
 * set by chained setters and sent as a JSON body to the path in Api.userPswExist. The nested
 * Response holds two booleans, read through isUserExit and isPwdExit, and both stay false until
 * filled.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * guide: 一般用于登录密码检测.
 */

public class UserPswExistApi implements IRequestApi, IRequestType {

    private String areaCode;
    private String loginInfo;
    /**
     * An int that stays 0 unless setLoginType is called, and the class gives no meaning to its
     * values.
     */
    private int loginType;

    public UserPswExistApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.userPswExist;
    }

    public UserPswExistApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public UserPswExistApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        /**
         * pwdExit : true
         * userExit : true
         */

        private boolean pwdExit;//是否存在登录密码.
        /**
         * These field names have to match the reply keys pwdExit and userExit exactly for a
         * name-based JSON mapper to fill them; a missing key leaves the flag false.
         */
        private boolean userExit;//用户是否存在.

        public boolean isUserExit() {
            return userExit;
        }

        public boolean isPwdExit() {
            return pwdExit;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userExit=" + userExit +
                    ", pwdExit=" + pwdExit +
                    '}';
        }
    }
}
