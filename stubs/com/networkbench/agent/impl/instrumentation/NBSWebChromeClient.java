/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves: a page-load
 * monitoring hook left in the code; it does nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;

public class NBSWebChromeClient {
    public static void initJSMonitor(WebView view, int newProgress) {
    }
}
