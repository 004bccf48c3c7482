/*
 * Requests a user's profile as a JSON body from a fixed path. userUid, userName and nickName are
 * set through chained setters and are also readable through getters. The request class itself is
 * Serializable, so a filled request object can be serialized as it stands. The nested UserInfo is
 * a Serializable profile holder with a getter and setter for every field and one derived check,
 * isStatusDisabled.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * 用户信息
 */

public class UserInfoApi implements IRequestApi, IRequestType, Serializable {

    private String userUid;
    private String userName;
    /**
     * Spelled nickName here but nickname in UserInfo below, so the two are separate keys when
     * serialized.
     */
    private String nickName;


    public UserInfoApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/userInfo";
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserUid() {
        return userUid;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getUserName() {
        return userName;
    }

    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UserInfoApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public static class UserInfo implements Serializable {

        private String nickname;
        private String userUid;
        private String userName;
        private String avatar;
        /**
         * userSex, userType, roleId and showOfflineStatus are plain ints that stay 0 when no value
         * is filled in, and the class maps none of them to a meaning.
         */
        private int userSex;
        private int userType;
        private String userMail;
        /**
         * An int status code; isStatusDisabled treats only the value 4 as disabled.
         */
        private int disableStatus;
        /**
         * Read through isHasSecurityCode; it stays false unless set.
         */
        private boolean hasSecurityCode;
        private String userBackgroundFile;
        private int roleId;
        private String roleName;
        private int showOfflineStatus;
        private String headWearUrl;

        /**
         * A separate String next to roleName, and neither getter falls back to the other when one
         * is null.
         */
        private String roleNameEn;

        /**
         * Derived from disableStatus alone: 4 gives true, and any other value, including the
         * default 0, gives false.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setUserBackgroundFile(String userBackgroundFile) {
            this.userBackgroundFile = userBackgroundFile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserBackgroundFile() {
            return userBackgroundFile;
        }

        public int getShowOfflineStatus() {
            return showOfflineStatus;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public int getUserType() {
            return userType;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getUserName() {
            return userName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setHasSecurityCode(boolean hasSecurityCode) {
            this.hasSecurityCode = hasSecurityCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUserSex() {
            return userSex;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setUserMail(String userMail) {
            this.userMail = userMail;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public boolean isHasSecurityCode() {
            return hasSecurityCode;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public void setShowOfflineStatus(int showOfflineStatus) {
            this.showOfflineStatus = showOfflineStatus;
        }

        public String getUserMail() {
            return userMail;
        }
    }
}
