/*
 * Builds a JSON request to /biz/dialogs/delDialog. The chained setters add peerUid, userUid and
 * dialogType as named parameters through addParam.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class ConversationDelApi extends RequestParams {


    /**
     * The path and parameter type are set here, before any setter adds parameters, and no setter
     * changes them.
     */
    public ConversationDelApi() {
        setPath("/biz/dialogs/delDialog");
        setParaType(ParamType.JSON);
    }

    public ConversationDelApi setPeerUid(String peerUid) {
        addParam("peerUid", peerUid);
        return this;
    }

    public ConversationDelApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ConversationDelApi setDialogType(int dialogType) {
        addParam("dialogType", dialogType);
        return this;
    }
}
