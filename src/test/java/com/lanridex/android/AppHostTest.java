package com.lanridex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Android host: App starts from the manifest and the app's resources resolve. */
@RunWith(RobolectricTestRunner.class)
public class AppHostTest {

    @Test
    public void appStartsFromTheManifestAndResourcesResolve() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getApp());
        assertEquals("Lanridex", app.getString(R.string.app_name));
    }
}
