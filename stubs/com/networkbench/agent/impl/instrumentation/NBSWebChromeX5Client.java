/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves: a page-load
 * monitoring hook left in the code; it does nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import com.tencent.smtt.sdk.WebView;

public class NBSWebChromeX5Client {
    public static void addWebViewBridge(WebView webView) {
    }

    public static void initJSMonitorX5(WebView webView, int newProgress) {
    }
}
