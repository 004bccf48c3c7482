/*
 * Builds the parameters for a message-recall call. The constructor fixes the path and JSON type,
 * and each chained setter records one named parameter on the same instance. No reply type is
 * declared here.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class MessageWithdrawApi extends RequestParams {


    public MessageWithdrawApi setChatType(String chatType) {
        addParam("chatType", chatType);
        return this;
    }

    public MessageWithdrawApi setUid(String uid) {
        addParam("uid", uid);
        return this;
    }

    public MessageWithdrawApi() {
        setPath("/biz/message/messageRecall");
        setParaType(ParamType.JSON);
    }

    /**
     * The argument is named msgId but is stored under the key "sMsgId".
     */
    public MessageWithdrawApi setsMsgId(String msgId) {
        addParam("sMsgId", msgId);
        return this;
    }

    public MessageWithdrawApi setOperateNick(String operateNick) {
        addParam("operateNick", operateNick);
        return this;
    }

    public MessageWithdrawApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }

    public MessageWithdrawApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Stored under "status", unlike the "operationStatus" key that MessageDeleteApi uses.
     */
    public MessageWithdrawApi setStatus(int status) {
        addParam("status", status);
        return this;
    }

}
