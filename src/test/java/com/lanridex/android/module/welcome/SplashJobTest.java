package com.lanridex.android.module.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the launcher's splash asks for consent; consent starts the app's services and leads to the login. */
public class SplashJobTest extends JobTest {

    private Activity splash() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return launch(SplashActivity.class, launch);
    }

    @Test
    public void consentIsKeptAndTheLoginOpens() {
        Activity splash = splash();
        tap(splash, "同意");

        assertTrue(app().getSharedPreferences("private_guide", Context.MODE_PRIVATE).getBoolean("private_guide_value", false));
        Activity next = started();
        assertEquals(X5jLoginActivity.class, next.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTwiceAsksAgainThenCloses() {
        Activity splash = splash();
        tap(splash, "不同意");
        assertNotNull("the second ask", findText(splash, "温馨提示"));
        assertFalse(splash.isFinishing());

        tap(splash, "退出应用");
        assertTrue(splash.isFinishing());
        assertFalse(app().getSharedPreferences("private_guide", Context.MODE_PRIVATE).getBoolean("private_guide_value", false));
    }

    /** A returning user's start: the splash ad fetched last time shows with its countdown, and 跳过广告 opens home at once. */
    @Test
    public void splashAdCountsDownAndSkipOpensHome() {
        logIn();
        app().getSharedPreferences("private_guide", Context.MODE_PRIVATE).edit().putBoolean("private_guide_value", true).commit();
        Robolectric.buildService(SplashImageService.class).create().get().onHandleWork(new Intent()); // as home enqueues it
        requests("/splash/ad1.jpg", 1); // the ad's picture, downloaded to the cache
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                && Realm.getDefaultInstance().where(AdContentInfo.class).equalTo("isDown", 0).findFirst() == null; ) {
            idle();
        }

        Activity splash = splash();
        TextView skip = splash.findViewById(R.id.splash_skip);
        assertTrue(String.valueOf(skip.getText()), skip.getText().toString().matches("跳过广告 [1-6]"));
        tap(splash, skip.getText().toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
