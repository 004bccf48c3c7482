/*
 * Builds a JSON request to the updateUserGroup path for one group uuid, with an optional new name
 * and an order value, on behalf of the acting user.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetModifyApi implements IRequestApi, IRequestType {
    private String userUid;
    private String ugUuid;
    private String ugName;
    /**
     * Boxed Long, so leaving the order unset sends null rather than 0, unlike a primitive field.
     */
    private Long ugOrder;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SubsetModifyApi setUgOrder(Long ugOrder) {
        this.ugOrder = ugOrder;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/updateUserGroup";
    }

    public SubsetModifyApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }
    /**
     * Stores the new name as given; a null name stays null in the body.
     */
    public SubsetModifyApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }
}
