/*
 * Builds a JSON request to /biz/message/groupMsgTop carrying userUid, groupId and an int status.
 * Each setter records one parameter via addParam and returns this for chaining.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class ConversationTopGroupApi extends RequestParams {

    public ConversationTopGroupApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * The status is passed on exactly as given; no range or allowed values are checked here.
     */
    public ConversationTopGroupApi setStatus(int status) {
        addParam("status", status);
        return this;
    }

    public ConversationTopGroupApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public ConversationTopGroupApi() {
        setPath("/biz/message/groupMsgTop");
        setParaType(ParamType.JSON);
    }
}
