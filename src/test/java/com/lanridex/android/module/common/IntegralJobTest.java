package com.lanridex.android.module.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.data.http.ApiHelper;

import org.junit.After;
import org.junit.Test;

/** Job 52: a point reward that the server hands out in a response's extra opens the reward dialog. */
public class IntegralJobTest extends JobTest {

    private static final String REWARD = "{\"code\":200,\"msg\":\"\",\"data\":null,\"extra\":[{\"type\":\"integral\",\"style\":3,"
            + "\"desc\":\"邀请好友签到成功\",\"buttonTitle\":\"打开礼盒\",\"desc1\":\"邀请奖励\",\"num\":20}]}";

    @After
    public void serveFilesAgain() {
        backend.serve("/userintegraltask/inviteUserSignInTask", "null");
    }

    @Test
    public void rewardInResponseExtraOpensTheGiftThenThePrize() {
        logIn();
        backend.serve("/userintegraltask/inviteUserSignInTask", REWARD);
        ApiHelper.getApis().inviteUserSignInTask(1).subscribe(r -> { }, e -> { });
        for (int i = 0; i < 30 && shadowOf(app()).peekNextStartedActivity() == null; i++) {
            idle(); // the answer comes from the network threads
        }
        StyleIntegralDialogActivity dialog = started();
        assertTrue(screenText(dialog), screenText(dialog).contains("邀请好友签到成功"));
        assertTrue(screenText(dialog), screenText(dialog).contains("打开礼盒"));

        dialog.findViewById(R.id.cl_gift_open_dialog).performClick();
        idle();
        assertTrue(screenText(dialog), screenText(dialog).contains("邀请奖励"));
        assertTrue(screenText(dialog), screenText(dialog).contains(dialog.getString(R.string.reward_gift_prize, "20")));
    }
}
