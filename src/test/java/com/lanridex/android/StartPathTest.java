package com.lanridex.android;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginPhoneCodeActivity;
import com.lanridex.android.module.welcome.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start path: launcher, consent, login by phone code through the stand-in, then the home screen with the served channels. */
public class StartPathTest extends JobTest {

    @Test
    public void consentAndAPhoneCodeLoginReachHomeWithTheServedFeed() {
        ShadowChoreographer.setPaused(true); // frames as idle() moves the clock: the login pictures scroll without end
        // The launcher intent is the one a phone would use, so the splash is reached the way a
        // user reaches it.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = launch(SplashActivity.class, launch);
        tap(splash, "同意");
        Activity login = started();
        login.findViewById(R.id.id_login_phone_tv).performClick();
        Activity phone = started();
        ((CheckBox) phone.findViewById(R.id.id_base_agreement_cb)).setChecked(true);
        ((EditText) phone.findViewById(R.id.id_x5j_login_phone_btn1_edt)).setText("13800000000");
        // The agreement box and the number are set before this click, because the click is
        // expected to open the code screen checked just below.
        phone.findViewById(R.id.id_x5j_login_phone_btn2_warrper).performClick();
        Activity code = started();
        assertTrue(code instanceof X5jLoginPhoneCodeActivity);

        ((EditText) code.findViewById(R.id.id_x5j_login_phone_code_num_edt)).setText("123456");
        // At most 30 idle rounds; the loop stops early once the code screen finishes, and if it
        // never finishes, the checks on the request and the user below fail.
        for (int i = 0; i < 30 && !code.isFinishing(); i++) {
            idle(); // until the stand-in's answer has landed
        }
        assertEquals("123456", backend.requests("/users/authPhone").get(0).fields.get("code"));
        assertEquals("10001", UserHelper.getInstance().getUserInfo().uid);

        Activity home = started();
        assertTrue(home instanceof HomeActivity);
        await(home, "穿搭");
        assertNotNull(screenText(home), findText(home, "推荐"));
        assertNotNull(screenText(home), findText(home, "穿搭"));
        // The Hot feed's first page is kept, so no 网络异常 toast follows the login.
        assertNotNull(screenText(home), await(home, "通勤穿搭一周"));
        // A toast with no custom view, or without the toast text view, is skipped rather than
        // failing the check.
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.layout_toast_text);
            assertFalse(text != null && text.getText().toString().contains("网络异常"));
        }
    }
}
