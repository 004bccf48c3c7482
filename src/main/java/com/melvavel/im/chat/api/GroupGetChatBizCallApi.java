/*
 * Requests the current call information for one group and models the reply. The request is sent as
 * a JSON body carrying only the group id. The reply gives a call id, an int call type and the list
 * of receiving users, each with an avatar, nickname and user uid, all read-only through getters.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupGetChatBizCallApi implements IRequestApi, IRequestType {

    private String groupId;

    public GroupGetChatBizCallApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/call/getGroupNetCallInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Reply model filled by parsing, since no setters exist. callType is a primitive and reads 0
     * when absent.
     */
    public static class Response {

        private String callId;
        private int callType;
        /**
         * Null when the reply has no list, and getReceiveUserInfo hands back this stored list
         * itself rather than a copy.
         */
        private List<ReceiveUserDTO> receiveUserInfo;

        public List<ReceiveUserDTO> getReceiveUserInfo() {
            return receiveUserInfo;
        }

        public int getCallType() {
            return callType;
        }

        public String getCallId() {
            return callId;
        }


        public static class ReceiveUserDTO {

            private String avatar;
            private String nickname;
            private String userUid;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUserUid() {
                return userUid;
            }
        }
    }
}
