/*
 * Sends one user's notification settings as a JSON request to ApiPath.updateSystemSetting. The
 * new-message, voice and vibration switches are set through chained setters. Any switch left unset
 * stays null in this object.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateSystemSettingApi implements IRequestApi, IRequestType {

    /**
     * The switches are Strings, not booleans, so the body carries whatever text the caller passes,
     * and no value is checked here.
     */
    private String isNewMsgNotify;
    private String isVoiceNotice;
    private String isShakeNotice;
    private String userUid;

    public UpdateSystemSettingApi setIsNewMsgNotify(String isNewMsgNotify) {
        this.isNewMsgNotify = isNewMsgNotify;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateSystemSetting;
    }

    public UpdateSystemSettingApi setIsVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
        return this;
    }

    public UpdateSystemSettingApi setIsShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
        return this;
    }

    public UpdateSystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
