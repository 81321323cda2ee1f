/*
 * Shows one web page in a full-screen WebView whose url, title and title-bar visibility arrive as
 * Intent extras, filled in by SimpleWebViewActivity$$ARouter$$Autowired. bindView lays out the
 * title bar and closes the screen when no url was given. Otherwise it configures settings, a
 * chrome client that drives the progress bar and page title, and a view client that shows the bar
 * only while a page loads. Back presses walk the WebView history before finishing. The lifecycle
 * overrides only wrap the superclass calls with performance-tracing hooks.
 */
package com.lanridex.android.module.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.utils.AppUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

public class SimpleWebViewActivity extends BaseActivity {
    public static final String ROUTER_PATH = "/base/webview/simple";
    public static final String KEY_SHOW_TITLE = "showTitle";

    public NBSTraceUnit _nbs_trace;

    /**
     * Written by the Autowired injector from the extras url, KEY_TITLE and showTitle. showTitle
     * defaults to false, which hides the title bar.
     */
    String url;
    String title;
    boolean showTitle;

    @BindView(R.id.title)
    View titleView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.web_progress)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_simple_webview;
    }

    @Override
    public String getScreenName() {
        return "WebView";
    }

    /**
     * Reports the page currently loaded, which after in-app navigation may differ from the launch
     * url.
     */
    @Override
    public String getScreenUrl() {
        if (webView != null) {
            return webView.getUrl();
        }
        return super.getScreenUrl();
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }


    @Override
    protected void bindView(Bundle savedInstanceState) {
        int titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        titleView.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(titleView, titleVisibility);

        // A launch title is only a placeholder: onReceivedTitle replaces it once the page supplies
        // its own.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        // Finishing here returns before any WebView setup, so an empty url never loads anything.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }


        initWebSettings(webView.getSettings());
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                progressBar.setProgress(newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!TextUtils.isEmpty(pageTitle)) {
                    titleTv.setText(pageTitle);
                } else {
                    // An empty page title falls back to the app name rather than keeping the
                    // launch title.
                    titleTv.setText(R.string.app_name);
                }
            }
        };
        webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(webView, chromeClient);

        // The progress bar is shown on each page start and hidden on finish, so it stays visible
        // only while a load is in progress. Its values come from the chrome client above.
        NBSWebViewClient client = new NBSWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(progressBar, View.GONE);
                super.onPageFinished(view, url);
            }
        };

        NBSWebLoadInstrument.setWebViewClient(webView, client);
        // Downloads are not handled in the WebView; the link is passed to the system browser
        // instead.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> AppUtils.openSystemBrowser(this, url));
        webView.loadUrl(url);
        VdsAgent.loadUrl((View) webView, url);
    }

    private void initWebSettings(WebSettings webSettings) {
        // 开启DomStorage缓存
        webSettings.setDomStorageEnabled(true);
        //标准缩放：根据WebView的宽度自动居中缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //可以地址定位
        webSettings.setGeolocationEnabled(true);
        //视频和音频可以自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Safe Browsing and mixed-content settings exist only from API 26 and API 21 respectively,
        // hence the version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(true);
        }
        // android 5.0以上默认不支持Mixed Content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // allow http images and media on https pages, block active mixed content
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; only when none remains does the screen close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged, so key handling stays with the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the superclass creation work falls inside the
        // measured span, and the end marker follows it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
