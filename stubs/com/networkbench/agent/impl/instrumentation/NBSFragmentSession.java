/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin
 * left these calls in the code; here they do nothing beyond what each call must return.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String fragmentName) {
    }

    public static void fragmentOnCreateViewBegin(String fragmentName, String declaringClass, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String fragmentName, String declaringClass) {
    }

    public static void fragmentSessionResumeBegin(String fragmentName, String declaringClass) {
    }

    public static void fragmentSessionResumeEnd(String fragmentName, String declaringClass) {
    }

    public static void fragmentStartEnd(String fragmentName, String declaringClass) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String fragmentName) {
    }

    public void fragmentSessionStarted(String fragmentName, String declaringClass, Object fragment) {
    }

    public void fragmentSessionPause(String fragmentName, Object fragment) {
    }
}
