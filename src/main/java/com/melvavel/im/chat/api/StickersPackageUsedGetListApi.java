/*
 * Form request that lists the sticker sets a user already uses, with no paging fields. The caller
 * sets the user uid and a last update time through chained setters, and lastUpdateTime stays 0 if
 * its setter is not called.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StickersPackageUsedGetListApi implements IRequestApi, IRequestType {
    private String userUid;
    private long lastUpdateTime;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findYetUseList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public StickersPackageUsedGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageUsedGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }
}
