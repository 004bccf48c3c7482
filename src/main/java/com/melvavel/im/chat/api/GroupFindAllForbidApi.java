/*
 * Requests the forbid entries for one group as seen by a user, and models each returned entry.
 * Setters for group id and user uid chain onto a new instance that is sent as a JSON body. Each
 * Response describes one forbidden user with a nickname, icon, role and the update and expiry
 * times.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupFindAllForbidApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/findAllForbid";
    }

    public GroupFindAllForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;

    }

    public GroupFindAllForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * One forbid entry. It has getters only, so its values are those set while the reply is
     * parsed.
     */
    public static class Response {

        /**
         * Both times are plain strings with no parsing, so ordering or formatting them is left to
         * the caller.
         */
        private String expireTime;
        private String updateTime;
        private String forbidUserUid;
        private String forbidUserNickName;
        private String forbidUserIcon;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;
        /**
         * Primitive int, so it reads 0 when the entry carries no role id.
         */
        private int roleId;


        /**
         * Lists every field for logging. roleId is quoted like the strings, so a role id of 3
         * prints as roleId='3'.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId='" + roleId + '\'' +
                    '}';
        }

        public String getRoleName() {
            return roleName;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public int getRoleId() {
            return roleId;
        }

    }
}
