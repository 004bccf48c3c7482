/*
 * Request for removing one user's collected stickers. The HTTP library reads the fixed path and
 * JSON body type, and sends the fields filled through the chained setters.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class StickersCollectDeleteApi implements IRequestApi, IRequestType{

    /**
     * Ids of the collected stickers to remove, sent as a JSON array in the body.
     */
    private List<String> idList;
    private String userUid;
    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/remove";
    }

    public StickersCollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public StickersCollectDeleteApi setIdList(List<String> idList) {
        this.idList = idList;
        return this;
    }
}
