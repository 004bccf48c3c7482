/*
 * JSON request that removes one sticker set, by stickersSetId, from the user's in-use sets. It has
 * the same fields and body type as StickersPackageUsedAddApi and differs only in its remove path;
 * either field stays null if its setter is skipped.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StickersPackageUsedDeleteApi implements IRequestApi, IRequestType {
    private String userUid;
    private String stickersSetId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public StickersPackageUsedDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageUsedDeleteApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/remove";
    }
}
