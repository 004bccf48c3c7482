/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.model;

import java.util.concurrent.CopyOnWriteArrayList;

/** A resolved domain: its addresses, ttl in seconds and when it was asked (System.nanoTime()). */
public class DnsRecord {
    public String domain;
    public String region;
    public String isp;
    public int ttl;
    public float rtt;
    public String origin;
    public String extra;
    public RecordStats stats;
    public long queryTime;
    public CopyOnWriteArrayList<IpRecord> ipRecords;
    /** The addresses joined with ";". */
    public String ips;
}
