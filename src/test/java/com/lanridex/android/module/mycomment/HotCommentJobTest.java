package com.lanridex.android.module.mycomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lanridex.android.R;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.home.mycomment.hotcomment.HotCommentDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The hot comments list, the hot-comment channel, and a hot comment's detail opened from it. */
public class HotCommentJobTest extends JobTest {

    @Test
    public void hotCommentListShowsServedTopicAndOpensItsDetail() {
        logIn();
        RouterHelper.openCommentListActivity(app(), null);
        Activity list = started();

        shows(list, "哪支口红最显白？");
        assertNotNull(findText(list, "3个回答"));
        assertEquals("2", backend.requests("/mycomment/getMyCommentHot").get(0).fields.get("type"));

        // the Hot feed's hot-comment channel: the articles to comment on under the hot topic's card
        backend.serve("/blockcommunity/indexNav", "{\"pageContent\":[{\"id\":\"1\",\"name\":\"推荐\",\"type\":0},{\"id\":\"5\",\"name\":\"热评\",\"type\":-2}]}");
        RuntimeEnvironment.setQualifiers("h2000dp"); // the home notice and the sized pictures, and on the detail the title and the comment box, fill a small screen before the comments
        RouterHelper.openHome(app(), null);
        Activity home = started();
        tap(shows(home, "热评"), "热评");
        shows(home, "秋冬护手霜推荐");
        // my comments' list scrolls up under the hot block; back at its top, a pull asks for its first page again
        View window = home.getWindow().getDecorView();
        int[] at = new int[2], up = new int[2];
        findText(home, "秋冬护手霜推荐").getLocationInWindow(at);
        drag(window, 100, at[1], -300);
        findText(home, "秋冬护手霜推荐").getLocationInWindow(up);
        assertTrue(up[1] + " from " + at[1], up[1] < at[1] - 100);
        drag(window, 100, up[1], 400); // the block opens again
        pullAsksAgain(home.findViewById(R.id.mRecyclerView), "/mycomment/getMyComments", "pageNo", "1");
        tap(home, "哪支口红最显白？");
        Activity detail = started();
        assertEquals(HotCommentDetailActivity.class, detail.getClass());
        assertEquals("701", requests("/mycomment/getMyCommentHotDetail", 1).get(0).fields.get("id"));
        shows(detail, "豆沙色最显白");

        // a comment posted there heads its comments with the words typed
        touch(detail.findViewById(R.id.article_detail_comment)); // a finger on the 聊点什么 bar opens the comment box
        idle();
        ((EditText) roots(detail).get(0).findViewById(R.id.article_detail_comment_edit)).setText("我觉得枫叶红更好看");
        tap(detail, "发布");
        assertEquals("701", requests("/community/publishComment", 1).get(0).fields.get("articleId"));
        shows(detail, "我觉得枫叶红更好看");
    }

    @Test
    public void aPullSoonAfterARefreshClosesTheListsHeader() {
        logIn();
        RouterHelper.openCommentListActivity(app(), null);
        Activity list = shows(started(), "哪支口红最显白？");
        View rows = list.findViewById(R.id.mRv);
        pullAsksAgain(rows, "/mycomment/getMyCommentHot", "pageNo", "1");
        pull(rows); // again within 3 s: no request, and the header closes
        idle();
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None,
                ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.mRefresh)).getState());
    }
}
