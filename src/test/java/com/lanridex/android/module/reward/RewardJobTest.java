package com.lanridex.android.module.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;

import com.lanridex.backend.BackendStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The list of users who rewarded an article. */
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

        // a rewarded video, opened from its card in the home feed: the short text (展开全文) opens its content, whose reward row opens its list
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, as drive.sh's
        RouterHelper.openHome(app(), null);
        Activity home = started();
        shows(home, "通勤穿搭一周");
        View root = home.getWindow().getDecorView(); // a finger's drag up the feed brings the third card, the video's, into it
        drag(root, root.getWidth() / 2f, root.getHeight() * 0.6f, -400);
        View title = await(home, "一分钟编发教程");
        touch(((View) title.getParent()).findViewById(R.id.item_article_image)); // its cover, whole in the list (the title lies below it)
        Activity video = started();
        touch(shows(video, "展开全文").findViewById(R.id.video_player_content_short));
        touch(shows(video, "1人打赏").findViewById(R.id.tv_article_reward_num));
        started();
        asked = backend.requests("/reward/userRewardList");
        assertEquals("603", asked.get(asked.size() - 1).fields.get("articleId"));
    }
}
