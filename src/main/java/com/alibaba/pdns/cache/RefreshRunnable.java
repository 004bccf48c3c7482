/*
 * Runs an asynchronous fetch for the wrapped RefreshTask's host and region, passing 3 where
 * DnsCacheManager passes 2.
 */
package com.alibaba.pdns.cache;

import com.alibaba.pdns.DNSResolver;

class RefreshRunnable implements Runnable{

    final RefreshTask task;

    public RefreshRunnable(RefreshTask task) {
        this.task = task;
    }

    @Override public void run() {
        DNSResolver.getInstance().getPDnsDataAsync(task.host, task.region, 3);
    }
}
