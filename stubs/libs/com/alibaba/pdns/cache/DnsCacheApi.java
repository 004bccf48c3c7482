/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.cache;

import com.alibaba.pdns.model.DnsRecord;
import com.alibaba.pdns.model.ResolveRequest;

import java.util.concurrent.CopyOnWriteArrayList;

/** What the record cache offers. */
public interface DnsCacheApi {
    void recordHit(DnsRecord record);

    void clear2();

    DnsRecord buildRecord(ResolveRequest request);

    void saveRecord(String cacheKey, DnsRecord dnsRecord);

    DnsRecord getCachedRecord(String isp, String domain, String region, boolean breakCache);

    boolean isExpired(DnsRecord dnsRecord);

    CopyOnWriteArrayList<DnsRecord> getValidRecords();

    CopyOnWriteArrayList<DnsRecord> getAllRecords();

    void clearStatistics();

    void setTtl(int ttl);
}
