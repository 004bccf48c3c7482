/*
 * Describes a JSON call to /biz/group/groupQrcodeShow with a group id, a user uid and an int
 * isShowQrCode, each set by a chained setter. getApi supplies the path and getBodyType a JSON
 * body.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSaveShowQrCodeApi implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * isShowQrCode is an int and goes out as 0 unless setIsShowQrCode is called.
     */
    private int isShowQrCode;
    private String userUid;

    public GroupSaveShowQrCodeApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSaveShowQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSaveShowQrCodeApi setIsShowQrCode(int isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupQrcodeShow";
    }
}
