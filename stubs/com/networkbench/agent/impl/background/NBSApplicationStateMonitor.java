/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin
 * left these calls in the code; here they do nothing beyond what each call must return.
 */
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String activityName) {
    }

    public void activityStopped(String activityName) {
    }
}
