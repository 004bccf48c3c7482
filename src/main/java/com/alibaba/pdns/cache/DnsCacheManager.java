/*
 * Builds DNS records from resolve responses, stores them in DnsStore under an ISP/domain/region
 * key, and answers lookups with TTL-based expiry. buildRecord copies response items into
 * IpRecords, reuses earlier speed results from the cached record, sorts the IPs and starts
 * asynchronous speed probes. It then asks DnsCache to schedule a refresh and saves the record
 * through saveRecord. getCachedRecord returns some stale records while starting an asynchronous
 * fetch through DNSResolver, and starts an early fetch when a record nears expiry. Ages come from
 * System.nanoTime and are held at zero when DNSResolver.immutableCacheEnable is set.
 */
package com.alibaba.pdns.cache;

import android.text.TextUtils;

import com.alibaba.pdns.CacheKeys;
import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.DnsRecord;
import com.alibaba.pdns.model.IpRecord;
import com.alibaba.pdns.model.RecordStats;
import com.alibaba.pdns.model.ResolveRequest;
import com.alibaba.pdns.pools.ThreadPool;
import com.alibaba.pdns.sort.DefaultIpSorter;
import com.alibaba.pdns.sort.IpSorter;
import com.alibaba.pdns.speed.DefaultSpeedTester;
import com.alibaba.pdns.speed.SpeedTester;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.CopyOnWriteArrayList;

public class DnsCacheManager implements DnsCacheApi {
    /** Age in seconds below which an expired record is still returned
     * while a new query is issued asynchronously.
     */
    public static int freshSeconds = 30;
    /** default ttl */
    public static int defaultTtl = 60;

    /** latency assigned to an ip without speed test result */
    public static int maxLatency = 9999;

    /**
     * Both strategies are set once in the constructor; probe tasks read speedProber from pool
     * threads.
     */
    private volatile IpSorter ipSorter = null;
    private volatile SpeedTester speedProber = null;

    /**
     * Each manager has its own DnsCache, but the entry map inside it is static and shared.
     */
    private final DnsCache dnsCache = new DnsCache();

    public DnsCacheManager() {
        this.ipSorter = new DefaultIpSorter();
        this.speedProber = new DefaultSpeedTester();
    }


    /**
     * Age is in whole seconds, truncated, so 1.9 s gives 1. With immutableCacheEnable set it is
     * always 0, so isExpired is false for any record with a non-negative ttl.
     */
    private int ageSeconds(long queryTimeNs) {
        if (!DNSResolver.immutableCacheEnable) {
            return (int) ((System.nanoTime() - queryTimeNs) / 1E9);
        }
        return 0;
    }

