/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.model;

/** One address of a record, with its speed-test results. */
public class IpRecord {
    public String ip;
    public int ttl;
    public String extra;
    public int port;
    public String isp;
    /** Connect time in ms; lower is better. */
    public float speed;
    public long probeTime;
    public String successCount = "0";
    public String lastSuccessTime;
    public String failCount = "0";
    public String lastFailTime;
}
