package com.melvavel.jimsdk.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work of the screens (QR codes, file lists...) on a shared pool.
 */
public class ThreadManager {

    private static volatile ThreadManager instance;

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
