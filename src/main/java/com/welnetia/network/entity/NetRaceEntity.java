/*
 * Describes one race candidate: a URL, a node type tag, a sort value and a trace id that the
 * constructors generate.
 */
package com.welnetia.network.entity;

import com.welnetia.network.util.Utils;

public class NetRaceEntity {
    private String url;
    private String traceId;
    /**
     * Only marks the field. NodeType declares no retention or target, and nothing checks that the
     * value is one of its constants.
     */
    @NodeType
    private String nodeType;
    private int sort;

    @Override
    public String toString() {
        return "NetRaceEntity{" +
                "url='" + url + '\'' +
                ", traceId='" + traceId + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", sort=" + sort +
                '}';
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * Its members are implicitly public static final constants, used as NodeType.DNS, NodeType.IP
     * or NodeType.UNSPECIFIED.
     */
    public @interface NodeType {
        String DNS = "dns";
        String IP = "ip";
        String UNSPECIFIED = "unspecified";
    }

    public String getNodeType() {
        return nodeType;
    }

    /**
     * Leaves sort at its default of 0; use the three-argument constructor or setSort when ordering
     * matters.
     */
    public NetRaceEntity(String url, @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        // Appends the current epoch milliseconds to the UUID from Utils.generateUuid, so a UUID
        // "u" at time 1234 gives "u1234"; setTraceId can replace the result later.
        traceId = Utils.generateUuid() + System.currentTimeMillis();
    }

    public int getSort() {
        return sort;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Works like the two-argument constructor but also stores sort, and it generates the trace id
     * the same way.
     */
    public NetRaceEntity(String url, @NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        traceId = Utils.generateUuid() + System.currentTimeMillis();
    }
}
