/*
 * Builds a LoganExtInfo holding a license id and a direct-connect flag and installs it as the
 * extra data on the Logan helper's config. Each call replaces the previous object, so the last
 * caller wins. One entry point takes both values as arguments; the other reads them from
 * SpManager.
 */
package com.melvavel.jimsdk.http;

import android.text.TextUtils;

import com.melvavel.base.utils.SpManager;
import com.drasano.LoganHelper;

/**
 * <p>简介：保存Logan上传参数</p>
 */
public class LoganExtInfoUtil {
    private static final String TAG = "『IM-OSS』";

    /**
     * 将licenseId和直连状态保存到Logan上
     */
    public static void logConnectInfo(String licenseId,boolean isDirectConnect) {
        LoganExtInfo loganExtInfo = new LoganExtInfo();
        loganExtInfo.setLicenseId(licenseId);
        loganExtInfo.setDirectConnect(isDirectConnect);
        LoganHelper.getInstance().getConfig().setExtra(loganExtInfo);
    }

    /**
     * 将licenseId保存到Logan上
     */
    public static void logLicenseInfo() {
        try {
            // 保存licenseId
            LoganExtInfo loganExtInfo = new LoganExtInfo();
            loganExtInfo.setLicenseId(SpManager.getInstance().getEnterpriseId());
            // An empty or null enterprise id gets a placeholder label and leaves the
            // direct-connect flag at its default false, because the flag is only read from
            // SpManager when an id exists.
            if(TextUtils.isEmpty(loganExtInfo.getLicenseId())){
                loganExtInfo.setLicenseId("未知企业号/IP/域名");
            }else{
                loganExtInfo.setDirectConnect(SpManager.getInstance().isDirectConnect());
            }
            LoganHelper.getInstance().getConfig().setExtra(loganExtInfo);
        } catch (Exception e) {}
    }

    /**
     * Plain holder handed to Logan. toString prints both fields, and the flag has a setter but no
     * getter.
     */
    public static class LoganExtInfo {
        private String licenseId;
        private boolean isDirectConnect;

        public LoganExtInfo() {
        }

        public void setDirectConnect(boolean directConnect) {
            isDirectConnect = directConnect;
        }

        public String getLicenseId() {
            return licenseId;
        }

        public void setLicenseId(String licenseId) {
            this.licenseId = licenseId;
        }

        @Override
        public String toString() {
            return "LoganExtInfo{" +
                    "licenseId='" + licenseId + '\'' +
                    ", isDirectConnect=" + isDirectConnect +
                    '}';
        }
    }

}
