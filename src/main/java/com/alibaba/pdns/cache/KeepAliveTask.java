/*
 * Runs DnsStore.init once, then sleeps in keepAliveInterval steps forever; interruptions are only
 * logged in debug mode and never end the loop.
 */
package com.alibaba.pdns.cache;

import com.alibaba.pdns.log.Logger;

class KeepAliveTask implements Runnable {

    @Override
    public void run() {
        DnsStore.init();
        while (true) {
            try {
                Thread.sleep(DnsStore.keepAliveInterval);
            } catch (InterruptedException e) {
                if (Logger.IS_DEBUG) {
                    e.printStackTrace();
                }
            }
        }
    }

    public KeepAliveTask() {
    }
}
