/*
 * Describes a lookup request to the searchUserByUserName path that carries only a user name.
 * SearchResult holds one matched user: ids, display fields, role data and whether that user is
 * already added. The request sets no body type of its own.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * Does not implement IRequestType, so the body encoding is left to the HTTP client's default
 * rather than forced to JSON like the other requests.
 */
public class SearchFriendApi implements IRequestApi, Serializable {

    private String userName;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/search/v1_0_11/searchUserByUserName";
    }

    public SearchFriendApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Final holder for one search hit, with a getter and setter per field; under reflection-based
     * parsing the field names act as the keys.
     */
    public final static class SearchResult implements Serializable {

        /**
         * A primitive boolean, so it reads false when the reply leaves it out.
         */
        private boolean added;
        private String avatar;
        private String headWearUrl;
        private String nickname;
        /**
         * A primitive int, so a missing role id reads as 0.
         */
        private int roleId;
        private String roleName;
        private String roleNameEn;
        private String userName;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserUID() {
            return userUID;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setAdded(boolean added) {
            this.added = added;
        }

        public void setUserUID(String userUID) {
            this.userUID = userUID;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        /**
         * Spelled userUID with an uppercase suffix, unlike userUid in the request classes, so any
         * key matched by name has to use this exact case.
         */
        private String userUID;

        public boolean isAdded() {
            return added;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }


}
