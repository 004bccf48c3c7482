/*
 * Runs a set of RaceTask instances in parallel and keeps the first successful result. executeRace
 * wraps each task in a PriorityFuture, submits it to a pool sized to the CPU core count, and waits
 * on a latch that the first winner, or the last failure, releases. The winner cancels the other
 * tasks, and on return every future is cancelled and the pool shut down. One executor therefore
 * serves one race, since a shut-down ThreadPoolExecutor rejects new work.
 */
package com.welnetia.network.race.base;

import com.dradario.network.exception.RaceException;
import com.dradario.network.proxy.ThreadLocalAuthenticator;
import com.dradario.network.race.base.RaceTask;
import com.drasano.Logger;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class RaceExecutor<T> {
    /**
     * Start times and metrics are keyed by task tag, so tasks sharing a tag overwrite each other's
     * entry.
     */
    private final Map<String, Long> taskStartTimes = new ConcurrentHashMap<>();
    private final List<RaceTask<T>> tasks;
    private final ExecutorService priorityThreadPool;
    private final String tag;

    private final long timeout;
    private final TimeUnit timeUnit;
    private final List<RaceFailure> raceFailures;    //外部传递的执行失败的 race failure 记录.

    public RaceExecutor(String tag, List<RaceTask<T>> tasks, long timeout, TimeUnit timeUnit, List<RaceFailure> failures) {
        this.tag = "NetWork->" + tag;
        // 按优先级降序排列（值越大优先级越高）
        this.tasks = tasks.stream()
                .sorted((t1, t2) -> Integer.compare(t2.getPriority(), t1.getPriority()))
                .collect(Collectors.toList());

        // One thread per core. Tasks beyond that wait in the queue, highest priority first. The
        // comparator casts, so only PriorityFuture may be submitted. The queue's initial capacity
        // must be at least 1, so an empty task list still gets a capacity of 1.
        int cpuCores = Runtime.getRuntime().availableProcessors();
        PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>(
                Math.max(1, tasks.size()),
                (r1, r2) -> {
                    PriorityFuture<?> f1 = (PriorityFuture<?>) r1;
                    PriorityFuture<?> f2 = (PriorityFuture<?>) r2;
                    return Integer.compare(f2.task.getPriority(), f1.task.getPriority());
                }
        );

        // Core and maximum size are equal and the queue is unbounded, so the pool never grows past
        // cpuCores. The first cpuCores submissions start threads directly, and since tasks arrive
        // already sorted these are the highest-priority ones. Example: with 4 cores and 6 tasks, 4
        // start at once and 2 wait.
        this.priorityThreadPool = new ThreadPoolExecutor(
                cpuCores, cpuCores, 0, TimeUnit.MILLISECONDS, queue);
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.raceFailures = failures;
    }

    /**
     * Carries the task beside the runnable so the queue comparator can read its priority.
     */
    public static class PriorityFuture<T> extends FutureTask<Void> {
        final RaceTask<T> task;

        public PriorityFuture(Runnable runnable, Void result, RaceTask<T> task) {
            super(runnable, result);
            this.task = task;
        }
    }

    /**
     * Compares by reference, so only the winning instance is spared.
     */
    private void cancelOtherTasks(RaceTask<T> winner) {
        tasks.forEach(task -> {
            if (task != winner) {
                task.cancel();
            }
        });
    }

    private void runRaceTask(RaceTask<T> task,
                             Map<String, TaskMetrics> metrics,
                             AtomicBoolean winnerFound,
                             AtomicReference<T> result,
                             CountDownLatch latch,
                             List<RaceFailure> failures) {
        long start = System.currentTimeMillis();
        taskStartTimes.put(task.getTag(), start);

        try {
            T res = task.execute();
            long cost = System.currentTimeMillis() - start;
            metrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, true));

            // Only the first success flips the flag, and later successes still record metrics but
            // cannot replace the result.
            if (winnerFound.compareAndSet(false, true)) {
                result.set(res);
                cancelOtherTasks(task);
                latch.countDown();
            }
        } catch (Exception e) {
            //清除当前线程中的代理配置
            ThreadLocalAuthenticator.clearThreadProxyConfig();
            long cost = System.currentTimeMillis() - start;
            metrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, false));
            failures.add(new RaceFailure(task.getTag(), e));
            updateConnectError(task.getTag(), e);
            // Once every task has failed, the latch is released at once instead of waiting for the
            // timeout. Example: with 3 tasks, the third failure makes the size 3. If two threads
            // both see the full count, the second countDown on a spent latch has no effect.
            if (failures.size() == tasks.size()) {
                latch.countDown();
            }
        }
    }

    private void updateConnectError(String code, Exception e) {
        // RaceException is skipped because BaseRaceTask.updateConnectError creates that type and,
        // when throwError is set, has already added it to a failure list.
        if (e instanceof RaceException) return;
        Logger.traceWithTag(tag, e.getMessage());
        RaceFailure raceFailure = new RaceFailure(code, e);
        synchronized (raceFailures) {
            raceFailures.add(raceFailure);
        }
    }

    public EnhancedRaceResult<T> executeRace() {
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicBoolean winnerFound = new AtomicBoolean(false);
        final List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        final Map<String, TaskMetrics> metrics = new ConcurrentHashMap<>();
        // No slot when there are no tasks, so an empty race returns at once.
        final CountDownLatch latch = new CountDownLatch(tasks.isEmpty() ? 0 : 1);

        List<PriorityFuture<T>> futures = tasks.stream()
                .map(task -> {
                    PriorityFuture<T> future = new PriorityFuture<>(
                            () -> runRaceTask(task, metrics, winnerFound, result, latch, failures),
                            null,
                            task
                    );
                    return future;
                })
                .collect(Collectors.toList());

        futures.forEach(priorityThreadPool::execute);
        try {
            // A false return means neither a winner nor a full set of failures arrived in time.
            if (!latch.await(timeout, timeUnit)) {
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller, and the result still returns with
            // whatever was gathered.
            Thread.currentThread().interrupt();
        } finally {
            // Runs on every path, so queued tasks never start and running ones are interrupted
            // once the race is decided or times out.
            futures.forEach(future -> cancelFuture(future));
            priorityThreadPool.shutdownNow();
        }
        return new EnhancedRaceResult<>(
                result.get(),
                failures,
                new ArrayList<>(metrics.values())
        );
    }

    // 取消Future的辅助方法
    private static void cancelFuture(PriorityFuture<?> future) {
        future.cancel(true);
    }
}
