/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.cache;

/** A scheduled refresh of one domain and region; once run, the next refresh may be scheduled. */
class RefreshTask implements Runnable {

    final DnsCache cache;
    final String host;
    final String region;
    final DnsCache.CacheEntry entry;

    RefreshTask(DnsCache cache, String host, String region, DnsCache.CacheEntry entry) {
        this.cache = cache;
        this.host = host;
        this.region = region;
        this.entry = entry;
    }

    @Override
    public void run() {
        entry.refreshTask = null;
        new RefreshRunnable(this).run();
    }
}
