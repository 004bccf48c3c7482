/*
 * Builds a JSON request to /biz/message/singleMessagePromt carrying userUid, friendUserUid and an
 * int status. Each setter records one parameter via addParam and returns this for chaining.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class ConversationDndSingleApi extends RequestParams {

    public ConversationDndSingleApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ConversationDndSingleApi setFriendUserUid(String friendUserUid) {
        addParam("friendUserUid", friendUserUid);
        return this;
    }

    public ConversationDndSingleApi() {
        setPath("/biz/message/singleMessagePromt");
        setParaType(ParamType.JSON);
    }

    /**
     * The status is passed on exactly as given; no range or allowed values are checked here.
     */
    public ConversationDndSingleApi setStatus(int status) {
        addParam("status", status);
        return this;
    }
}
