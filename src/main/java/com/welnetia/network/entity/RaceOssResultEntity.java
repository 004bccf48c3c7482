/*
 * Holds a configuration result: version, app identity, client credential material in three forms,
 * HTTP and TCP endpoints, a merge flag, a ping interval and a bucket. Gson's SerializedName
 * annotations bind two snake_case JSON keys to differently named fields. The other fields take
 * their JSON keys from their own names. Endpoints nest three levels: EndpointsBean holds one
 * EndpointBean per protocol, and each EndpointBean holds lists of NodeInfo entries. Every class
 * overrides toString for logging, and the outer one hides credential contents.
 */
package com.welnetia.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {

    private String version;
    private String appKey;
    private String appName;
    private String clientCer;
    private String clientP12;
    private String clientKey;
    private EndpointsBean endpoints;
    /**
     * Filled from the JSON key is_merge_version. It is read back through isMerge() and stays false
     * when nothing sets it.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;
    /**
     * Filled from the JSON key ping_interval_second. It stays 0 until set by Gson or setInterval.
     */
    @SerializedName("ping_interval_second")
    private int interval;
    private NavConfigEntity.NavBucket bucket;

    public boolean isMerge() {
        return isMerge;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getClientP12() {
        return clientP12;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public String getVersion() {
        return version;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public String getClientCer() {
        return clientCer;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getClientKey() {
        return clientKey;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a missing certificate prints "empty"
     * rather than "null". Non-credential fields print null as "null", and nested beans print
     * through their own toString.
     */
    @Override
    public String toString() {
        // Credentials are reported only as empty / not-empty
        return "RaceOssResultEntity{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey) ? "empty" : "not-empty") + '\'' +
                ", endpoints=" + endpoints +
                ", isMerge=" + isMerge +
                ", interval=" + interval +
                ", bucket=" + bucket +
                '}';
    }

    public int getInterval() {
        return interval;
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Either protocol entry may be null when the source omits it. Callers reading getHttp or
     * getTcp need to handle that.
     */
    public static class EndpointsBean implements Serializable {
        private EndpointBean http;
        private EndpointBean tcp;

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        public EndpointBean getHttp() {
            return http;
        }

        public EndpointBean getTcp() {
            return tcp;
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }
    }

    /**
     * One reachable node: an address string plus an integer sort value. Nothing in this class
     * orders nodes by sort.
     */
    public static class NodeInfo implements Serializable {
        private String ip;
        private int sort;

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public String toString() {
            return "NodeInfo{" +
                    "ip='" + ip + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        public int getSort() {
            return sort;
        }

        /**
         * The only constructor requires the address, and sort starts at 0 until setSort is called.
         */
        public NodeInfo(String ip) {
            this.ip = ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }
    }

    /**
     * Each getter returns the stored list reference itself, so edits a caller makes to a returned
     * list show up in this object.
     */
    public static class EndpointBean implements Serializable {
        private List<NodeInfo> ipList;
        private List<NodeInfo> dnsList;

        public List<NodeInfo> getIpList() {
            return ipList;
        }

        public void setDnsList(List<NodeInfo> dnsList) {
            this.dnsList = dnsList;
        }

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }

        @Override
        public String toString() {
            // Lists print their elements through NodeInfo.toString. For example, one node with ip
            // "a" and sort 2 gives ipList=[NodeInfo{ip='a', sort=2}], and an unset list prints as
            // null.
            return "EndpointBean{" +
                    "ipList=" + ipList +
                    ", dnsList=" + dnsList +
                    '}';
        }
    }
}
