/*
 * Holds a second configuration response: version and app identity, three pieces of client
 * certificate material, a merge flag, a ping interval, a storage bucket and a set of endpoints.
 * Endpoints nest in three levels: EndpointsBean has an http and a tcp EndpointBean. Each
 * EndpointBean holds an ipList and a dnsList of NodeInfo entries, and each entry pairs an ip with
 * a sort number. Two fields carry Gson SerializedName keys that differ from their field names.
 * toString walks the whole tree and masks the certificate fields.
 */
package com.dradario.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {

    private String version;
    private String appKey;
    private String appName;
    /**
     * clientCer, clientP12 and clientKey are the three fields that toString reports only as empty
     * or not-empty.
     */
    private String clientCer;
    private String clientP12;
    private String clientKey;
    private EndpointsBean endpoints;
    /**
     * Gson fills this from the JSON key is_merge_version; its accessors are isMerge and setMerge.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;
    /**
     * Gson fills this from ping_interval_second; getInterval returns it without unit conversion.
     */
    @SerializedName("ping_interval_second")
    private int interval;

    /**
     * Printed through the bucket's own toString inside this class's toString.
     */
    private NavConfigEntity.NavBucket bucket;


    public int getInterval() {
        return interval;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getClientP12() {
        return clientP12;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public String getClientCer() {
        return clientCer;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    @Override
    public String toString() {
        // TextUtils.isEmpty treats null and "" alike, so both print empty for the masked fields.
        // endpoints expands through the nested toString methods.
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

    public boolean isMerge() {
        return isMerge;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public void setMerge(boolean isMerge) {
        this.isMerge = isMerge;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }


    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public String getVersion() {
        return version;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Either endpoint set may be null, and toString then prints http=null or tcp=null.
     */
    public static class EndpointsBean implements Serializable {
        private EndpointBean http;
        private EndpointBean tcp;

        public EndpointBean getTcp() {
            return tcp;
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public EndpointBean getHttp() {
            return http;
        }
    }

    /**
     * Only the ip is given at construction, so sort reads 0 until setSort is called.
     */
    public static class NodeInfo implements Serializable {
        private String ip;

        public int getSort() {
            return sort;
        }

        private int sort;

        @Override
        public String toString() {
            return "NodeInfo{" +
                    "ip='" + ip + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        public NodeInfo(String ip) {
            this.ip = ip;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }

    /**
     * Both getters return the stored lists themselves, or null when nothing was set.
     */
    public static class EndpointBean implements Serializable {

        private List<NodeInfo> ipList;

        private List<NodeInfo> dnsList;

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
        }

        public List<NodeInfo> getIpList() {
            return ipList;
        }

        public void setDnsList(List<NodeInfo> dnsList) {
            this.dnsList = dnsList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }

        @Override
        public String toString() {
            // With one entry, toString gives EndpointBean{ipList=[NodeInfo{ip='host', sort=0}],
            // dnsList=null}, since each list prints its NodeInfo elements through their toString.
            return "EndpointBean{" +
                    "ipList=" + ipList +
                    ", dnsList=" + dnsList +
                    '}';
        }
    }
}
