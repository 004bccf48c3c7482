/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.model;

/** An answer to store: the domain asked and the addresses given. */
public class ResolveRequest {
    public String domain;
    public String region;
    public String isp;
    public float rtt;
    public String origin;
    public String extra;
    public RecordStats stats;
    public ResolveItem[] items;

    public static class ResolveItem {
        public String ip;
        public int ttl;
        public String extra;
    }
}
