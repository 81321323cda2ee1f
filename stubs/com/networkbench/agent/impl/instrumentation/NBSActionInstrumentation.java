/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin
 * left these calls in the code; here they do nothing beyond what each call must return.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view, Object target) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object target) {
    }

    public static void onItemClickExit() {
    }

    public static void onLongClickEventEnter(View view, Object target) {
    }

    public static void onLongClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object target) {
    }

    public static void onPageSelectedExit() {
    }
}
