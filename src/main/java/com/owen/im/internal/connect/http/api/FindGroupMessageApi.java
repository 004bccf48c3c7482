/*
 * Builds a JSON request to /biz/message/findGroupMessage for the messages of one group. Each
 * setter adds one parameter under its own key through addParam and returns this for chaining.
 * Paging can be given by pageStart, pageNumber and pageSize, and message bounds by sMsgId,
 * isThanMsgId and endSMsgId.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class FindGroupMessageApi extends RequestParams {
    private String groupId;
    private int pageNumber;
    private int pageSize;
    private String userUid;

    private int pageStart;
    private String sMsgId;
    private String isThanMsgId;

    private String endSMsgId;

    public FindGroupMessageApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public FindGroupMessageApi setPageStart(int start) {
        addParam("pageStart", start);
        return this;
    }

    public FindGroupMessageApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    public FindGroupMessageApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    /**
     * The key keeps the lower-case leading s of sMsgId, which matches the setter name setsMsgId.
     */
    public FindGroupMessageApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    /**
     * Added as a String exactly as passed, with no parsing or validation.
     */
    public FindGroupMessageApi setIsThanMsgId(String isThanMsgId) {
        addParam("isThanMsgId", isThanMsgId);
        return this;
    }

    public FindGroupMessageApi() {
        setPath("/biz/message/findGroupMessage");
        setParaType(ParamType.JSON);
    }

    public FindGroupMessageApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * The argument endId is sent under the key endSMsgId.
     */
    public FindGroupMessageApi setEndSMsgId(String endId) {
        addParam("endSMsgId", endId);
        return this;
    }
}
