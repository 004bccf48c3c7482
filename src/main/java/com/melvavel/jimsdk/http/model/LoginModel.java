/*
 * A serializable bean holding a login result: access and refresh tokens, the user's profile,
 * notice flags, IM credentials, role names and a confirm-login flag. Every field is a String
 * except isNeedConfirmLogin, which defaults to false until its setter runs. @Keep keeps the class
 * and its members from being removed or renamed when the code is shrunk.
 */
package com.melvavel.jimsdk.http.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoginModel implements Serializable {
    private String token;
    private String refreshToken;
    private String userName;
    private String nickname;
    private String userSex;
    private String userUID;
    private String avatar;
    private String multSign;
    /**
     * The voice and shake notice settings are kept as strings, exactly as they are set, rather
     * than as booleans.
     */
    private String isVoiceNotice;
    private String isShakeNotice;
    private String imToken;
    private String imAppKey;
    private String roleName;
    private String headWearUrl;
    private String roleNameEn;

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getImAppKey() {
        return imAppKey;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getIsVoiceNotice() {
        return isVoiceNotice;
    }

    public String getIsShakeNotice() {
        return isShakeNotice;
    }

    public String getUserUID() {
        return userUID;
    }

    public String getToken() {
        return token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMultSign(String multSign) {
        this.multSign = multSign;
    }

    public void setIsShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getImToken() {
        return imToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setIsVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    @Override
    public String toString() {
        // Prints most fields, token values included. It leaves out roleName, roleNameEn and
        // headWearUrl.
        return "Bean{" +
                "token='" + token +
                "'refreshToken='" + refreshToken + '\'' +
                ", userName='" + userName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userUID='" + userUID + '\'' +
                ", avatar='" + avatar + '\'' +
                ", multSign='" + multSign + '\'' +
                ", isVoiceNotice='" + isVoiceNotice + '\'' +
                ", isShakeNotice='" + isShakeNotice + '\'' +
                ", imToken='" + imToken + '\'' +
                ", imAppKey='" + imAppKey + '\'' +
                ", isNeedConfirmLogin='" + isNeedConfirmLogin + '\'' +
                '}';
    }

    /**
     * Writes the boolean field declared at the end of the class.
     */
    public void setNeedConfirmLogin(boolean needConfirmLogin) {
        isNeedConfirmLogin = needConfirmLogin;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }

    public void setImAppKey(String imAppKey) {
        this.imAppKey = imAppKey;
    }

    public boolean isNeedConfirmLogin() {
        return isNeedConfirmLogin;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getMultSign() {
        return multSign;
    }

    /**
     * Declared after the methods that use it, which Java allows. Its is/set accessor names differ
     * from the get/set style used for the string fields.
     */
    private boolean isNeedConfirmLogin;
}
