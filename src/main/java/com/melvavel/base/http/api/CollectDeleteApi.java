/*
 * Describes the JSON request that removes an item from a user's collection. The item is identified
 * by the user UID and the collect ID, set through chained setters, and the request goes to a path
 * from the Api constants.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CollectDeleteApi implements IRequestApi, IRequestType{

    private String userUid;
    private String collectId;
    private String msgId;
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    @NonNull
    @Override
    public String getApi() {
        return Api.collectDelete;
    }

    public CollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectDeleteApi setCollectId(String collectId) {
        this.collectId = collectId;
        return this;
    }
}
