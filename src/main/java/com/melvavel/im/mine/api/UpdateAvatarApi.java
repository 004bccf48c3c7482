/*
 * Builds the JSON request to ApiPath.updateAvatar that sets a user's avatar. Both setters return
 * this so they chain. userUid and avatar become the body keys, so renaming either field changes
 * what the server receives.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateAvatarApi implements IRequestApi, IRequestType {
    private String userUid;
    private String avatar; // 个人头像

    public UpdateAvatarApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UpdateAvatarApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateAvatar;
    }
}
