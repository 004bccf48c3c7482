/*
 * Mirrors a JSON object holding an app key, name and version, client certificate and key strings,
 * a ping interval, merge and idExist flags, a url, and HTTP and TCP endpoint lists. Gson's
 * SerializedName maps two snake-case JSON keys onto differently named fields. Keep on the outer
 * and nested classes keeps minification from removing or renaming them, which reflection-based
 * Gson parsing relies on. EndpointsBean holds one EndpointBean for http and one for tcp, each with
 * an IP list and a DNS list of NodeInfo.
 */
package com.melvavel.jimsdk.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvavel.jimsdk.race.model.NodeInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class OssInfo {

    private String version;
    private String appKey;

    /**
     * Gson fills interval from the JSON key ping_interval_second, so renaming the Java field does
     * not affect parsing while changing the key string does; the key gives the unit as seconds.
     */
    @SerializedName("ping_interval_second")
    private int interval;
    private String appName;
    private String clientCer;
    private String clientP12;
    private String clientKey;
    /**
     * Read from is_merge_version through the accessors isMerge and setMerge; it stays false when
     * the key is absent.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;
    private String url;
    /**
     * Both this class and BootInfo carry an idExist flag; nothing here copies one to the other.
     */
    private boolean idExist;
    /**
     * Null when the JSON has no endpoints object, so check getEndpoints before reaching the http
     * or tcp lists.
     */
    private EndpointsBean endpoints;

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getVersion() {
        return version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getInterval() {
        return interval;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public String getClientP12() {
        return clientP12;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // TextUtils.isEmpty treats both null and an empty string as empty, so an unset certificate
        // and a blank one print the same; interval and isMerge are left out of the text.
        return "OssInfo{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey) ? "empty" : "not-empty") + '\'' +
                ", url='" + url + '\'' +
                ", idExist=" + idExist +
                ", endpoints=" + endpoints +
                '}';
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public String getAppName() {
        return appName;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public String getClientCer() {
        return clientCer;
    }

    public boolean isIdExist() {
        return idExist;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Implements Serializable, unlike the outer OssInfo, so endpoint data can go through Java
     * serialization on its own.
     */
    @Keep
    public static class EndpointsBean implements Serializable {

        private EndpointBean http;
        private EndpointBean tcp;

        public EndpointBean getTcp() {
            return tcp;
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }


        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public EndpointBean getHttp() {
            return http;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        @Keep
        public static class EndpointBean implements Serializable {
            private List<NodeInfo> ipList;
            private List<NodeInfo> dnsList;

            public List<NodeInfo> getDnsList() {
                return dnsList;
            }

            public void setIpList(List<NodeInfo> ipList) {
                this.ipList = ipList;
            }

            @Override
            public String toString() {
                return "EndpointBean{" +
                        "ipList=" + ipList +
                        ", dnsList=" + dnsList +
                        '}';
            }

            public void setDnsList(List<NodeInfo> dnsList) {
                this.dnsList = dnsList;
            }

            public List<NodeInfo> getIpList() {
                return ipList;
            }
        }
    }
}
