package com.lanridex.android.module.interestlabel;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 4: pick interests. */
public class InterestlabelJobTest extends JobTest {

    /** The served interests show; picking two (one of each kind) and going on posts their ids by kind. */
    @Test
    public void pickedInterestsArePostedByKind() {
        ARouter.init(app());
        com.lanridex.android.module.login.LoginJobTest.logInUser();
        RouterHelper.openInterestlable(app(), new SaPageInfo("test"));
        Activity activity = started();

        assertNotNull(screenText(activity), awaitText(activity, "数码"));
        tap(activity, "数码");
        tap(activity, "美妆");
        tap(activity, activity.getString(com.lanridex.android.R.string.next_step));

        List<BackendStandIn.Posted> sent = backend.requests("/interest/submintInterest");
        assertEquals("11", sent.get(sent.size() - 1).fields.get("ids"));
        assertEquals("12", sent.get(sent.size() - 1).fields.get("trendword_ids"));
    }

    /** Lets the looper and the stand-in's answer run (JobTest.idle() a few times) until the screen shows text. */
    private static android.view.View awaitText(android.app.Activity activity, String text) {
        for (int i = 0; i < 30 && findText(activity, text) == null; i++) {
            idle();
        }
        return findText(activity, text);
    }
}
