/*
 * Builds the JSON request to "/biz/friend/recommentFriend", which sends one friend as a card to
 * several receivers, and models its reply. A caller sets its own userUid and the friendUserId to
 * recommend, then adds receivers as Request entries, each of which is a single chat or a group
 * chat. The Response nests the sender, the card and one entry per receiver. Its nested types have
 * no getters, so in this file their data can be read only through their toString output.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class RecommendFriendApi implements IRequestApi, IRequestType {
    private String userUid;

    public RecommendFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String friendUserId;

    public RecommendFriendApi setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
        return this;
    }

    /**
     * Holds the caller's list itself; no copy is made.
     */
    private List<Request> receiveUsers;

    public RecommendFriendApi setReceiveUsers(List<Request> receiveUsers) {
        this.receiveUsers = receiveUsers;
        return this;

    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * One receiver: the chatType string tells whether friendIdOrGroupId is a user or a group.
     */
    public static final class Request {

        private String chatType;
        private String friendIdOrGroupId;


        @Override
        public String toString() {
            return "Request{" +
                    "chatType='" + chatType + '\'' +
                    ", friendIdOrGroupId='" + friendIdOrGroupId + '\'' +
                    '}';
        }

        /**
         * Leaves both fields null.
         */
        public Request() {
        }

        /**
         * isGroup is unboxed, so passing null throws NullPointerException; new Request("a1", true)
         * gives chatType "GROUP_CHAT", and false gives "SINGLE_CHAT".
         */
        public Request(String friendIdOrGroupId, Boolean isGroup) {
            this.friendIdOrGroupId = friendIdOrGroupId;
            this.chatType = isGroup ? "GROUP_CHAT" : "SINGLE_CHAT";
        }
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/recommentFriend";
    }

    /**
     * Holds the sender's info, the recommended user's card and the results for each receiver.
     */
    public static final class Response {

        private SendUserInfoDTO sendUserInfo;

        /**
         * Nested objects are printed through their own toString, and a null one prints as "null".
         */
        @Override
        public String toString() {
            return "Response{" +
                    "sendUserInfo=" + sendUserInfo +
                    ", userCardInfo=" + userCardInfo +
                    ", receiveUserMsgInfos=" + receiveUserMsgInfos +
                    '}';
        }

        private UserCardInfoDTO userCardInfo;
        private List<ReceiveUserMsgInfosDTO> receiveUserMsgInfos;

        public static class SendUserInfoDTO {

            private String userId;
            private String nickName;
            private String userName;

            @Override
            public String toString() {
                return "SendUserInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        '}';
            }
        }

        public static class UserCardInfoDTO {

            private String userId;
            private String nickName;
            private String userName;
            private String headPicUrl;

            @Override
            public String toString() {
                return "UserCardInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        '}';
            }
        }

        /**
         * One receiver's outcome: besides who it was, it carries two message ids and a boolean
         * status.
         */
        public static class ReceiveUserMsgInfosDTO {

            private String chatType;
            private String userIdOrGroupId;
            private String name;
            private String userName;
            private String headPicUrl;
            private String smsgId;
            private String msgId;
            private boolean status;

            @Override
            public String toString() {
                return "ReceiveUserMsgInfosDTO{" +
                        "chatType='" + chatType + '\'' +
                        ", userIdOrGroupId='" + userIdOrGroupId + '\'' +
                        ", name='" + name + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        ", smsgId='" + smsgId + '\'' +
                        ", msgId='" + msgId + '\'' +
                        ", status=" + status +
                        '}';
            }
        }
    }
}
