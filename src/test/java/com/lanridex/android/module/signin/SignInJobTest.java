package com.lanridex.android.module.signin;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 16: daily sign-in. */
public class SignInJobTest extends JobTest {

    /** Opening sign-in submits today's sign-in; the served calendar, rewards and the success dialog show. */
    @Test
    public void openingSignInSubmitsAndShowsTheCalendar() {
        logIn();
        backend.serve("/sign/submitSign", "{\"isSign\":true,\"num\":20,\"signDays\":3,"
                + "\"dayList\":[{\"title\":\"12月\",\"list\":[{\"day\":\"1\",\"status\":\"1\"},{\"day\":\"2\",\"status\":\"0\"}]}],"
                + "\"rewards\":[{\"title\":\"第7天\",\"desc\":\"奖励20积分\"}]}");
        RouterHelper.openSignIn(app(), new SaPageInfo("test"));
        Activity activity = started();

        assertEquals(1, backend.requests("/sign/submitSign").size());
        assertNotNull(screenText(activity), await(activity, "补签需消耗3积分"));
        assertNotNull(screenText(activity), findText(activity, "奖励20积分"));
        assertNotNull(screenText(activity), findText(activity, "2"));
        assertNotNull(screenText(activity), findText(activity, "奖品：20"));
    }
}
