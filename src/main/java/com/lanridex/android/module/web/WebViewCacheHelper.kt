/*
 * Preloads web pages into WebView instances held in an LRU cache of up to 30 entries keyed by URL.
 * A parallel list keeps the cached keys in the order they were last cached. getPrewWV returns a
 * cached view by exact or substring key match. A single shared instance is created lazily under
 * synchronization.
 */
package com.lanridex.android.module.web

import android.os.Build
import android.util.Log
import android.util.LruCache
import android.view.ViewGroup

import com.lanridex.android.App

import kotlin.LazyThreadSafetyMode

class WebViewCacheHelper {
    val TAG = "WebViewCacheHelper"
    //缓存的webview
    private var h5WebViews = LruCache<String, Any>(30)
    //缓存的key
    private val keys = mutableListOf<String>()

    companion object {
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewCacheHelper()
        }
    }

    fun cacheH5ByUrl(urls: MutableList<String>?) {
        cacheH5ByUrl(false, urls)
    }

    /**
     * 提前加载(缓存)微应用H5
     *
     * @param clear     清空缓存
     * @param urls      需要提前加载的url集合
     */
    fun cacheH5ByUrl(clear: Boolean, urls: MutableList<String>?) {
        //清空已缓存的webview
        if (clear) {
            h5WebViews?.evictAll()
            keys.clear()
        }
        if (!urls.isNullOrEmpty()){
            for (url in urls) {
                if (url.isNullOrEmpty()) {
                    continue
                }
                // Views are built with the application context, so they are not tied to any
                // activity.
                val webView = if (Build.VERSION.SDK_INT >= JsWebViewActivity.getWebviewVersionLimit()) {
                    MyWebview(App.getApp().applicationContext).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        loadUrl(url)
                    }
                } else {
                    X5MyWebview(App.getApp().applicationContext).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        loadUrl(url)
                    }
                }
                Log.i(TAG, "cacheH5ByUrl cache $url")
                h5WebViews?.put(url, webView)
                // Removing before adding moves a URL that is cached again to the end of the list
                // without duplicating it.
                keys?.remove(url)
                keys?.add(url)
                // Drops keys that the put evicted; for example, a 31st URL pushes out the least
                // recently used entry, and its key is removed here.
                keys.retainAll(h5WebViews.snapshot().keys)
            }
        }
    }

    //获取缓存 webview
    fun getPrewWV(url: String?): Any? {
        if (url.isNullOrEmpty() || h5WebViews == null) {
            return null
        }
        var newUrl = url
        // The last match in the list wins, so the most recently cached key that contains the query
        // is used; with no match, the query is used as the key.
        keys.forEach {
            if (url == it || it.contains(url)) {
                newUrl = it
            }
        }
        // LruCache.get marks the entry as recently used, but the keys list order is not changed.
        return h5WebViews?.get(newUrl)
    }

}
