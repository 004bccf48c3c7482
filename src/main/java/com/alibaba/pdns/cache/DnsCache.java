/*
 * Keeps one process-wide map from a domain_region key to an entry holding a scheduled refresh, so
 * each persistent-cache domain has at most one pending refresh per region. scheduleRefresh creates
 * the entry and hands a RefreshTask to DelayScheduler. hasValidEntry lets callers skip their own
 * refetch when a refresh is already pending. The map is static, so every DnsCache instance shares
 * it.
 */
package com.alibaba.pdns.cache;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.DnsRecord;
import com.alibaba.pdns.schedule.delay.DelayScheduler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;

public final class DnsCache {

    private static final float ttlRatio = 0.75f;
    /**
     * Keys are domain + "_" + region with no ISP part, so records for the same domain and region
     * under different ISPs share one entry.
     */
    private static final Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Returns the live shared map itself, so changes made through it affect every caller.
     */
    public static Map getCache(){
        return cache;
    }

    public static class CacheEntry {
        public Runnable refreshTask; // scheduled refresh, if any

        private CacheEntry() {
        }
    }

    /** Whether a refresh is already scheduled for the record's domain and region. */
    public static boolean hasValidEntry(DnsRecord dnsRecord) {
        if (dnsRecord == null) {
            return false;
        } else {
            String key = dnsRecord.domain + "_" + dnsRecord.region;
            CacheEntry entry = cache.get(key);
            return entry != null && entry.refreshTask != null;
        }
    }

    /** Schedule a refresh after three quarters of the TTL for persistent cache domains. */
    public void scheduleRefresh(DnsRecord dnsRecord) {
        if (dnsRecord == null) {
            return;
        }
        try{
            String domain = dnsRecord.domain;
            String region = dnsRecord.region;
            int ttl = dnsRecord.ttl;

            String cacheKey = domain + "_" + region;
            Set<String> mPersistentCacheDomains = DNSResolver.mPersistentCacheDomains;
            if (mPersistentCacheDomains != null && mPersistentCacheDomains.size() > 0
                    && mPersistentCacheDomains.contains(domain)) {
                // Locking the map makes the check for an existing task and the scheduling one
                // step, so two concurrent calls for the same key cannot both schedule.
                synchronized (cache) {
                CacheEntry entry = cache.get(cacheKey);
                if (entry != null) {
                    Runnable refreshRunnable = entry.refreshTask;
                    if (refreshRunnable != null) {
                        return;
                    }
                } else {
                    entry = new CacheEntry();
                }

                RefreshTask task = new RefreshTask(this, domain, region, entry);
                entry.refreshTask = task;

                // The delay is 75% of the TTL in milliseconds; a 60-second TTL gives 60 * 0.75 *
                // 1000 = 45000 ms.
                DelayScheduler.schedule(task, (long) (ttl * ttlRatio * 1000));

                if (!cache.containsKey(cacheKey)) {
                    cache.put(cacheKey, entry);
                }
                }
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
    }
}
