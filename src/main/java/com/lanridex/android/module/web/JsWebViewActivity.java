/*
 * Shows a web page in one of two fragments. The system-WebView fragment is picked when the device
 * API level reaches a limit from remote configuration (default 23), and the X5 fragment otherwise.
 * bindView finishes at once when url is empty. Otherwise it adds exactly one fragment and stores
 * it in its field. Back presses, start/stop events and a scroll-to-top on user change are then
 * forwarded to whichever fragment field is non-null. Every finish reports RESULT_OK to the caller.
 */
package com.lanridex.android.module.web;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AndroidBug5497Workaround;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 承载 JS 交互网页的页面，按系统版本选择系统 WebView 或 X5 WebView 的 Fragment
 */
public class JsWebViewActivity extends BaseActivity {

    public static final String ROUTER_PATH = "/base/webview/js";
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SHOW_TITLE = "showTitle";
    public static final String KEY_FROM_HOME = "fromHome";
    public static final String KEY_FROM_SHARE_WEB_POSTER = "fromShareWebPoster";
    public static final String KEY_EXTRADATA = "extradata";

    public NBSTraceUnit _nbs_trace;

    /**
     * Filled from the "url" extra. A null or empty value makes bindView close the page before any
     * fragment is created.
     */
    String url;

    String title;

    boolean showTitle;

    /**
     * When true, bindView turns swipe-back off.
     */
    boolean closeSlideBack;

    /**
     * Passed only to the system-WebView fragment; the X5 fragment's factory does not receive it.
     */
    Parcelable object;

    private JsWebViewFragment webViewFragment;
    private X5JsWebViewFragment x5JsWebViewFragment;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * A fragment's onBackPressed returning false means it did not handle the press, so the
     * activity finishes. super.onBackPressed is never called, so with neither fragment set the
     * press is ignored and the page stays open.
     */
    @Override
    public void onBackPressed() {
        if (webViewFragment != null) {
            if (!webViewFragment.onBackPressed()) {
                finish();
            }
        }
        if (x5JsWebViewFragment != null) {
            if (!x5JsWebViewFragment.onBackPressed()) {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        // Every exit path, including the empty-url return in bindView and back presses, reports
        // RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    /**
     * Returns the minimum API level for using the system WebView. The "androidWebviewVersion"
     * config string is parsed as an int, or 23 is used when it is empty or not a number. For
     * example, a config of "21" sends API 21 and above to the system WebView, while "abc" keeps
     * 23.
     */
    public static int getWebviewVersionLimit() {
        int version = 23;
        String configValue = ConfigHelper.getInstance().getConfigString("androidWebviewVersion");
        if (!TextUtils.isEmpty(configValue)) {
            try {
                // A parse failure is swallowed, leaving the default of 23.
                version = Integer.parseInt(configValue);
            } catch (Exception e) {
            }
        }
        return version;
    }

    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);

        // 这个界面可以向右滑动
        setSwipeBackEnable(!closeSlideBack);

        // Returning here skips tracking and fragment setup. Both fragment fields stay null, so the
        // later lifecycle and back-press forwarding do nothing.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        GioDataHelper.trackActivityPageView(new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // 系统版本不低于配置的阈值时使用系统 WebView，否则使用 X5
            if (Build.VERSION.SDK_INT >= getWebviewVersionLimit()) {
                // The fifth argument is false in both branches. Only this branch passes the object
                // extra.
                webViewFragment = JsWebViewFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), url, title, showTitle, false,object);

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                FragmentTransaction replaced = transaction
                        .replace(R.id.webview_container, webViewFragment, JsWebViewFragment.PAGE_TAG);
                // The analytics agent is told about the same replace, with both the transaction
                // and the result of replace.
                VdsAgent.onFragmentTransactionReplace(transaction, R.id.webview_container, webViewFragment,
                        JsWebViewFragment.PAGE_TAG, replaced);
                replaced.commit();
            } else {
                x5JsWebViewFragment = X5JsWebViewFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), url, title, showTitle, false);

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                FragmentTransaction replaced = transaction
                        .replace(R.id.webview_container, x5JsWebViewFragment, JsWebViewFragment.PAGE_TAG);
                VdsAgent.onFragmentTransactionReplace(transaction, R.id.webview_container, x5JsWebViewFragment,
                        JsWebViewFragment.PAGE_TAG, replaced);
                replaced.commit();
            }
        }

        // Subscribes to user changes for as long as bindToLifecycle allows. A present user info
        // scrolls the active fragment to the top, and the system fragment is checked first. An
        // empty value does nothing.
        UserHelper.getInstance().loginLogoutOutput.
                valueChange().
                compose(bindToLifecycle()).
                subscribe(ErrorSubscriber.log(optional ->
                        optional.ifPresentOrElse(userInfo -> {
                            if (webViewFragment != null) {
                                webViewFragment.scrollToTop();
                            } else if (x5JsWebViewFragment != null) {
                                x5JsWebViewFragment.scrollToTop();
                            }
                        }, () -> {
                        })));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait takes the window out of fullscreen and landscape puts it in. The opposite flag
        // is cleared first, so this method never leaves both flags set.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    protected void onStart() {
        // The fragments get 1 after super.onStart. onStop sends 0 after super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        if (webViewFragment != null) {
            webViewFragment.onLifecycleChanged(1);
        }

        if (x5JsWebViewFragment != null) {
            x5JsWebViewFragment.onLifecycleChanged(1);
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        if (webViewFragment != null) {
            webViewFragment.onLifecycleChanged(0);
        }

        if (x5JsWebViewFragment != null) {
            x5JsWebViewFragment.onLifecycleChanged(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the trace covers the base class's creation
        // work.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }
}
