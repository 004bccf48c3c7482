/*
 * Holds three lazily created, process-wide executors: a general pool of 5 threads and IO and group
 * pools of 10. Each pool wraps a ThreadPoolExecutor that is itself built on the first execute
 * call. Callers get a pool through its getter, which builds it once under the ThreadManager class
 * lock, and then submit Runnables through execute. The three pool classes share one structure and
 * differ only in the sizes their getters pass.
 */
package com.owen.im.manager;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
   
    /**
     * Set by getThreadPool; because it is public, reading it directly can yield null before the
     * getter has run.
     */
    public static ThreadPool threadPool;

   
    public static IOThreadPool ioThreadPool;
    public static GroupThreadPool groupThreadPool;

    /**
     * Double-checked creation under the class lock, so concurrent first callers build a single
     * pool; the same lock guards all three getters.
     */
    public static GroupThreadPool getGroupThreadPool() {
        if (groupThreadPool == null) {
            synchronized (ThreadManager.class) {
                if (groupThreadPool == null) {
                    groupThreadPool = new GroupThreadPool(10, 10, 1L);
                }
            }
        }
        return groupThreadPool;
    }
    
    public static ThreadPool getThreadPool() {
        if (threadPool == null) {
            synchronized (ThreadManager.class) {
                if (threadPool == null) {
                    threadPool = new ThreadPool(5, 5, 1L);
                }
            }
        }
        return threadPool;
    }


    public static IOThreadPool getIoThreadPool() {
        if (ioThreadPool == null) {
            synchronized (ThreadManager.class) {
                if (ioThreadPool == null) {
                    ioThreadPool = new IOThreadPool(10, 10, 1L);
                }
            }
        }
        return ioThreadPool;
    }
    

    /**
     * Holds sizing settings and an executor built on demand; the private constructor means
     * instances come only from ThreadManager's getter.
     */
    public static class ThreadPool {
        public int corePoolSize;
        public int maximumPoolSize;
        public long keepAliveTime;
        public ThreadPoolExecutor executor;


        private ThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Synchronized, so the lazy executor is created once per pool; submission and the
         * statistics reads also run under this pool's monitor.
         */
        public synchronized void execute(Runnable runnable) {
            if (null == executor) {
                // Core and maximum sizes are equal and the LinkedBlockingQueue is unbounded, so
                // the pool never grows past core size: with 5 threads busy, 3 more tasks wait in
                // the queue instead of starting new threads. For the same reason AbortPolicy
                // rejects only after shutdown, and the 1-second keep-alive affects no thread.
                executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            executor.execute(runnable);

            int activeCount = executor.getActiveCount();//   主要用于监测
            long completedTaskCount = executor.getCompletedTaskCount();//当前线程池完成的任务数
            long taskCount = executor.getTaskCount();// 当前线程池的总任务数
            int queueSize = executor.getQueue().size();//  缓存队列中的等待数



             String.format("当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount, activeCount, completedTaskCount, queueSize, runnable);
        }
    }

    /**
     * Same lazy-executor design as ThreadPool; getIoThreadPool creates it with 10 core and 10
     * maximum threads.
     */
    public static class IOThreadPool {
        public int corePoolSize;
        public int maximumPoolSize;
        public long keepAliveTime;
        public ThreadPoolExecutor executor;


        private IOThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable runnable) {
            if (null == executor) {
                executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            executor.execute(runnable);
            // These counts are read right after submission while workers run concurrently, so they
            // are only approximate snapshots.
            int activeCount = executor.getActiveCount();
            long completedTaskCount = executor.getCompletedTaskCount();//当前线程池完成的任务数
            long taskCount = executor.getTaskCount();// 当前线程池的总任务数
            int queueSize = executor.getQueue().size();
             String.format("IO===========当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount, activeCount, completedTaskCount, queueSize, runnable);
        }
    }

    /**
     * Same design again, sized at 10 threads by getGroupThreadPool, which gives group work an
     * executor separate from the other two.
     */
    public static class GroupThreadPool {
        public int corePoolSize;
        public int maximumPoolSize;
        public long keepAliveTime;
        public ThreadPoolExecutor executor;


        private GroupThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable runnable) {
            if (null == executor) {
                executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            executor.execute(runnable);
            int activeCount = executor.getActiveCount();
            long completedTaskCount = executor.getCompletedTaskCount();//当前线程池完成的任务数
            long taskCount = executor.getTaskCount();// 当前线程池的总任务数
            int queueSize = executor.getQueue().size();
             String.format("IO===========当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount, activeCount, completedTaskCount, queueSize, runnable);
        }
    }
    

}
