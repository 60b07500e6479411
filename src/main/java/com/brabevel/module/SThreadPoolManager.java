/*
 * Holds one process-wide scheduled pool of two threads, made when the class loads and not shut
 * down by this class; callers share it through getScheduledExecutorService().
 */
package com.brabevel.module;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's shared background threads.
 */
public class SThreadPoolManager {
    private static final SThreadPoolManager INSTANCE = new SThreadPoolManager();
    private final ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(2);

    public static SThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public ScheduledExecutorService getScheduledExecutorService() {
        return scheduledExecutorService;
    }
}
