/*
 * Builds the parameters for a message-delete call and defines the shape of its reply. The
 * constructor fixes the endpoint path and the JSON parameter type. Each fluent setter then records
 * one named parameter and returns the same instance, so calls can be chained. The nested Response
 * is a plain bean that is filled through its setters and read through its getters.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class MessageDeleteApi extends RequestParams {

    /**
     * Path and parameter type are set here, so every instance targets the same endpoint no matter
     * which setters follow.
     */
    public MessageDeleteApi() {
        setPath("/biz/message/deleteMsg");
        setParaType(ParamType.JSON);
    }

    public MessageDeleteApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }

    /**
     * Sends the whole list under the key "msgIdList". The single-id setters below use the keys
     * "sMsgId" and "msgId", so these are three separate parameters.
     */
    public MessageDeleteApi setsMsgIdList(List<String> msgIdList) {
        addParam("msgIdList", msgIdList);
        return this;
    }

    public MessageDeleteApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    /**
     * Takes a primitive int, so a value is always present once this is called; no range is checked
     * here.
     */
    public MessageDeleteApi setOperationStatus(int operationStatus) {
        addParam("operationStatus", operationStatus);
        return this;
    }


    public MessageDeleteApi setMsgId(String msgId) {
        addParam("msgId", msgId);
        return this;
    }

    public MessageDeleteApi setChatType(String chatType) {
        addParam("chatType", chatType);
        return this;
    }

    public MessageDeleteApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }


    /**
     * Each field stays null until its setter runs. A reply that sets only delMsgId therefore
     * leaves delMsgIdList null, and the reverse.
     */
    public static final class Response {

        private String delMsgId;
        private List<String> delMsgIdList;
        private String delMsgTime;
        private String delUserUid;
        private String friendUserUid;


        public void setDelUserUid(String delUserUid) {
            this.delUserUid = delUserUid;
        }

        public String getDelMsgId() {
            return delMsgId;
        }

        public List<String> getDelMsgIdList() {
            return delMsgIdList;
        }

        public void setDelMsgTime(String delMsgTime) {
            this.delMsgTime = delMsgTime;
        }

        public String getFriendUserUid() {
            return friendUserUid;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "delMsgId='" + delMsgId + '\'' +
                    ", delUserUid='" + delUserUid + '\'' +
                    ", friendUserUid='" + friendUserUid + '\'' +
                    ", delMsgTime='" + delMsgTime + '\'' +
                    ", delMsgIdList=" + delMsgIdList +
                    '}';
        }

        public void setFriendUserUid(String friendUserUid) {
            this.friendUserUid = friendUserUid;
        }

        public String getDelUserUid() {
            return delUserUid;
        }

        /**
         * Stores the argument in delMsgId even though the parameter is named sMsgId.
         */
        public void setDelMsgId(String sMsgId) {
            this.delMsgId = sMsgId;
        }

        public String getDelMsgTime() {
            return delMsgTime;
        }

        public void setDelMsgIdList(List<String> delMsgIdList) {
            this.delMsgIdList = delMsgIdList;
        }


    }
}
