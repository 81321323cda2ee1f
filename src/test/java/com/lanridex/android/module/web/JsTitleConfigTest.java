/*
 * Tests that an H5 page can drive the native title bar through the JS bridge. Each test opens the
 * backend's activity page with RouterHelper.openJsWebView and takes the started activity. It then
 * pushes setTitleConfig messages in through notice, which calls the bridge object the web view
 * registered as "WVJBInterface", and checks the views that result. The third test first sets the
 * web view version config so that the page opens on the X5 web view.
 */
package com.lanridex.android.module.web;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An H5 page sets the native title bar through the JS bridge. */
public class JsTitleConfigTest extends JobTest {

    /** setTitleConfig from the page shows its title and its right-hand button's text and icon. */
    @Test
    public void pageSetsTitleAndRightButton() throws Exception {
        RouterHelper.openJsWebView(app(), new SaPageInfo("test"), backend.url() + "h5/activity.html", "活动");
        Activity activity = started();
        // The message is JSON: handlerName picks the handler and data carries the config, here one
        // right button whose leftIcon points at the backend.
        notice(activity, "{\"handlerName\":\"setTitleConfig\",\"data\":{\"show\":true,\"title\":\"年终盛典\","
                + "\"bgColor\":\"#FFFFFF\",\"rightBtns\":[{\"text\":\"规则\",\"color\":\"#333333\",\"leftIcon\":\"" + backend.url() + "h5/rule.png\"}]}}");

        assertNotNull(screenText(activity), findText(activity, "年终盛典"));
        View rule = findText(activity, "规则");
        assertNotNull(screenText(activity), rule);
        // The matched text sits inside its button, so the parent's id shows which slot the first
        // rightBtns entry went to.
        assertEquals(R.id.title_right_btn_0, ((View) rule.getParent()).getId());
        // The icon is checked by reading the SimpleDraweeView's controller as text and looking for
        // the image path, so it holds whatever port the backend runs on.
        assertTrue(String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) ((View) rule.getParent()).findViewById(R.id.btn_left_icon)).getController()).contains("h5/rule.png")); // its icon
    }

    /** A title the page clears and then sets again shows again. */
    @Test
    public void titleClearedThenSetShowsAgain() throws Exception {
        RouterHelper.openJsWebView(app(), new SaPageInfo("test"), backend.url() + "h5/activity.html", "活动");
        Activity activity = started();
        // An empty title arrives first; only the later title is asserted.
        notice(activity, "{\"handlerName\":\"setTitleConfig\",\"data\":{\"show\":true,\"title\":\"\"}}");
        notice(activity, "{\"handlerName\":\"setTitleConfig\",\"data\":{\"show\":true,\"title\":\"年终盛典\"}}");

        assertNotNull(screenText(activity), findText(activity, "年终盛典"));
    }

    /** With the server's androidWebviewVersion above the phone's SDK the page is on the X5 web view; its right-hand buttons show there too. */
    @Test
    public void x5PageSetsRightButtons() throws Exception {
        // Set before the page opens; 99 is above any Android SDK level, which is what picks the X5
        // view.
        ConfigHelper.getInstance().setConfigString(ConfigHelper.KEY_ANDROID_WEBVIEW_VERSION, "99");
        RouterHelper.openJsWebView(app(), new SaPageInfo("test"), backend.url() + "h5/activity.html", "活动");
        Activity activity = started();
        notice(activity, "{\"handlerName\":\"setTitleConfig\",\"data\":{\"show\":true,\"rightBtns\":[{\"text\":\"规则\"},{\"text\":\"分享\"}]}}");

        // On X5 the first WebView found is a child of X5MyWebview, so the check looks at its
        // parent.
        assertTrue(firstWebView(activity.getWindow().getDecorView()).getParent() instanceof X5MyWebview);
        assertEquals(R.id.title_right_btn_0, ((View) findText(activity, "规则").getParent()).getId());
        assertEquals(R.id.title_right_btn_1, ((View) findText(activity, "分享").getParent()).getId());
        // A height above zero shows that the content area is still laid out once the title bar
        // changes.
        assertTrue(activity.findViewById(R.id.web_view).getHeight() > 0); // the page's content has a size
    }

    /** The page's JS bridge sends a message to the app. */
    private static void notice(Activity activity, String message) throws Exception {
        // The bridge is taken from the first web view in depth-first order.
        WebView web = firstWebView(activity.getWindow().getDecorView());
        assertNotNull(web);
        // Robolectric's shadow returns the object added with addJavascriptInterface under this
        // name.
        Object bridge = shadowOf(web).getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getMethod("notice", String.class);
        notice.setAccessible(true);
        notice.invoke(bridge, message);
        // Runs the work the handler posted to the main looper, so the assertions see the updated
        // views.
        idle();
    }

    /**
     * Depth-first and in child order, returning the first WebView met, or null if the subtree has
     * none.
     */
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
