/*
 * JSON request that adds one sticker set, by stickersSetId, to the user's in-use sets. The path
 * and body type are fixed, and chained setters fill the two body fields, which stay null if a
 * setter is skipped.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StickersPackageUsedAddApi implements IRequestApi, IRequestType {
    private String userUid;
    private String stickersSetId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/add";
    }

    public StickersPackageUsedAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageUsedAddApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
