/*
 * Names the character-account bind endpoint and marks its body as JSON. The user id, account and
 * password fields are what this request object holds for that call.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CharacterAccountBindApi implements IRequestApi, IRequestType {
    private String userUid; // 用户ID
    private String account; // 账号
    private String password; // 密码

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountBind;
    }
}
