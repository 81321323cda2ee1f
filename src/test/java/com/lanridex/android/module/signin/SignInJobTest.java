package com.lanridex.android.module.signin;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Job 16: daily sign-in. */
public class SignInJobTest extends JobTest {

    /** Opening the sign-in signs in (GET /sign/submitSign) and shows the served reward row. */
    @Test
    public void signInShowsTheServedCalendarAndReward() {
        ARouter.init(app());
        com.lanridex.android.module.login.LoginJobTest.logInUser();
        RouterHelper.openSignIn(app(), new SaPageInfo("test"));
        Activity activity = started();

        assertNotNull(screenText(activity), awaitText(activity, "第7天"));
        assertNotNull(screenText(activity), findText(activity, "奖励20积分"));
        assertFalse(backend.requests("/sign/submitSign").isEmpty());
    }

    /** Lets the looper and the stand-in's answer run (JobTest.idle() a few times) until the screen shows text. */
    private static android.view.View awaitText(android.app.Activity activity, String text) {
        for (int i = 0; i < 30 && findText(activity, text) == null; i++) {
            idle();
        }
        return findText(activity, text);
    }
}
