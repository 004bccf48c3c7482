/*
 * Builds the JSON request to "/biz/groupHair/sendHairMessage" that sends one group message. A
 * caller chains setUserUid, setLabelId, setMtype and setBody; body is passed as a single string,
 * and mtype defaults to 0 when setMtype is not called.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSendSendMessageApi implements IRequestApi, IRequestType {


    private String userUid;

    public GroupSendSendMessageApi setBody(String body) {
        this.body = body;
        return this;
    }

    /**
     * Stored as given; no encoding or length check happens here.
     */
    private String body;

    public GroupSendSendMessageApi setMtype(int mtype) {
        this.mtype = mtype;
        return this;
    }

    private int mtype;

    public GroupSendSendMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String labelId;

    public GroupSendSendMessageApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/sendHairMessage";
    }
}
