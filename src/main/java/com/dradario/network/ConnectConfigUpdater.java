/*
 * Keeps at most one connect-config fetch alive per appId and region and runs it on a single
 * background thread, retrying failed fetches with a capped backoff. startConnectConfigUpdate
 * stores the target appId and region, cancels any live task for another target and submits a new
 * FreshConfigTask. stopConnectConfigUpdate cancels the task and clears the target. The task reads
 * the owner's appId and region on each loop pass and stops once they no longer match its own. That
 * makes those two fields the shared state between the caller threads and the worker thread.
 */
package com.dradario.network;

import com.drasano.Logger;

import java.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 连接配置刷新器，
 * 拉取配置失败时按退避策略重试
 */
public class ConnectConfigUpdater {

    /**
     * Handle of the last submitted FreshConfigTask, or null after stop; start uses it to tell
     * whether a task is still live.
     */
    public Future<?> task;
    public String appId;
    public String region;
    public final String logTag = "NetWork->ConnectConfigUpdater";
    /**
     * With a single worker thread, a new task waits in the queue until the cancelled one actually
     * leaves its loop.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 启动配置刷新任务；同一 appId 和 region 的任务仍在运行时不重复启动
     */
    public synchronized void startConnectConfigUpdate(String appId, String region) {
        Logger.discard(logTag, "startConnectConfigUpdate, appId=" + appId + ", region=" + region);
        // Objects.equals treats two nulls as equal, but after stop the task is null, so the next
        // start always submits a fresh task.
        if (Objects.equals(this.appId, appId) && Objects.equals(this.region, region) && task != null && !task.isDone()) {
            return;
        }
        if (task != null && !task.isDone()) {
            // cancel(true) interrupts the worker; the loop condition or the backoff sleep sees the
            // interrupt and the old task ends.
            task.cancel(true);
        }
        // The target is updated before submitting, so the new task's first validity check passes
        // and any old task still running sees a mismatch and breaks.
        this.appId = appId;
        this.region = region;
        FreshConfigTask freshConfigTask = new FreshConfigTask();
        freshConfigTask.appId = appId;
        freshConfigTask.region = region;
        freshConfigTask.owner = this;
        task = executor.submit(freshConfigTask);
    }

    /**
     * 停止配置刷新任务
     */
    public synchronized void stopConnectConfigUpdate() {
        Logger.discard("NetWork->ConnectConfigUpdater", "stopConnectConfigUpdate");
        if (task != null) {
            task.cancel(true);
        }
        // Nulling appId and region also makes a still-running task fail its next validity check
        // against the owner.
        task = null;
        appId = null;
        region = null;
    }

    /**
     * Read by FreshConfigTask on the worker thread to compare against its own target; these
     * accessors do not take the updater's lock.
     */
    public static String getRegion(ConnectConfigUpdater updater) {
        return updater.region;
    }

    public static String getAppId(ConnectConfigUpdater updater) {
        return updater.appId;
    }

    /**
     * 连接配置刷新任务，内部实现
     */
    public class FreshConfigTask implements Runnable {
        /**
         * appId and region are copied in at submit time and stay fixed for the task's life; they
         * are compared to the owner's current values.
         */
        public String appId;//appId
        public String region;//region
        /**
         * Number of failures since the first failure or since the last five-minute reset;
         * firstFailureTime is 0 while no failure is recorded.
         */
        public int retryCount;//失败次数
        public long firstFailureTime;//记录第一次失败的时间戳
        public ConnectConfigUpdater owner;

