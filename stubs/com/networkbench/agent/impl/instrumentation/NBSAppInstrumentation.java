/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin
 * left these calls in the code; here they do nothing beyond what each call must return.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSAppInstrumentation {
    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String activityName) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String activityName) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
