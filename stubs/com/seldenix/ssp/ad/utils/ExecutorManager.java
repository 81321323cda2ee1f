/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * SDK's timer thread.
 */
package com.seldenix.ssp.ad.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorManager {
    private static final ExecutorManager INSTANCE = new ExecutorManager();

    public final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "seldenix-ad-timer");
        t.setDaemon(true);
        return t;
    });

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }
}