        @Override
        public void run() {
            // The loop ends on interrupt, when the owner's target changes, on a successful fetch,
            // when shouldRetry refuses, or when the backoff sleep is interrupted.
            while (!Thread.currentThread().isInterrupted()) {
                Logger.discard(logTag, "FreshConfigTask keep running, appId=" + appId
                        + ", region=" + region + ", retryCount=" + retryCount + ", firstFailureTime=" + firstFailureTime);

                // 检查当前任务是否仍然有效
                if (!Objects.equals(this.appId, ConnectConfigUpdater.getAppId(owner)) || !Objects.equals(this.region, ConnectConfigUpdater.getRegion(owner))) {
                    Logger.discard(logTag, "FreshConfigTask break, task changed, appId=" + appId
                            + ", currentAppId=" + ConnectConfigUpdater.getAppId(owner) + ", region=" + region + ", currentRegion=" + ConnectConfigUpdater.getRegion(owner));
                    break;
                }

                // A fetch counts as successful only when fetchConnectConfig returns non-null; a
                // thrown exception is handled as a failure.
                boolean success;
                try {
                    // 拉取配置的具体业务处理
                    success = ConnectConfigManager.getInstance().fetchConnectConfig(appId, region, true) != null;
                    // 如果失败，记录失败

                    if (!success) {
                        // The failure is counted before shouldRetry runs, so the retry limit
                        // already includes the current attempt.
                        recordFailure();
                    }
                } catch (Exception e) {
                    Logger.traceWithTag(logTag, "FreshConfigTask exception, appId=" + appId + ", e=" + e);
                    success = false;
                    // 记录失败
                    recordFailure();
                }

                // 拉取成功则结束
                if (success) {
                    Logger.discard(logTag, "FreshConfigTask break, success, appId=" + appId
                            + ", region=" + region + ", retryCount=" + retryCount);
                    break;
                } else {
                    // 检查是否应该重试
                    if (shouldRetry()) {
                        // 计算指数退避延迟
                        long delay = computeBackoffDelay();
                        try {
                            // Traced delays: after failure 1 retryCount is 1 and the sleep is
                            // 1000ms; after failure 2 it is 2 and the sleep is 2000ms; after
                            // failure 3 within five minutes shouldRetry returns false. After a
                            // reset, max(0,1)-1 gives 1000ms, and the 4000ms cap is never reached
                            // within one window.
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                            // Sleep clears the interrupt flag when it throws, so the flag is set
                            // again before leaving the loop.
                            Thread.currentThread().interrupt();
                            break;
                        }
                    } else {
                        Logger.discard(logTag, "FreshConfigTask break, should not retry, appId=" + appId
                                + ", region=" + region + ", retryCount=" + retryCount + ", firstFailureTime=" + firstFailureTime);
                        break;
                    }
                }
            }
        }

        /**
         * 检查是否应该重试
         * 重试条件：
         * 1.尚无失败记录时重试
         * 2.第一次失败后，5分钟内（含5分钟）失败少于3次时重试
         * 3.第一次失败超过5分钟后，重试次数重置为0并重试
         */
        public final boolean shouldRetry() {
            // In run this method is only reached after recordFailure, so retryCount is at least 1
            // there unless a reset happened.
            if (retryCount == 0) {//尚无失败记录
                return true;
            }
            // Example: failures at t, t+1s and t+3s give retryCount 3 with a gap under five
            // minutes, so it returns false. If the first failure was six minutes ago, the count
            // resets and a retry follows.
            long timeDiff = System.currentTimeMillis() - firstFailureTime;
            if (timeDiff > TimeUnit.MINUTES.toMillis(5)) {
                //首次失败超过5分钟后，重置
                retryCount = 0;
                // With the count back at 0, the next recordFailure takes it to 1 and stamps a new
                // first-failure time.
                firstFailureTime = 0;
                return true;
            } else if (retryCount >= 3) {
                //超过最大重试次数,5分钟内
                return false;
            } else {
                return true;
            }
        }

        /**
         * 计算指数退避延迟（第一次失败后，间隔1秒）
         */
        public final long computeBackoffDelay() {
            // 基础延迟 1000ms，指数增长，最大4000ms
            return Math.min((1L << (Math.max(retryCount, 1) - 1)) * 1000, 4000);
        }

        /**
         * 记录失败信息
         */
        public final void recordFailure() {
            // Each call adds one failure to the count; only the call that brings the count to 1
            // stamps firstFailureTime.
            retryCount++;
            if (retryCount == 1) {//首次错误
                firstFailureTime = System.currentTimeMillis();
            }
        }
    }

}
