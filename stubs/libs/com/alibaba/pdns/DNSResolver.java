/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns;

import com.alibaba.pdns.cache.DnsCacheManager;
import com.alibaba.pdns.cache.DnsStore;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.RecordStats;
import com.alibaba.pdns.model.ResolveRequest;
import com.alibaba.pdns.pools.ThreadPool;

import java.net.InetAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The resolver: settings the cache reads, and asynchronous lookups that store their answer as a
 * record in the cache. Lookups go through the system resolver.
 */
public class DNSResolver {

    /** Domains whose records are refreshed before they expire. */
    public static Set<String> mPersistentCacheDomains = new CopyOnWriteArraySet<>();
    /** When set, cached records never age. */
    public static boolean immutableCacheEnable = false;
    public static boolean enableCache = true;
    /** The network operator at start; speed results are reused only for the same one. */
    public static String sdkStartUpISP = "";
    /** Lookup counts per domain. */
    public static final Map<String, Integer> statisticalMap = new ConcurrentHashMap<>();

    private static boolean enableSpeedTest = false;
    private static int speedPort = 80;

    private static final DNSResolver INSTANCE = new DNSResolver();

    private final DnsCacheManager cacheManager = new DnsCacheManager();

    private DNSResolver() {
    }

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public static boolean isEnableSpeedTest() {
        return enableSpeedTest;
    }

    public static int getSpeedPort() {
        return speedPort;
    }

    /** Looks the domain up on the pool and stores the answer; type says why (2 = stale, 3 = refresh). */
    public void getPDnsDataAsync(final String domain, final String region, final int type) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long start = System.nanoTime();
                    InetAddress[] addresses = InetAddress.getAllByName(domain);
                    ResolveRequest request = new ResolveRequest();
                    request.domain = domain;
                    request.region = region;
                    request.isp = sdkStartUpISP;
                    request.origin = "localDns";
                    request.extra = String.valueOf(type);
                    request.rtt = (System.nanoTime() - start) / 1e6f;
                    request.stats = new RecordStats();
                    request.items = new ResolveRequest.ResolveItem[addresses.length];
                    for (int i = 0; i < addresses.length; i++) {
                        ResolveRequest.ResolveItem item = new ResolveRequest.ResolveItem();
                        item.ip = addresses[i].getHostAddress();
                        item.ttl = DnsCacheManager.defaultTtl;
                        request.items[i] = item;
                    }
                    statisticalMap.merge(domain, 1, Integer::sum);
                    cacheManager.buildRecord(request);
                } catch (Exception e) {
                    if (Logger.IS_DEBUG) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /** Empties the record cache. */
    public void clear() {
        DnsStore.clear();
    }
}
