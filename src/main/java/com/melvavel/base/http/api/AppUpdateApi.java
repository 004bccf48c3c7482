/*
 * Describes the request that asks the server for the latest app version, and the shape of its
 * reply. A new instance captures the current language from MultiLanguageUtil when it is built. The
 * caller adds the version through the chained setter, and the fixed platform value 1 goes along
 * with it. The body is sent as JSON to a fixed path. The nested UpdateResult holds the reply, and
 * its store URL getter turns relative paths into full addresses each time it is read.
 */
package com.melvavel.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.jimsdk.utils.NetFilePathConvertor;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * 获取App更新信息
 */
public class AppUpdateApi implements IRequestApi, IRequestType {

    private String version;
    /**
     * 语言
     */
    private String language;
    /**
     * 平台
     */
    private int platform = 1;

    public AppUpdateApi() {
        // The language is read once, here, so an instance built before a language switch keeps
        // sending the old value.
        this.language = MultiLanguageUtil.getInstance().getLanguage();
    }

    public AppUpdateApi setVersion(String version) {
        this.version = version;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/system/v2/getLatestVersion";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Reply model whose store URL is resolved on read rather than on assignment, so setStoreUrl
     * keeps the raw server value.
     */
    public static class UpdateResult implements Serializable {

        private String versionNumber;

        /**
         * 商店地址，非 http 开头的相对路径会被转换为完整地址
         */
        private String storeUrl;

        /**
         * 最新版更新内容
         */
        private String updateDescription;

        /**
         * 提醒类型
         */
        private int reminderType;

        /**
         * 是否强制 true：强制 false：不强制
         */
        private boolean forceUpdate;

        public String getStoreUrl() {
            // A null or empty stored URL gives "" rather than null, so callers can use the result
            // without a null check.
            if (TextUtils.isEmpty(storeUrl))return "";
            // The prefix check also matches "https" and is case-sensitive. A value such as
            // "apps/x.apk" goes to the converter, while one beginning "https" is returned
            // unchanged.
            if (storeUrl.startsWith("http")){
                return storeUrl;
            }
            return NetFilePathConvertor.getInstance().convertPath(storeUrl);
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public int getReminderType() {
            return reminderType;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setReminderType(int reminderType) {
            this.reminderType = reminderType;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }
    }
}
