/*
 * Carries the outcome of a connectivity check: an overall success flag and a list of per-step
 * ConnectCheckResultEntity records. Each record holds a success flag, a type code, a URL, a status
 * code and the elapsed time. The public type codes fall into separate numeric bands: network
 * permission and connectivity 4097–4115, DNS 8193–8210, navigation 12289–12310 and server checks
 * 16385–16387. getHideUrl gives a masked form of the URL for display or logging.
 */
package com.dradario.network.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * 连接校验结果数据实体类
 */
public class CheckBaseEntity {
    private boolean success;
    /**
     * Null until setResultList is called; getResultList returns the same list object and does not
     * copy it.
     */
    private List<ConnectCheckResultEntity> resultList;

    public List<ConnectCheckResultEntity> getResultList() {
        return resultList;
    }

    @Override
    public String toString() {
        return "CheckBaseEntity{" +
                "success=" + success +
                ", resultList=" + resultList +
                '}';
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResultList(List<ConnectCheckResultEntity> resultList) {
        this.resultList = resultList;
    }

    public static class ConnectCheckResultEntity {
        // 网络检查成功类型
        public static int TYPE_NETWORK_SUCCESS_PERMISSIONS = 4097;//网络权限
        public static int TYPE_NETWORK_SUCCESS_INTERNET = 4098;//外网权限
        public static int TYPE_NETWORK_SUCCESS_CONNECT = 4099;//网络联通
        // 网络检查失败类型
        public static int TYPE_NETWORK_FAIL_PERMISSIONS = 4113;//网络权限
        public static int TYPE_NETWORK_FAIL_INTERNET = 4114;//外网权限
        public static int TYPE_NETWORK_FAIL_CONNECT = 4115;//网络联通
        //服务端数据校验结果
        public static int TYPE_SERVER_SUCCESS = 16385;//ok
        public static int TYPE_SERVER_UNCONNECT = 16386;//服务不可用
        public static int TYPE_SERVER_KEY = 16387;//秘钥错误
        // DNS 检查成功类型
        public static int TYPE_DNS_SUCCESS_MAIN = 8193;//主要 DNS 服务器成功
        public static int TYPE_DNS_SUCCESS_BACKUP = 8194;//备用 DNS 服务器成功
        // DNS 检查失败类型
        public static int TYPE_DNS_FAIL_MAIN = 8209;//主要 DNS 服务器失败
        public static int TYPE_DNS_FAIL_BACKUP = 8210;//备用 DNS 服务器失败
        // 导航状态校验成功类型
        public static int TYPE_NAV_SUCCESS_NORMAL = 12289;//正常（非兜底导航）
        public static int TYPE_NAV_SUCCESS_FALLBACK = 12290;//兜底导航
        // 导航校验失败类型（正常导航）
        public static int TYPE_NAV_FAIL_NORMAL_DISABLED = 12305;//正常（导航关闭）
        public static int TYPE_NAV_FAIL_NORMAL_TIMEOUT = 12306;//正常（超时）
        public static int TYPE_NAV_FAIL_NORMAL_STATE_CODE = 12307;//正常（响应状态码错误）
        // 导航校验失败类型（兜底导航）
        public static int TYPE_NAV_FAIL_FALLBACK_DISABLED = 12308;//兜底（已关闭）
        public static int TYPE_NAV_FAIL_FALLBACK_TIMEOUT = 12309;//兜底（超时）
        public static int TYPE_NAV_FAIL_FALLBACK_STATE_CODE = 12310;//兜底（响应状态码错误）


        private boolean success;
        private String url;
        private String statusCode;
        private int type;
        /**
         * Elapsed time of the check; the unit is whatever the caller passes to setTimeConsuming.
         */
        private long timeConsuming;//接口耗时

        public void setUrl(String url) {
            this.url = url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        /**
         * A record built this way starts with success false, type 0 and null url and statusCode
         * until the setters run.
         */
        public ConnectCheckResultEntity() {

        }

        /***
         * 去掉端口后保留前3个、后3个字符，中间用***隐藏
         */
        public String getHideUrl() {
            // A null or empty url is returned unchanged.
            String url = this.url;
            try {
                if (TextUtils.isEmpty(url))
                    return url;
                // Every colon followed by digits is removed, wherever it appears in the string.
                url = url.replaceAll(":\\d+", "");
                int len = url.length();
                // URLs shorter than six characters after stripping are returned without masking.
                if (len < 6) {
                    return url;
                }
                String pre = url.substring(0, 3);
                String end = url.substring(len - 3);
                // Example: "host.test:8080" becomes "host.test" (9 characters), giving
                // "hos***est".
                return pre + "***" + end;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when an exception is caught; it returns the original url, port
            // included.
            return this.url;
        }

        @Override
        public String toString() {
            return "ConnectCheckResultEntity{" +
                    "type=" + type +
                    ", success=" + success +
                    ", url='" + url + '\'' +
                    ", statusCode='" + statusCode + '\'' +
                    ", timeConsuming=" + timeConsuming +
                    '}';
        }

        public void setTimeConsuming(long timeConsuming) {
            this.timeConsuming = timeConsuming;
        }

        public String getStatusCode() {
            return statusCode;
        }

        /**
         * Sets only success and type; url, statusCode and timeConsuming keep their defaults until
         * set.
         */
        public ConnectCheckResultEntity(boolean success, int resultType) {
            this.success = success;
            this.type = resultType;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public long getTimeConsuming() {
            return timeConsuming;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

    }
}
