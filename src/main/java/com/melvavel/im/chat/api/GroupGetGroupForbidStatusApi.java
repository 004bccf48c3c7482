/*
 * Describes a JSON call to /biz/group/getGroupForbidState for one group and user, set up through
 * the chained setters, with the path from getApi and a JSON body chosen by getBodyType. Its
 * Response names a user through uid, nickname and icon, and carries an expiry time, an update time
 * and an int flag.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetGroupForbidStatusApi implements IRequestApi, IRequestType {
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
        return "/biz/group/getGroupForbidState";
    }

    public GroupGetGroupForbidStatusApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetGroupForbidStatusApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * No getters are declared, so within this class the parsed values are read only through
     * toString, which prints every field.
     */
    public static class Response {
        private String expireTime;
        private String forbidUserIcon;
        private String forbidUserNickName;
        private String forbidUserUid;
        private int isGroupChat;
        private String updateTime;

        @Override
        public String toString() {
            return "Response{" +
                    "isGroupChat=" + isGroupChat +
                    ", expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    '}';
        }
    }
}
