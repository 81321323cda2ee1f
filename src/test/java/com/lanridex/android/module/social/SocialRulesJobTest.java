package com.lanridex.android.module.social;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.PresetWordsUtils;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

/** The rules the social screens rest on: empty and failed first pages, the preset-word fallback. */
public class SocialRulesJobTest extends JobTest {

    @Before
    public void signedIn() {
        logIn();
        ARouter.init(app());
    }

    @After
    public void servedFilesAgain() {
        backend.serve("/reward/userRewardList", null);
    }

    @Test
    public void anEmptyFirstPageOfRewardsShowsNothingFound() {
        backend.serve("/reward/userRewardList", "{\"pageContent\":[]}");
        RouterHelper.openRewardList(app(), null, 502L);
        Activity list = started();

        assertNotNull(findText(list, "内容不存在"));
    }

    @Test
    public void aFailedFirstPageOfRewardsShowsTheServersMessageInsteadOfRows() {
        backend.serve("/reward/userRewardList", "{\"code\":1003,\"msg\":\"暂无打赏\"}");
        RouterHelper.openRewardList(app(), null, 503L);
        Activity list = started();

        assertNotNull(findText(list, "暂无打赏"));
        assertNull(findText(list, "打赏的小鹿"));
    }

    @Test
    public void hotCommentRowsFallBackToTheDefaultPresetWordsWhenNoneAreStored() {
        PresetWordsUtils.getInstance().setPresetWords(Collections.emptyList());
        RouterHelper.openCommentListActivity(app(), null);
        Activity list = started();

        assertNotNull(findText(list, "聊点什么"));
    }
}
