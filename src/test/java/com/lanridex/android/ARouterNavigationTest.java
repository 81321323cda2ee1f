package com.lanridex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * ARouter 1.5.2, jetified at build time, finds the route tables registered at build time and starts
 * an Activity through androidx's ActivityCompat.
 */
@RunWith(RobolectricTestRunner.class)
public class ARouterNavigationTest {

    /** A screen this test alone declares (Robolectric starts activities the manifest lacks). */
    public static class TargetActivity extends Activity {
    }

    @Test
    public void navigationStartsTheRoutedActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/test/target", RouteMeta.build(
                RouteType.ACTIVITY, TargetActivity.class, "/test/target", "test", null, -1, Integer.MIN_VALUE)));

        ARouter.getInstance().build("/test/target").withString("order_id", "42").navigation(app);

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("order_id"));
    }
}
