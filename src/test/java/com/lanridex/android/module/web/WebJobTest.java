package com.lanridex.android.module.web;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

import java.lang.reflect.Method;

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

    /** For a logged-in user, the page's requestApi reaches the server for the app's own page, not for an outside page opened in the view. */
    @Test
    public void requestApiAnswersOnlyTheAppsOwnPages() throws Exception {
        logIn();
        RouterHelper.openJsWebView(app(), new SaPageInfo("test"), "https://outside.example/page.html", "活动");
        WebView web = firstWebView(started().getWindow().getDecorView());
        notice(web, "{\"handlerName\":\"requestApi\",\"data\":{\"api\":\"/user/myinfo\",\"params\":{\"from\":\"outside\"}}}");
        web.loadUrl(backend.url() + "h5/activity.html");
        notice(web, "{\"handlerName\":\"requestApi\",\"data\":{\"api\":\"/user/myinfo\",\"params\":{\"from\":\"own\"}}}");

        assertTrue(web instanceof MyWebview);
        assertEquals("own", requests("/user/myinfo", 1).get(0).fields.get("from"));
        assertEquals(1, backend.requests("/user/myinfo").size());
    }

    /** On the X5 web view, the page's requestApi reaches the server for the app's own page, not for an outside page opened in it. */
    @Test
    public void x5RequestApiAnswersOnlyTheAppsOwnPages() throws Exception {
        ConfigHelper.getInstance().setConfigString(ConfigHelper.KEY_ANDROID_WEBVIEW_VERSION, "99");
        RouterHelper.openJsWebView(app(), new SaPageInfo("test"), "https://outside.example/page.html", "活动");
        WebView web = firstWebView(started().getWindow().getDecorView());
        notice(web, "{\"handlerName\":\"requestApi\",\"data\":{\"api\":\"/user/myinfo\",\"params\":{\"from\":\"outside\"}}}");
        web.loadUrl(backend.url() + "h5/activity.html");
        notice(web, "{\"handlerName\":\"requestApi\",\"data\":{\"api\":\"/user/myinfo\",\"params\":{\"from\":\"own\"}}}");

        assertEquals("own", requests("/user/myinfo", 1).get(0).fields.get("from"));
        assertEquals(1, backend.requests("/user/myinfo").size());
    }

    /** The page's JS bridge sends a message to the app. */
    private static void notice(WebView web, String message) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getMethod("notice", String.class);
        notice.setAccessible(true);
        notice.invoke(bridge, message);
        idle();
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
