/*
 * Builds a JSON request to /biz/message/groupChatNoPromt carrying userUid, groupId and an int
 * status. Each setter records one parameter via addParam and returns this for chaining.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class ConversationDndGroupApi extends RequestParams {

    public ConversationDndGroupApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ConversationDndGroupApi() {
        setPath("/biz/message/groupChatNoPromt");
        setParaType(ParamType.JSON);
    }

    public ConversationDndGroupApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    /**
     * The status is passed on exactly as given; no range or allowed values are checked here.
     */
    public ConversationDndGroupApi setStatus(int status) {
        addParam("status", status);
        return this;
    }
}
