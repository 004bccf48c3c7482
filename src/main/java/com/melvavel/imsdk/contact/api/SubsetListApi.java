package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Fetches the user's subsets (user groups) at "/biz/userGroup/list". With lastSyncTime set the
 * server returns only the subsets changed since then, deleted ones with delFlag 1.
 */
public class SubsetListApi implements IRequestApi, IRequestType {
    private String userUid;
    private Long lastSyncTime;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SubsetListApi setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }
}
