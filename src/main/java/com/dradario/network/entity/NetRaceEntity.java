/*
 * Carries one URL to be raced, tagged with a node type string and a sort value, and gives each new
 * instance its own trace id.
 */
package com.dradario.network.entity;

import com.dradario.network.util.Utils;

public class NetRaceEntity {
    private String url;
    private String traceId;
    @NodeType
    private String nodeType;
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int sort;
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public NetRaceEntity(String url,  @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        // Appends the current epoch milliseconds to Utils.randomUuid(), so every instance gets a
        // new trace id unless setTraceId replaces it.
        traceId = Utils.randomUuid()+System.currentTimeMillis();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTraceId() {
        return traceId;
    }

    public NetRaceEntity(String url,  @NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort  = sort;
        traceId = Utils.randomUuid()+System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "NetRaceEntity{" +
                "url='" + url + '\'' +
                ", traceId='" + traceId + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", sort=" + sort +
                '}';
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public int getSort() {
        return sort;
    }

    public String getNodeType() {
        return nodeType;
    }

    public @interface NodeType {
        /**
         * 未指定
         */
        String UNSPECIFIED = "unspecified";
        /**
         * DNS 域名
         */
        String DNS = "dns";
        /**
         * IP 地址
         */
        String IP = "ip";
    }
}
