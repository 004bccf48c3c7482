/*
 * Runs at most one background refresh of the connection config at a time, on a single worker
 * thread. startConnectConfigUpdate records the target id and OSS result under the object's lock
 * and submits a FreshConfigTask. A request for a different id cancels the running task, while a
 * repeat for the same id is dropped. The task re-reads currentId and currentOssConfig under the
 * same lock on each pass and calls the manager with isAsync true. It stops on success, on an id
 * change, on interrupt, or when its failure budget is spent.
 */
package com.welnetia.network;

import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.drasano.Logger;

import java.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ConnectConfigUpdater {

    public final String logTag = "NetWork->ConnectConfigUpdater";

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Future<?> future;
    public String currentId;
    public RaceOssResultEntity currentOssConfig;

    public synchronized void startConnectConfigUpdate(String id, RaceOssResultEntity raceOssResultEntity) {
        Logger.discard(logTag, "startConnectConfigUpdate, id= " + id + ", currentId= " + currentId);
        // For the same id with a task still running, the new OSS result is not stored, so the
        // running task keeps the one it started with.
        if (Objects.equals(currentId, id) && future != null && !future.isDone()) {
            // 只有当id和前一次一样，且任务还在执行中，才跳过
            Logger.discard(logTag, "startConnectConfigUpdate failed, pre feature is running");
            return;
        }

        if (!Objects.equals(currentId, id) && future != null && !future.isDone()) {
            Logger.discard(logTag, "startConnectConfigUpdate, pre feature is running, cancel it");
            // cancel(true) interrupts the worker. Because the executor has one thread, the new
            // task starts only after the old one leaves its loop, which it does on the interrupt
            // or on seeing a changed currentId.
            future.cancel(true);
        }

        currentId = id;
        currentOssConfig = raceOssResultEntity;
        future = executor.submit(new FreshConfigTask(id));
    }

    public class FreshConfigTask implements Runnable {

        public final String id;

        public int retryCount = 0;
        public long firstFailureTime = 0;

        public FreshConfigTask(String id) {
            this.id = id;
        }

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                Logger.discard(logTag, "FreshConfigTask keep running, id= " + id + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                RaceOssResultEntity ossConfig;
                // The id check and the config read happen under the updater's lock together. So a
                // task whose id was replaced stops before making another attempt.
                synchronized (ConnectConfigUpdater.this) {
                    if (!Objects.equals(id, currentId)) {
                        Logger.discard(logTag, "FreshConfigTask break, id changed, id= " + id + ", currentId= " + currentId + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                        break;
                    }
                    ossConfig = currentOssConfig;
                }

                try {
                    // Passing isAsync true keeps freshConnectConfig from calling back into
                    // startConnectConfigUpdate. A thrown exception and a null result both count as
                    // failures.
                    ConnectConfigEntity connectConfigEntity = ConnectConfigManager.getInstance().freshConnectConfig(id, ossConfig, true);
                    if (connectConfigEntity != null) {
                        Logger.discard(logTag, "FreshConfigTask break, success, id= " + id + ", currentId= " + currentId + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                        break;
                    } else {
                        recordFailure();
                    }
                } catch (Exception e) {
                    recordFailure();
                }

                // The next attempt starts straight away, with no delay between passes.
                if (!shouldRetry()) {
                    Logger.discard(logTag, "FreshConfigTask break, should not retry, id= " + id + ", currentId= " + currentId + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                    break;
                }
            }
        }

        /**
         * Trace: failures at t, t+1s and t+2s give retryCount 1, 2 and 3, so this returns true,
         * true and false, and the task ends after three attempts. A failure more than five minutes
         * after firstFailureTime resets the window, and the loop tries again.
         */
        public final boolean shouldRetry() {
            if (retryCount == 0) return true;

            // 刚到5分钟，retryCount会清0，然后立即重试
            if (System.currentTimeMillis() - firstFailureTime > TimeUnit.MINUTES.toMillis(5)) {
                retryCount = 0;
                firstFailureTime = 0;
                return true;
            }

            // 5分钟内失败达到3次则不再重试
            return retryCount < 3;
        }

        /**
         * Only the first failure in a window stamps the time, so the five-minute window is
         * measured from it. shouldRetry clears both fields when the window expires.
         */
        public final void recordFailure() {
            retryCount++;
            if (retryCount == 1) {
                // 记录第一次失败的发生时间
                firstFailureTime = System.currentTimeMillis();
            }
        }
    }
}
