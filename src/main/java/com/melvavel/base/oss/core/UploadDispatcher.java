/*
 * Queues AsyncCalls and starts them on a shared thread pool, keeping at most maxRequests running.
 * enqueue adds a call to the ready deque and promotes. Each finished call comes back through
 * onCallFinished, which removes it from the running deque, promotes waiting calls, and runs
 * idleCallback once nothing is left running. Deque changes happen under the instance lock, while
 * the hand-off to the executor happens outside it.
 */
package com.melvavel.base.oss.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadDispatcher {
    private int maxRequests;

    private int maxRequestsPerHost;

    private Runnable idleCallback;

    private ExecutorService executor;

    private final Deque<RealBaseUploader.AsyncCall> readyAsyncCalls;

    private final Deque<RealBaseUploader.AsyncCall> runningAsyncCalls;

    private final Deque<RealBaseUploader> runningSyncCalls;

    public UploadDispatcher() {
        // This value of 64 caps runningAsyncCalls in promoteCalls.
        this.maxRequests = 64;
        this.maxRequestsPerHost = 5;
        this.readyAsyncCalls = new ArrayDeque<>();
        this.runningAsyncCalls = new ArrayDeque<>();
        this.runningSyncCalls = new ArrayDeque<>();
    }

    public void enqueue(RealBaseUploader.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
        }
        promoteCalls();
    }

    private void finish(Deque<RealBaseUploader.AsyncCall> calls, RealBaseUploader.AsyncCall call) {
        Runnable idleCallback;
        synchronized (this) {
            // A call that is finished twice, or that was never running, hits this AssertionError
            // on the thread that reported it.
            if (!calls.remove(call))
                throw new AssertionError("Call wasn't in-flight!");
            idleCallback = this.idleCallback;
        }

        // Finishing frees a slot, so waiting calls are promoted before the idle check.
        boolean isRunning = promoteCalls();

        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }

    public synchronized int runningCallsCount() {
        return this.runningAsyncCalls.size() + this.runningSyncCalls.size();
    }

    private boolean promoteCalls() {
        List<RealBaseUploader.AsyncCall> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            for (Iterator<RealBaseUploader.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                RealBaseUploader.AsyncCall asyncCall = i.next();
                // Stops at the cap and leaves the rest queued in order; for example, with 70
                // enqueued at once, 64 start and 6 wait, and each finish frees one slot for the
                // next.
                if (runningAsyncCalls.size() >= maxRequests) break;
                i.remove();

                executableCalls.add(asyncCall);
                runningAsyncCalls.add(asyncCall);
            }
            isRunning = runningCallsCount() > 0;
        }

        // Started after the lock is released; executeOn can fail and call onCallFinished, which
        // re-enters finish and promoteCalls.
        for (RealBaseUploader.AsyncCall asyncCall : executableCalls) {
            asyncCall.executeOn(getExecutorService());
        }

        return isRunning;
    }

    public synchronized ExecutorService getExecutorService() {
        if (executor == null) {
            // Created lazily with no core threads, no thread limit, a 60 s idle keep-alive and a
            // SynchronousQueue, so each hand-off reuses an idle thread or starts a new one; the
            // cap of 64 comes only from promoteCalls.
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue(), this.createThreadFactory("Uploader Dispatcher", false));
        }
        return executor;
    }

    private ThreadFactory createThreadFactory(final String name, final boolean daemon) {
        return runnable -> newThread(name, daemon, runnable);
    }

    private static Thread newThread(String name, boolean daemon, Runnable runnable) {
        Thread result = new Thread(runnable, name);
        // Non-daemon threads named "Uploader Dispatcher", which AsyncCall renames while a call
        // runs.
        result.setDaemon(daemon);
        return result;
    }

    public void onCallFinished(RealBaseUploader.AsyncCall call) {
        finish(runningAsyncCalls, call);
    }
}