    @Override
    public void recordHit(DnsRecord record) {
        if (record == null) {
            return;
        }
        try{
            RecordStats recordStats = record.stats;
            if (recordStats != null) {
                recordStats.hitCount.incrementAndGet();
                // Each new sample weighs half against the stored average: an rtt of 100 with an
                // average of 60 gives 80.
                recordStats.setAvgRtt((record.rtt + recordStats.getAvgRtt()) / 2f);
                recordStats.setMaxRtt(Math.max(record.rtt, recordStats.getMaxRtt()));
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clear2() {
        DnsStore.clear();
    }

    /**
     * Build DnsRecord
     *
     * @return DnsRecord
     * */
    @Override
    public DnsRecord buildRecord(ResolveRequest request) {
        // Returns null for a missing request or one with no items, and nothing is stored then.
        if (null == request || null == request.items || request.items.length == 0){
            return null;
        }
        // The TTL starts at defaultTtl and is raised to the largest item TTL, so it never falls
        // below defaultTtl: item TTLs of 30 and 120 give 120, and all 30 give 60.
        int ttl = defaultTtl;
        String domain = request.domain;
        String region = request.region;
        String isp = request.isp;

        DnsRecord dnsRecord = new DnsRecord();
        dnsRecord.region = region;
        dnsRecord.isp = isp;
        dnsRecord.domain = domain;
        dnsRecord.rtt = request.rtt;
        dnsRecord.origin = request.origin;
        dnsRecord.extra = request.extra;
        dnsRecord.stats = request.stats;
        dnsRecord.queryTime = System.nanoTime();

        dnsRecord.ipRecords = new CopyOnWriteArrayList<IpRecord>();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Float> speedCachedResults = null;
        if(DNSResolver.isEnableSpeedTest()){
            // Looks up the previous record with breakCache false so its speed results can be
            // reused, but only when its ISP equals the ISP recorded at SDK start-up. This lookup
            // can itself start an asynchronous fetch when the old record is near expiry.
            DnsRecord cachedRecord = getCachedRecord(isp, domain, region, false);
            String curISP = DNSResolver.sdkStartUpISP;
            if (cachedRecord != null && TextUtils.equals(curISP, cachedRecord.isp)) {
                CopyOnWriteArrayList<IpRecord> cachedIps = cachedRecord.ipRecords;
                if (cachedIps != null) {
                    speedCachedResults = new ConcurrentHashMap<>();
                    if (cachedIps.size() > 0) {
                        for (IpRecord ipRecord : cachedIps
                        ) {
                            float speed = ipRecord.speed;
                            speedCachedResults.put(ipRecord.ip, speed);
                        }
                    }
                }
            }
        }

        for (ResolveRequest.ResolveItem item : request.items) {
            if (item == null) {
                continue;
            }

            ttl = Math.max(ttl, item.ttl);
            // Items with an empty ip still raise the TTL but add no IpRecord.
            if (!TextUtils.isEmpty(item.ip)) {
                IpRecord ipRecord = new IpRecord();
                ipRecord.ip = item.ip;
                ipRecord.ttl = item.ttl;
                ipRecord.extra = item.extra;
                ipRecord.port = 80; // default port
                ipRecord.isp = dnsRecord.isp;
                sb.append(ipRecord.ip).append(";");//record ip
                if(DNSResolver.isEnableSpeedTest()) {
                    // set the speed test result to the ip record
                    if (null != speedCachedResults && !speedCachedResults.isEmpty()) {
                        final Float speedBoxing = speedCachedResults.get(item.ip);
                        if (null != speedBoxing) {// speed test result is retrieved
                            ipRecord.speed = speedBoxing;
                        } else {
                            ipRecord.speed = DnsCacheManager.maxLatency;// speed test result haven't been retrieved
                        }
                    }
                }else {
                    ipRecord.speed = DnsCacheManager.maxLatency;
                }
                dnsRecord.ipRecords.add(ipRecord);
            }
        }

        dnsRecord.ttl = ttl;
        // The joined string ends with a separator that is cut off, so "a;b;" becomes "a;b". With
        // no IPs the builder is empty and ips is left unset.
        if(sb.length()>1) {
            dnsRecord.ips = sb.substring(0, sb.length() - 1);//record all ip
        }
        // sort ips by overall performance
        CopyOnWriteArrayList<IpRecord> ipRecords = dnsRecord.ipRecords;
        // Sorting relies on the reused speeds, so it runs only when there were some. probeSpeeds
        // returns at once and updates the same IpRecord objects later, after the record is saved.
        if(null != ipRecords && !ipRecords.isEmpty() && DNSResolver.isEnableSpeedTest()){
            if(null != speedCachedResults && !speedCachedResults.isEmpty()){
                ipSorter.sort(dnsRecord);
            }
            //speed testing
            probeSpeeds(dnsRecord);
        }

        // Only domains listed in DNSResolver.mPersistentCacheDomains get a refresh scheduled here.
        dnsCache.scheduleRefresh(dnsRecord);

        // Save it.
        final String cacheKey = CacheKeys.build(isp, dnsRecord.domain, request.region);
        saveRecord(cacheKey, dnsRecord);
        return dnsRecord;
    }

    @Override
    public void saveRecord(String cacheKey, DnsRecord dnsRecord) {
        // A record with a null or empty origin matches neither branch and is not stored.
        if(dnsRecord != null){
            String origin = dnsRecord.origin;
            if(!TextUtils.isEmpty(origin) && !TextUtils.equals(origin, "localDns")){
                // results not from local DNS are always stored
                DnsStore.put(cacheKey, dnsRecord);
            }
            else if(!TextUtils.isEmpty(origin) && TextUtils.equals(origin, "localDns")){
                // local DNS results only replace a missing entry or one that also came from local DNS
                DnsStore.CachedObject cachedRecord = DnsStore.get(cacheKey);
                // If the stored value is null, the localDns record is not written.
                if(cachedRecord != null){
                    DnsRecord record = (DnsRecord) cachedRecord.getValue();
                    if(record != null){
                        String oldOrigin = record.origin;
                        if(!TextUtils.isEmpty(oldOrigin) && TextUtils.equals(oldOrigin, "localDns")){
                            DnsStore.put(cacheKey, dnsRecord);
                        }
                    }
                }
                else{
                    DnsStore.put(cacheKey, dnsRecord);
                }
            }
        }
    }

    @Override
    public DnsRecord getCachedRecord(String isp2, String domain, String region, boolean breakCache) {
        String cacheKey;
        try {
            // With caching disabled, every lookup clears the resolver and returns null.
            if(!DNSResolver.enableCache){
                DNSResolver.getInstance().clear();
                return null;
            }
            cacheKey = CacheKeys.build(isp2, domain, region);
            long retrieveStartTime = System.nanoTime();
            DnsRecord cachedRecord;
            DnsStore.CachedObject cachedObject = DnsStore.get(cacheKey);
            if (null != cachedObject) {
                cachedRecord = (DnsRecord) cachedObject.getValue();
            } else {
                cachedRecord = null;
            }
            long retrieveEndTime = System.nanoTime();

            // Only records that have an IP list are touched in the store.
            if(null != cachedRecord && null != cachedRecord.ipRecords){
                DnsStore.touch(cacheKey);
            }
            if (null != cachedRecord) {
                // Expired means the age is above ttl. A stale record is still returned, with an
                // asynchronous fetch, when breakCache is set or its age is under freshSeconds;
                // otherwise null is returned. For example, ttl 60, age 70 and breakCache false
                // give null.
                if (isExpired(cachedRecord)) {// expired
                    if (breakCache || isFresh(cachedRecord)) {
                        DNSResolver.getInstance()
                                .getPDnsDataAsync(domain, region, 2);// pull data asynchronously
                    } else {
                        cachedRecord = null;
                    }
                } else {
                    // Near expiry starts an early fetch unless DnsCache already holds a scheduled
                    // refresh for this domain and region, which avoids a second request.
                    if (isNearExpiry(cachedRecord)) {
                        // pull data asynchronously
                        if (!DnsCache.hasValidEntry(cachedRecord)) {
                            DNSResolver.getInstance().getPDnsDataAsync(domain, region, 2);
                        }
                    }
                }
            }
            return cachedRecord;
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public boolean isExpired(DnsRecord dnsRecord){
        // The comparison is strict, so age 60 with ttl 60 is not yet expired.
        return dnsRecord != null && ageSeconds(dnsRecord.queryTime) > dnsRecord.ttl;
    }

    @Override
    public CopyOnWriteArrayList<DnsRecord> getValidRecords() {
        // Returns null, not an empty list, when caching is disabled, after clearing the resolver.
        if(!DNSResolver.enableCache){
            DNSResolver.getInstance().clear();
            return null;
        }
        CopyOnWriteArrayList<DnsRecord> validList = new CopyOnWriteArrayList<DnsRecord> ();
        try{
            DnsRecord dRecord;
            String curISP = DNSResolver.sdkStartUpISP;
            if (DnsStore.getAll() != null) {
                for (DnsStore.CachedObject ca : DnsStore.getAll().values()) {
                    if (ca != null) {
                        dRecord = (DnsRecord) ca.getValue();
                        // Keeps unexpired records whose ISP equals the start-up ISP; records from
                        // another ISP are skipped even when they are still valid.
                        if (dRecord != null && !isExpired(dRecord) && TextUtils.equals(curISP, dRecord.isp)) {
                            validList.add(dRecord);
                        }
                    }
                }
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
        return validList;
    }

    /**
     * Unlike getValidRecords, this includes expired records and records for any ISP.
     */
    @Override
    public CopyOnWriteArrayList<DnsRecord> getAllRecords() {
        if(!DNSResolver.enableCache){
            DNSResolver.getInstance().clear();
            return null;
        }
        CopyOnWriteArrayList<DnsRecord> validList = new CopyOnWriteArrayList<DnsRecord> ();
        try{
            DnsRecord dRecord;
            if (DnsStore.getAll() != null) {
                for (DnsStore.CachedObject ca : DnsStore.getAll().values()) {
                    if (ca != null) {
                        dRecord = (DnsRecord) ca.getValue();
                        if (dRecord != null) {
                            validList.add(dRecord);
                        }
                    }
                }
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
        return validList;
    }

    @Override
    public void clearStatistics() {
        DNSResolver.statisticalMap.clear();
    }

    public boolean isNearExpiry(DnsRecord dnsRecord) {
        if(dnsRecord == null){
            return false;
        }
        int dataAge = ageSeconds(dnsRecord.queryTime);
        long dnsTtl = dnsRecord.ttl;

        // True when the remaining life is under 10% of ttl, with a floor of 1 s: ttl 60 at age 55
        // leaves 5 < 6, true; at age 54 it leaves 6 < 6, false. Any ttl below 10 gives a 1 s
        // window, and expired records also count because the remaining life goes negative.
        return (dnsTtl - dataAge) < Math.max((int)(0.1f * dnsTtl), 1);
    }

    @Override
    public void setTtl(int ttl){
        DnsStore.setTtl(Integer.valueOf(ttl));
    }

    public boolean isFresh(DnsRecord dnsRecord){
        // The age must be strictly below freshSeconds, which is 30 by default.
        return dnsRecord != null && ageSeconds(dnsRecord.queryTime) < DnsCacheManager.freshSeconds;
    }

    /**
     * Starts one pool task per IP and returns without waiting. Results land on the IpRecords in
     * place, so readers may see old or new speeds.
     */
    public void probeSpeeds(DnsRecord dnsRecord) {
        if (null == dnsRecord) {
            return;
        }
        try {
            CopyOnWriteArrayList<IpRecord> ipRecords = dnsRecord.ipRecords;
            if (ipRecords == null || ipRecords.size() < 1) {
                return;
            }

            for (final IpRecord ip : ipRecords
            ) {
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if(ip != null){
                            // The timestamp is taken before the probe, so probeTime marks when it
                            // started.
                            long newTS = System.nanoTime();
                            float currentSpeedValue = speedProber.test(ip.ip, DNSResolver.getSpeedPort());

                            // Any value above -1 counts as success and becomes the speed; -1 or
                            // lower counts as a failure.
                            if (currentSpeedValue >-1) {// successful speed testing
                                ip.speed = currentSpeedValue;
                                ip.probeTime = newTS;
                                // Counters are kept as decimal strings, parsed and rewritten on
                                // each probe, so "3" becomes "4".
                                ip.successCount = String.valueOf(Integer.valueOf(ip.successCount) + 1);
                                ip.lastSuccessTime = String.valueOf(System.currentTimeMillis());
                            } else {// failed speed test

                                // A failure sets 9999, the same value as the default maxLatency
                                // given to IPs with no result.
                                ip.speed = 9999.0f;
                                ip.probeTime = newTS;
                                ip.failCount = String.valueOf(Integer.valueOf(ip.failCount) + 1);
                                ip.lastFailTime = String.valueOf(System.currentTimeMillis());

                            }
                        }
                    }
                });
            } // loop to schedule each speed testing task
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
    }
}
