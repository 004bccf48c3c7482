/*
 * Builds a JSON request to /biz/message/findSingleMessage. Each setter adds one parameter under
 * its own key through addParam and returns this for chaining. Paging comes from pageStart,
 * pageNumber and pageSize, message bounds from sMsgId, isThanMsgId and endSMsgId, and the parties
 * from userUid and fromUid.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class FindSingleMessageApi extends RequestParams {

    public FindSingleMessageApi setPageStart(int start) {
        addParam("pageStart", start);
        return this;
    }

    public FindSingleMessageApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public FindSingleMessageApi() {
        setPath("/biz/message/findSingleMessage");
        setParaType(ParamType.JSON);
    }

    public FindSingleMessageApi setIsThanMsgId(String isThanMsgId) {
        addParam("isThanMsgId", isThanMsgId);
        return this;
    }

    /**
     * The argument endId is sent under the key endSMsgId.
     */
    public FindSingleMessageApi setEndSMsgId(String endId) {
        addParam("endSMsgId", endId);
        return this;
    }

    /**
     * The key keeps the lower-case leading s of sMsgId, which matches the setter name.
     */
    public FindSingleMessageApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    public FindSingleMessageApi setFromUid(String fromUid) {
        addParam("fromUid", fromUid);
        return this;
    }

    public FindSingleMessageApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public FindSingleMessageApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }
}
