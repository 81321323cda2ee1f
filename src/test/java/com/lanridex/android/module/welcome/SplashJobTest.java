package com.lanridex.android.module.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanridex.android.JobTest;
import com.lanridex.android.module.login.x5jlogin.X5jLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        assertTrue(next instanceof X5jLoginActivity);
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
}
