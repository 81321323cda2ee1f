package com.lanridex.android.module.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;

import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import java.util.List;

/** Job 21: the list of users who rewarded an article. */
public class RewardJobTest extends JobTest {

    @Test
    public void rewardListShowsTheArticlesRewarders() {
        logIn();
        RouterHelper.openRewardList(app(), null, 501L);
        Activity list = started();

        assertNotNull(findText(list, "打赏榜"));
        assertNotNull(screenText(list), await(list, "打赏的小鹿"));
        List<BackendStandIn.Posted> asked = backend.requests("/reward/userRewardList");
        assertEquals("501", asked.get(asked.size() - 1).fields.get("articleId"));
        assertNotNull(findText(list, "笔记 3 · 粉丝 12"));

        // a rewarded video's reward row opens its list
        RouterHelper.openArticleDetail(list, null, 603L, 2, false, 0, null, "test");
        Activity video = started();
        shows(video, "展开全文").findViewById(com.lanridex.android.R.id.video_player_content_short).performClick(); // the short text opens the content, where the reward row stands
        tap(shows(video, "1人打赏"), "1人打赏");
        started();
        asked = backend.requests("/reward/userRewardList");
        assertEquals("603", asked.get(asked.size() - 1).fields.get("articleId"));
    }
}
