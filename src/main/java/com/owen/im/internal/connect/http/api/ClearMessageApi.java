/*
 * Builds a JSON request to /biz/message/clearMessage. Each setter records one named parameter
 * through addParam and returns this, so calls can be chained.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class ClearMessageApi extends RequestParams {

    public ClearMessageApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }

    public ClearMessageApi setChatType(int chatType) {
        addParam("chatType", chatType);
        return this;
    }

    public ClearMessageApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * The path and parameter type are fixed at construction, so callers only add receiveId,
     * chatType and userUid.
     */
    public ClearMessageApi() {
        setPath("/biz/message/clearMessage");
        setParaType(ParamType.JSON);
    }


}
