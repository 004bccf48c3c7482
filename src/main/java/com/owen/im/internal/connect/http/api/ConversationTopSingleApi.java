/*
 * Builds a JSON request to /biz/message/singleMessageTop carrying userUid, friendUserUid and an
 * int status. Each setter records one parameter via addParam and returns this for chaining.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class ConversationTopSingleApi extends RequestParams {

    public ConversationTopSingleApi() {
        setPath("/biz/message/singleMessageTop");
        setParaType(ParamType.JSON);
    }

    public ConversationTopSingleApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ConversationTopSingleApi setStatus(int status) {
        addParam("status", status);
        return this;
    }

    /**
     * The argument is spelled friendUserUID, but it is sent under the key friendUserUid.
     */
    public ConversationTopSingleApi setFriendUserUid(String friendUserUID) {
        addParam("friendUserUid", friendUserUID);
        return this;
    }
}
