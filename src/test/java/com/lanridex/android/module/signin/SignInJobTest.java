package com.lanridex.android.module.signin;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Daily sign-in. */
public class SignInJobTest extends JobTest {

    /** Opening sign-in submits today's sign-in; the served calendar, rewards and the success dialog show; a missed day is signed late. */
    @Test
    public void openingSignInSubmitsAndShowsTheCalendar() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // its rows now show their pictures at a size: a taller screen lays out the later rows
        logIn();
        backend.serve("/sign/submitSign", "{\"isSign\":true,\"num\":20,\"signDays\":3,"
                + "\"dayList\":[{\"title\":\"12月\",\"list\":[{\"day\":\"1\",\"status\":\"1\"},{\"day\":\"2\",\"status\":\"0\"}]}],"
                + "\"rewards\":[{\"title\":\"第7天\",\"desc\":\"奖励20积分\",\"pic\":\"${backend}sign/7.png\"}]}");
        RouterHelper.openSignIn(app(), new SaPageInfo("test"));
        Activity activity = started();

        assertEquals(1, backend.requests("/sign/submitSign").size());
        assertNotNull(screenText(activity), await(activity, "已签到3天，点击漏签日期可补签"));
        assertNotNull(screenText(activity), findText(activity, "奖励20积分"));
        assertTrue(String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) activity.findViewById(com.lanridex.android.R.id.iv_img_reward)).getController()).contains("sign/7.png")); // the reward's picture
        assertNotNull(screenText(activity), findText(activity, "2"));
        assertNotNull(screenText(activity), findText(activity, "奖品：20"));
        assertNotNull(screenText(activity), findText(activity, "12月")); // the only page's title fills the header
        assertNotNull(findText(activity, "签到提醒"));

        // a tap on the missed day 2 signs it late; the answer's calendar shows
        tap(activity, "2");
        assertEquals("2", requests("/sign/lateSign", 1).get(0).fields.get("day"));
        shows(activity, "已签到4天，点击漏签日期可补签");
    }
}
