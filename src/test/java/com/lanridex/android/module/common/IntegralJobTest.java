package com.lanridex.android.module.common;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.data.http.ApiHelper;

import org.junit.Test;

/** A point reward that the server hands out in a response's extra opens the reward dialog. */
public class IntegralJobTest extends JobTest {

    @Test
    public void rewardInResponseExtraOpensTheGiftThenThePrize() {
        logIn();
        // the served answer to a published note carries the reward
        ApiHelper.getApis().publishContent(new java.util.HashMap<>()).subscribe(r -> { }, e -> { });
        for (int i = 0; i < 30 && shadowOf(app()).peekNextStartedActivity() == null; i++) {
            idle(); // the answer comes from the network threads
        }
        StyleIntegralDialogActivity dialog = started();
        assertNull(shadowOf(app()).peekNextStartedActivity()); // once
        assertTrue(screenText(dialog), screenText(dialog).contains("发布笔记成功"));
        assertTrue(screenText(dialog), screenText(dialog).contains("打开礼盒"));

        touch(dialog.findViewById(R.id.cl_gift_open_dialog));
        assertTrue(screenText(dialog), screenText(dialog).contains("发文奖励"));
        assertTrue(screenText(dialog), screenText(dialog).contains(dialog.getString(R.string.reward_gift_prize, "10")));
    }
}
