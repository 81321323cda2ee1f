/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * SDK's worker threads.
 */
package com.seldenix.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "seldenix-ad");
        t.setDaemon(true);
        return t;
    });

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
