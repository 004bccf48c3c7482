/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.schedule.delay;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs a task once after a delay, on a daemon thread. */
public final class DelayScheduler {

    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "pdns-delay");
        thread.setDaemon(true);
        return thread;
    });

    private DelayScheduler() {
    }

    public static void schedule(Runnable task, long delayMs) {
        scheduler.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
