/*
 * Holds two thread pools guarded by the instance lock: a primary pool for the main task and a
 * secondary pool for auxiliary work such as heartbeats. Each pool is created with one thread when
 * it is first needed. Every primary submit shuts down the existing primary pool with shutdownNow,
 * so only the newest primary task keeps running. Secondary tasks queue on one shared pool until it
 * is reset or shut down. The shutdown methods interrupt running tasks and null the field, so the
 * next submit builds a fresh pool.
 */
package com.owen.im.internal.connect.core.factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ExecutorService 的创建工厂
 */
public class ExecutorServiceFactory {
    /**
     * 主线程池
     */
    public ExecutorService primaryExecutor;

    /**
     * 辅助线程池
     * 如心跳发送等
     */
    public ExecutorService secondaryExecutor;

    /**
     * 关闭所有
     */
    public synchronized void shutdownAll(){
        shutdownPrimary();
        shutdownSecondary();
    }

    /**
     * 执行主任务，执行前先关闭已有的主线程池
     */
    public synchronized void executePrimary(Runnable task){
        if(primaryExecutor != null){
            // shutdownNow interrupts the earlier primary task and drops any tasks still queued
            // behind it.
            primaryExecutor.shutdownNow();
            primaryExecutor = null;
        }
        if(primaryExecutor == null){
            initPrimary();
        }
        primaryExecutor.execute(task);
    }

    /**
     * 执行 辅助任务
     */
    public synchronized void executeSecondary(Runnable task){
        if(secondaryExecutor == null){
            initSecondary();
        }
        secondaryExecutor.execute(task);
    }

    /**
     * 初始化主线程池
     */
    public synchronized void initPrimary(){
        resetPrimary(1);
    }

    /**
     * 初始化辅助线程池
     */
    public synchronized void initSecondary(){
        resetSecondary(1);
    }

    /**
     * 重置主线程池
     */
    public synchronized void resetPrimary(int primaryExecutorCount){
        shutdownPrimary();
        // newFixedThreadPool throws IllegalArgumentException for a count of zero or less. By then
        // the old pool is already shut down and the field is null.
        primaryExecutor = Executors.newFixedThreadPool(primaryExecutorCount);
    }

    /**
     * 重置辅助线程池
     */
    public synchronized void resetSecondary(int secondaryExecutorCount){
        shutdownSecondary();
        secondaryExecutor = Executors.newFixedThreadPool(secondaryExecutorCount);
    }

    /**
     * 关闭主线程池
     */
    public synchronized void shutdownPrimary(){
        if(primaryExecutor != null){
            try{
                // The field is cleared in finally, so the next call can still build a fresh pool
                // even if shutdown threw.
                primaryExecutor.shutdownNow();
            }catch(Throwable e){
                e.printStackTrace();
            }finally {
                primaryExecutor = null;
            }
        }
    }

    /**
     * 关闭辅助线程池
     */
    public synchronized void shutdownSecondary(){
        if(secondaryExecutor != null){
            try{
                secondaryExecutor.shutdownNow();
            }catch(Throwable e){
                e.printStackTrace();
            }finally {
                secondaryExecutor = null;
            }
        }
    }
}
