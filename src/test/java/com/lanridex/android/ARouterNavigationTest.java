package com.lanridex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** ARouter 1.5.2, jetified at build time, starts an Activity through androidx's ActivityCompat. */
@RunWith(RobolectricTestRunner.class)
public class ARouterNavigationTest {

    /** A screen this test alone declares (Robolectric starts activities the manifest lacks). */
    public static class TargetActivity extends Activity {
    }

    @Test
    public void navigationStartsTheRoutedActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter finds its route tables by scanning the app's dex files, which a JVM has not. For a
        // version it has seen before it reads the class names it cached instead: its own tables here.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .commit();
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
