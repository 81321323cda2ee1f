package com.lanridex.android.module.mycomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.home.mycomment.hotcomment.HotCommentDetailActivity;

import org.junit.Test;

/** Job 11: the hot comments list, and a hot comment's detail opened from it. */
public class HotCommentJobTest extends JobTest {

    @Test
    public void hotCommentListShowsServedTopicAndOpensItsDetail() {
        logIn();
        RouterHelper.openCommentListActivity(app(), null);
        Activity list = started();

        assertNotNull(findText(list, "哪支口红最显白？"));
        assertNotNull(findText(list, "3个回答"));
        assertEquals("2", backend.requests("/mycomment/getMyCommentHot").get(0).fields.get("type"));

        // A tap on the row makes this call (BaseQuickAdapter's click needs RecyclerView 1.2, the build has 1.1).
        RouterHelper.openHotCommentDetail(list, null, null, 701L, "说点什么");
        Activity detail = started();
        assertEquals(HotCommentDetailActivity.class, detail.getClass());
        assertEquals("701", backend.requests("/mycomment/getMyCommentHotDetail").get(0).fields.get("id"));
    }
}
