/*
 * Runs a list of RaceTask on a fixed thread pool, higher priorities first, in one of three modes.
 * executeRace returns the first success and cancels the rest. executeAll waits for every task, and
 * executeAllWithCallback does the same while reporting each task and offering a cancel handle.
 * Each mode wraps every task in a PriorityFuture, which pool threads use to count a CountDownLatch
 * down, and the caller waits on that latch up to the configured timeout. Then the caller cancels
 * the futures and shuts the pool down, so an instance serves a single run. Failures other than
 * RaceException are also appended to the caller's raceFailures list.
 */
package com.dradario.network.race.base;

import com.dradario.network.exception.RaceException;
import com.dradario.network.proxy.ThreadLocalAuthenticator;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
import java.util.stream.Stream;

public class RaceExecutor<T> {

    /**
     * Codes returned by getFailureType. Each failure maps to exactly one, checked in the order
     * CANCELLED, TIMEOUT_INTERRUPT, INTERRUPT, TIMEOUT, OTHER.
     */
    public static class FailureType {
        public static final int TIMEOUT_INTERRUPT = 1;
        public static final int INTERRUPT = 2;
        public static final int TIMEOUT = 3;
        public static final int CANCELLED = 4;
        public static final int OTHER = 5;
    }
    /**
     * Sorted once in the constructor by descending priority, so futures are created and submitted
     * highest first; cancelOtherTasks also walks this list.
     */
    final List<RaceTask<T>> tasks;
    private final long timeout;
    private final TimeUnit timeUnit;
    private final List<RaceFailure> raceFailures;
    /**
     * Start time of each task keyed by its tag, written on the pool thread as the task begins;
     * tasks that share a tag overwrite one entry.
     */
    private final Map<String, Long> taskStartTimes = new ConcurrentHashMap<>();
    final String tag;

    final ExecutorService priorityThreadPool;

    /**
     * raceFailures belongs to the caller; appends go through updateConnectError under a lock on
     * the list itself. The tasks are collected into a new sorted list, so later changes to the
     * passed list are not seen.
     */
    public RaceExecutor(String tag, List<RaceTask<T>> tasks, long timeout,
                        TimeUnit timeUnit,
                        List<RaceFailure> raceFailures) {
        this.tag = "NetWork->" + tag;
        List<RaceTask<T>> list = tasks;
        // Descending order: priorities 1, 5 and 3 become 5, 3, 1. Sorting an ordered stream is
        // stable, so equal priorities keep their input order.
        Stream<RaceTask<T>> sorted = list.stream().sorted((race1, race2) -> Integer.compare(race2.getPriority(), race1.getPriority()));
        this.tasks = sorted.collect(Collectors.toList());
        int processors = Runtime.getRuntime().availableProcessors();
        // Fixed pool with one thread per processor. Tasks up to that count start threads directly,
        // and only the rest wait in the priority queue. The initial queue capacity is at least 1,
        // which PriorityBlockingQueue requires, so an empty task list is accepted.
        this.priorityThreadPool = new ThreadPoolExecutor(
                processors,
                processors,
                0L,
                TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(Math.max(1, tasks.size()), (f1, f2) -> {
                    // Same descending order for queued work. The cast holds because the execute
                    // methods hand the pool only PriorityFuture instances. Tasks beyond the
                    // processor count wait here, so the highest-priority waiting task takes the
                    // next free thread.
                    return Integer.compare(((PriorityFuture) f2).task.getPriority(), ((PriorityFuture) f1).task.getPriority());
                })
        );
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.raceFailures = raceFailures;
    }

    /**
     * Handle that lets another thread stop an executeAllWithCallback run while that run blocks its
     * caller.
     */
    public interface Cancellable {
        void cancel();

        boolean isCancelled();
    }

    /**
     * FutureTask whose result is always null; it keeps its RaceTask so the pool queue's comparator
     * can read the priority.
     */
    public static class PriorityFuture<T> extends FutureTask<Void> {

        final RaceTask<T> task;

        public PriorityFuture(Runnable runnable, Void result, RaceTask<T> task) {
            super(runnable, result);
            this.task = task;
        }
    }


