package com.lanridex.android.module.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginActivity;
import com.lanridex.android.module.topic.topicdetail.OrdinaryTopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's splash asks for consent; consent starts the app's services and leads to the login. */
public class SplashJobTest extends JobTest {

    private Activity splash() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return launch(SplashActivity.class, launch);
    }

    @Test
    public void consentIsKeptAndTheLoginOpens() {
        ShadowChoreographer.setPaused(true); // frames as idle() moves the clock: the login pictures scroll without end
        Activity splash = splash();
        assertNull("no ad yet: no 去看看 behind the consent dialog", findText(splash, "去看看"));
        tap(splash, "同意");

        assertTrue(app().getSharedPreferences("private_guide", Context.MODE_PRIVATE).getBoolean("private_guide_value", false));
        // the services start without Umeng's toast about the share SDK's version
        assertFalse(ShadowToast.showedToast("基础组件库9.3.6版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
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
    public void splashAdCountsDownAndSkipOpensHome() throws Exception {
        logIn();
        app().getSharedPreferences("private_guide", Context.MODE_PRIVATE).edit().putBoolean("private_guide_value", true).commit();
        Robolectric.buildService(SplashImageService.class).create().get().onHandleWork(new Intent()); // as home enqueues it
        requests("/splash/ad1.jpg", 1); // the ad's picture, downloaded to the cache
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                && Realm.getDefaultInstance().where(AdContentInfo.class).equalTo("isDown", 0).findFirst() == null; ) {
            idle();
        }

        // the fetched file is the ad's picture, shown on the splash
        String cached = Realm.getDefaultInstance().where(AdContentInfo.class).findFirst().realmGet$pic().realmGet$src();
        assertNotNull(cached, ImageIO.read(new File(cached)));

        Activity splash = splash();
        X5jImageView ad = splash.findViewById(R.id.splash_content);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(String.valueOf(ad.getController()), String.valueOf(ad.getController()).contains("file://" + cached));
        TextView skip = splash.findViewById(R.id.splash_skip);
        assertTrue(String.valueOf(skip.getText()), skip.getText().toString().matches("跳过广告 [1-6]"));
        tap(splash, skip.getText().toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // on the next starts a tap on the ad, or a finger on its enter button (its word over the animation), opens home and the page
        // its extras name: the topic 城市漫步
        for (int start = 1; start <= 2; start++) {
            Activity again = splash();
            if (start == 1) {
                again.findViewById(R.id.splash_content).performClick();
            } else {
                touch(again, "去看看");
            }
            idle();
            assertEquals("7", requests("/subject/showInfo", start).get(start - 1).fields.get("subject_id"));
            List<String> opened = new ArrayList<>();
            for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
            }
            assertTrue(opened.toString(), opened.contains(HomeActivity.class.getName()) && opened.contains(OrdinaryTopDetailActivity.class.getName()));
        }
    }
}
