package com.lanridex.android.module.web;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-app web pages. */
public class WebJobTest extends JobTest {

    /** The JS web view opens the page it was given, in the app's bridge-enabled web view. */
    @Test
    public void jsWebViewLoadsTheGivenPage() {
        String url = backend.url() + "h5/activity.html";
        RouterHelper.openJsWebView(app(), new SaPageInfo("test"), url, "活动");
        Activity activity = started();

        WebView web = firstWebView(activity.getWindow().getDecorView());
        assertNotNull(web);
        assertTrue(web instanceof MyWebview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    private static WebView firstWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = firstWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
