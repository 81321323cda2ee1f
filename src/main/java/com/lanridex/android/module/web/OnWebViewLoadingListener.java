/*
 * Callbacks for hearing about a WebView page starting, finishing, and its overall load succeeding
 * or failing.
 */
package com.lanridex.android.module.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface OnWebViewLoadingListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onWebLoadFinished(final WebView view, String url);

    void onWebLoadFailed(final WebView view, String url);
}
