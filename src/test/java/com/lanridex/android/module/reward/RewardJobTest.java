package com.lanridex.android.module.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

/** Job 21: the list of users who rewarded an article. */
public class RewardJobTest extends JobTest {

    @Test
    public void rewardListShowsTheArticlesRewarders() {
        logIn();
        ARouter.init(app());
        RouterHelper.openRewardList(app(), null, 501L);
        Activity list = started();

        assertNotNull(findText(list, "打赏的小鹿"));
        assertEquals("501", backend.requests("/reward/userRewardList").get(0).fields.get("articleId"));
    }
}
