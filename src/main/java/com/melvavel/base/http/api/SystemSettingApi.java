/*
 * Requests the system settings for one user. setUserUid fills the only request field, which is
 * sent as a JSON body to the fixed path in getApi. The nested SystemSettingInfo is a Serializable
 * holder for the result, with three int flags and plain getters and setters.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * 系统相关配置
 */
public class SystemSettingApi implements IRequestApi, IRequestType {
    /**
     * Stays null unless setUserUid is called before the request is sent.
     */
    private String userUid;

    public SystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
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
        return "/biz/system/getSystemSetByuId";
    }

    /**
     * Holds no logic; each flag is a primitive int, so a flag that is never set reads as 0.
     */
    public static class SystemSettingInfo implements Serializable {
        private int isNewMsgNotify;
        private int isVoiceNotice;
        private int isShakeNotice;

        public int getIsVoiceNotice() {
            return isVoiceNotice;
        }

        public int getIsShakeNotice() {
            return isShakeNotice;
        }

        public int getIsNewMsgNotify() {
            return isNewMsgNotify;
        }

        public void setIsNewMsgNotify(int isNewMsgNotify) {
            this.isNewMsgNotify = isNewMsgNotify;
        }

        public void setIsVoiceNotice(int isVoiceNotice) {
            this.isVoiceNotice = isVoiceNotice;
        }

        public void setIsShakeNotice(int isShakeNotice) {
            this.isShakeNotice = isShakeNotice;
        }
    }
}