    /**
     * The per-task methods run on pool threads, possibly at the same time. onAllComplete runs once
     * on the thread calling executeAllWithCallback, and not at all after a manual cancel.
     * Exceptions thrown by any of them are logged and swallowed.
     */
    public interface TaskCallback<T> {
        void onTaskComplete(RaceTask<T> task, T result, long costTimeMs);

        void onTaskFailed(RaceTask<T> task, Exception e, long costTimeMs);

        void onAllComplete(EnhancedRaceResult<T> result);
    }


    /**
     * Blocks until every task finishes, the timeout passes, the caller is interrupted, or the
     * handle is cancelled. The latch holds one count per task, and each task's runnable counts it
     * down as it exits.
     */
    public void executeAllWithCallback(TaskCallback<T> callback, Cancellable[] cancellableHolder) {
        if (callback == null) {
            throw new IllegalArgumentException("TaskCallback cannot be null");
        }

        List<T> successResults = Collections.synchronizedList(new ArrayList<>());
        List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        Map<String, TaskMetrics> metrics = new ConcurrentHashMap<>();
        CountDownLatch latch = new CountDownLatch(this.tasks.size());
        AtomicBoolean isCancelled = new AtomicBoolean(false);

        List<PriorityFuture<T>> futures = this.tasks.stream().map(task -> {
            return newCallbackTaskFuture(this, isCancelled, latch, metrics, successResults, callback, failures, task);
        }).collect(Collectors.toList());

        Cancellable cancellable = new Cancellable() {
            @Override
            public void cancel() {
                // compareAndSet turns a repeated or concurrent cancel into a no-op. It also keeps
                // the cleanup after the wait and onAllComplete from running.
                if (isCancelled.compareAndSet(false, true)) {
                    Logger.traceWithTag(tag, "RaceExecutor manually cancelled");
                    for (RaceTask<T> task : tasks) {
                        task.cancel();
                    }
                    for (PriorityFuture<T> future : futures) {
                        future.cancel(true);
                    }
                    priorityThreadPool.shutdownNow();
                    // Drains the latch so the caller blocked in await returns at once instead of
                    // waiting out the timeout. Futures cancelled before they started never count
                    // down on their own.
                    while (latch.getCount() > 0) {
                        latch.countDown();
                    }
                }
            }

            @Override
            public boolean isCancelled() {
                return isCancelled.get();
            }
        };

        // 通过数组参数输出取消句柄
        if (cancellableHolder != null && cancellableHolder.length > 0) {
            // Only slot 0 is used. It is set before any task is submitted, so a thread holding the
            // array can cancel from the start; a null or empty array gets no handle.
            cancellableHolder[0] = cancellable;
        }

        futures.forEach(priorityThreadPool::execute);

        boolean isCompleted = false;
        try {
            // await returns false when the timeout passes first. After a manual cancel it returns
            // true, because the latch was drained.
            isCompleted = latch.await(timeout, timeUnit);

            if (!isCompleted && !isCancelled.get()) {
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag. isCompleted stays false, so no GlobalTimeout entry is
            // added, but the cleanup below still runs.
            Thread.currentThread().interrupt();
        } finally {
            // 超时也要停止所有任务
            if (!isCancelled.get()) {
                // cancel(true) interrupts running tasks and keeps queued ones from starting;
                // futures already done are unaffected.
                futures.forEach(future -> future.cancel(true));
                this.priorityThreadPool.shutdownNow();
            }
        }

        if (!isCompleted && !isCancelled.get()) {
            try {
                // Grace wait of up to one second so interrupted tasks can record their failures
                // and metrics before the result is built. Cancelled queued futures never count
                // down, so this wait can last the full second. If the caller was interrupted, the
                // restored flag makes await throw at once.
                latch.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }


        if (!isCancelled.get()) {
            // The result comes from whichever task added to successResults first, the first to
            // finish, not the highest priority. It is null when none succeeded or when that task
            // returned null.
            T successResult = successResults.isEmpty() ? null : successResults.get(0);
            EnhancedRaceResult<T> finalResult = new EnhancedRaceResult<>(
                    successResult,
                    failures,
                    new ArrayList<>(metrics.values())
            );
            try {
                // An exception from onAllComplete is only logged, so this method still returns
                // normally.
                callback.onAllComplete(finalResult);
            } catch (Exception e) {
                Logger.traceWithTag(tag, "Callback onAllComplete error: " + e.getMessage());
            }
        }
    }

    /**
     * Builds the runnable for one task in callback mode. A task skipped because the run was
     * cancelled still counts down. A result that arrives after cancellation is dropped without
     * metrics or callback. An exception thrown after cancellation, such as one caused by the
     * interrupt, still takes the failure branch and reaches onTaskFailed.
     */
    private static <T> PriorityFuture<T> newCallbackTaskFuture(RaceExecutor<T> raceExecutor, AtomicBoolean isCancelled, CountDownLatch latch, Map<String, TaskMetrics> metrics, List<T> successResults, TaskCallback<T> callback, List<RaceFailure> failures, RaceTask<T> task) {
        return new PriorityFuture<>(() -> {
            if (isCancelled.get()) {
                latch.countDown();
                return;
            }

            long startTime = System.currentTimeMillis();
            raceExecutor.taskStartTimes.put(task.getTag(), startTime);

            try {
                T res = task.execute();
                if (isCancelled.get()) {
                    latch.countDown();
                    return;
                }

                long cost = System.currentTimeMillis() - startTime;
                metrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, true));
                // Added before onTaskComplete, so a callback that throws does not lose the result.
                successResults.add(res);

                try {
                    callback.onTaskComplete(task, res, cost);
                } catch (Exception e) {
                    Logger.traceWithTag(raceExecutor.tag, "Callback onTaskComplete error: " + e.getMessage());
                }

                latch.countDown();
            } catch (Exception e) {
                // Runs only on failure: clears what ThreadLocalAuthenticator holds for this pool
                // thread; the success branch leaves it in place.
                ThreadLocalAuthenticator.clearThreadProxyConfig();

                long cost = System.currentTimeMillis() - startTime;
                metrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, false));
                failures.add(new RaceFailure(task.getTag(), e));
                // Also appends to the shared raceFailures list unless e is a RaceException.
                raceExecutor.updateConnectError(task.getTag(), e);

                try {
                    callback.onTaskFailed(task, e, cost);
                } catch (Exception ex) {
                    Logger.traceWithTag(raceExecutor.tag, "Callback onTaskFailed error: " + ex.getMessage());
                }

                latch.countDown();
            }
        }, null, task);
    }

    /**
     * True when e, or any of up to 10 causes below it, is an InterruptedException or has a message
     * containing "interrupt" or "Interrupt". For example, an IOException wrapping an
     * InterruptedException matches through its cause. The depth limit also ends a cause chain that
     * loops back on itself.
     */
    private static boolean isInterruptException(Exception e) {
        if (e instanceof InterruptedException) {
            return true;
        }

        String msg = e.getMessage();
        if (msg != null) {
            if (msg.contains("interrupt") || msg.contains("Interrupt")) {
                return true;
            }
        }

        Throwable cause = e.getCause();
        int maxDepth = 10;

        while (cause != null && maxDepth > 0) {
            if (cause instanceof InterruptedException) {
                return true;
            }

            String causeMsg = cause.getMessage();
            if (causeMsg != null &&
                    (causeMsg.contains("interrupt") || causeMsg.contains("Interrupt"))) {
                return true;
            }

            cause = cause.getCause();
            maxDepth--;
        }

        return false;
    }

    /**
     * Classifies a failed task. With a 10-second task timeout the threshold is 9500 ms. An
     * InterruptedException after 9600 ms gives TIMEOUT_INTERRUPT, and after 5000 ms gives
     * INTERRUPT. A TimeoutException whose messages never mention interrupt gives TIMEOUT. A null
     * exception gives OTHER.
     */
    public static int getFailureType(Exception e, long costTimeMs, long taskTimeout, TimeUnit unit) {
        if (e == null) {
            return FailureType.OTHER;
        }

        boolean isInterrupt = isInterruptException(e);
        boolean isTimeoutException = e instanceof TimeoutException;

        long taskTimeoutMs = unit.toMillis(taskTimeout);
        // A cost at or above 95% of the timeout counts as reaching it; with a zero timeout every
        // non-negative cost does.
        boolean isNearTimeout = costTimeMs >= taskTimeoutMs * 0.95;

        String className = e.getClass().getSimpleName();
        // Matched by simple class name, so CancellationException, and any class whose simple name
        // contains "Cancellation", takes precedence over every other check.
        if (className.contains("Cancellation")) {
            return FailureType.CANCELLED;
        }

        if (isInterrupt && isNearTimeout) {
            return FailureType.TIMEOUT_INTERRUPT;
        } else if (isInterrupt) {
            return FailureType.INTERRUPT;
        } else if (isTimeoutException) {
            return FailureType.TIMEOUT;
        } else {
            return FailureType.OTHER;
        }
    }

    /**
     * True for TIMEOUT and TIMEOUT_INTERRUPT; an interrupt well before the deadline is not a
     * timeout.
     */
    public static boolean isTimeout(Exception e, long costTimeMs, long taskTimeout, TimeUnit unit) {
        int failureType = getFailureType(e, costTimeMs, taskTimeout, unit);
        return failureType == FailureType.TIMEOUT_INTERRUPT ||
                failureType == FailureType.TIMEOUT;
    }

    /**
     * Uses this executor's overall run timeout as the task timeout.
     */
    public int getFailureType(Exception e, long costTimeMs) {
        return getFailureType(e, costTimeMs, timeout, timeUnit);
    }

    public boolean isTimeout(Exception e, long costTimeMs) {
        int failureType = getFailureType(e, costTimeMs);
        return failureType == FailureType.TIMEOUT_INTERRUPT ||
                failureType == FailureType.TIMEOUT;
    }

    public void executeAllWithCallback(TaskCallback<T> callback) {
        executeAllWithCallback(callback, null);
    }
    /**
     * Blocks until every task has finished or the timeout passes. Unlike the callback mode it has
     * no grace wait, no cancel handle and no per-task notification.
     */
    public EnhancedRaceResult<T> executeAll() {

        List<T> successResults = Collections.synchronizedList(new ArrayList<>());
        List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        Map<String, TaskMetrics> metrics = new ConcurrentHashMap<>();
        CountDownLatch latch = new CountDownLatch(this.tasks.size());

        List<PriorityFuture<T>> futures = this.tasks.stream().map((tx) -> {
            return newAllTaskFuture(this, metrics, successResults, failures, latch, tx);
        }).collect(Collectors.toList());
        futures.forEach(priorityThreadPool::execute);
        boolean isCompleted = false;
        try {
            isCompleted = latch.await(timeout, timeUnit);
            if (!isCompleted) {
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // Cancelling futures that already finished has no effect; this stops stragglers after
            // a timeout or interrupt.
            futures.forEach(future -> future.cancel(true));
            this.priorityThreadPool.shutdownNow();
        }

        // As in the callback mode, the first task to succeed supplies the result, which is null
        // when none did.
        T successResult = successResults.isEmpty() ? null : successResults.get(0);
        return new EnhancedRaceResult<>(
                successResult,
                failures,
                new ArrayList<>(metrics.values())
        );
    }

    /**
     * The finally block counts the latch down once for any exit from execute, so every task that
     * runs to an end releases one count.
     */
    private static <T> PriorityFuture<T> newAllTaskFuture(RaceExecutor<T> raceExecutor, Map<String, TaskMetrics> metrics, List<T> successResults,
                                                          List<RaceFailure> failures, CountDownLatch latch, RaceTask<T> task) {
        return new PriorityFuture<>(() -> {
            long startTime = System.currentTimeMillis();
            raceExecutor.taskStartTimes.put(task.getTag(), startTime);
            try {
                T res = task.execute();
                long cost = System.currentTimeMillis() - startTime;
                metrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, true));
                successResults.add(res);
            } catch (Exception e) {

                ThreadLocalAuthenticator.clearThreadProxyConfig();
                long cost = System.currentTimeMillis() - startTime;
                metrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, false));
                failures.add(new RaceFailure(task.getTag(), e));
                raceExecutor.updateConnectError(task.getTag(), e);
            } finally {
                latch.countDown();
            }
        }, null, task);
    }

    /**
     * Returns as soon as one task succeeds, all tasks have failed, or the timeout passes. The
     * result holds the winner, or null when none won in time.
     */
    public EnhancedRaceResult<T> executeRace() {
        AtomicReference<T> winningResult = new AtomicReference<>();
        AtomicBoolean hasWinner = new AtomicBoolean(false);
        List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        Map<String, TaskMetrics> metrics = new ConcurrentHashMap<>();
        // One slot, released by the first success or by the last failure. No slot when there are
        // no tasks.
        CountDownLatch latch = new CountDownLatch(this.tasks.isEmpty() ? 0 : 1);

        List<PriorityFuture<T>> futures = this.tasks.stream().map((tx) -> {
            return newRaceTaskFuture(this, metrics, hasWinner, winningResult, latch, failures, tx);
        }).collect(Collectors.toList());
        futures.forEach(priorityThreadPool::execute);
        try {
            if (!latch.await(timeout, timeUnit)) {
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {

            // Stops the losing tasks and any task still running or queued, whichever way the wait
            // ended.
            futures.forEach(future -> future.cancel(true));
            this.priorityThreadPool.shutdownNow();
        }

        return new EnhancedRaceResult<>(
                winningResult.get(),
                failures,
                new ArrayList<>(metrics.values())
        );
    }

    /**
     * compareAndSet lets only the first success win; later successes record metrics only. The
     * winner asks the other tasks to cancel before it releases the latch, so they are already
     * stopping when the caller resumes and cancels their futures.
     */
    private static <T> PriorityFuture<T> newRaceTaskFuture(RaceExecutor<T> raceExecutor, Map<String, TaskMetrics> metrics, AtomicBoolean hasWinner, AtomicReference<T> winningResult, CountDownLatch latch, List<RaceFailure> failures, RaceTask<T> task) {
        return new PriorityFuture<>(() -> {
            long startTime = System.currentTimeMillis();
            raceExecutor.taskStartTimes.put(task.getTag(), startTime);
            try {
                T res = task.execute();
                long cost = System.currentTimeMillis() - startTime;
                metrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, true));
                if (hasWinner.compareAndSet(false, true)) {
                    winningResult.set(res);
                    raceExecutor.cancelOtherTasks(task);
                    latch.countDown();
                }
            } catch (Exception e) {
                ThreadLocalAuthenticator.clearThreadProxyConfig();
                long cost = System.currentTimeMillis() - startTime;
                metrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, false));
                failures.add(new RaceFailure(task.getTag(), e));
                raceExecutor.updateConnectError(task.getTag(), e);
                // Releases the caller once every task has failed; with 3 tasks, the third failure
                // makes the size 3. Two threads may both see the full size, which is harmless
                // because counting down a latch at zero does nothing.
                if (failures.size() == raceExecutor.tasks.size()) {
                    latch.countDown();
                }
            }
        }, null, task);
    }

    /**
     * Calls cancel on every task except the winner, matched by identity; their futures are
     * cancelled later by executeRace.
     */
    private void cancelOtherTasks(RaceTask<T> completedTask) {
        this.tasks.forEach((task) -> {
            if (task != completedTask) {
                task.cancel();
            }
        });
    }

    /**
     * RaceException is skipped because BaseRaceTask.updateConnectError creates those and records
     * them itself when isThrow is true. Other exceptions are logged and appended under a lock on
     * the shared list.
     */
    private void updateConnectError(String tag, Exception e) {
        if (e instanceof RaceException) {
            return;
        } else {
            Logger.traceWithTag(this.tag, e.getMessage());
            RaceFailure sameServerFailure = new RaceFailure(tag, e);
            synchronized (this.raceFailures) {
                this.raceFailures.add(sameServerFailure);
            }
        }

    }
}
