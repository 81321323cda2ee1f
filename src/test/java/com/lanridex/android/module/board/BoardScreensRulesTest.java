/*
 * Opens three board screens through RouterHelper against canned backend answers, each launched
 * from a bare activity, and checks rules the screens keep. In a gather package, an entry of users
 * (show_type 2) is left out while an entry of articles (show_type 3) is shown. In a goods row, a
 * first board with an empty rank does not hide the next board's rank. In the dresser poster, four
 * goods fill a grid padded to whole rows of three.
 */
package com.lanridex.android.module.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The rules that the evaluation packages and the dresser poster rest on. */
public class BoardScreensRulesTest extends JobTest {

    /**
     * Bare activity that each router call launches from; started() then yields the screen it
     * opened.
     */
    private Activity home;

    @Before
    public void setUp() {
        logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void anEvaluationPackageOfUsersIsNotShownAsArticles() {
        // Two entries are served: id 602 with show_type 2 listing a user, and id 601 with
        // show_type 3 listing an article.
        backend.serve("/article/gatherPackage", "{\"pageContent\":["
                + "{\"show_type\":2,\"id\":602,\"title\":\"达人合集\",\"list\":[{\"uid\":\"7\",\"nick\":\"Lily\"}]},"
                + "{\"show_type\":3,\"id\":601,\"title\":\"口红试色合集\",\"list\":[{\"id\":1201,\"title\":\"菁纯口红 196 试色\"}]}]}");
        RouterHelper.openSearchEvaluation(home, new SaPageInfo("CpCard"), null, 601);
        Activity evaluations = started();
        // The screen's text is the failure message, so a miss shows what was drawn instead.
        assertNotNull(screenText(evaluations), await(evaluations, "口红试色合集"));
        // The users entry's title must be absent: show_type 2 is not drawn as an article row.
        assertNull(findText(evaluations, "达人合集"));
    }

    @Test
    public void aGoodsRowWhoseFirstBoardHasNoRankStillShowsTheOther() {
        // Goods 41 has two boards: 保湿榜 with an empty rank first, then 精华榜 with rank 3; its cnum of
        // 56 becomes "56条测评".
        backend.serve("/board/boardList", "{\"pageContent\":[{\"id\":\"7\",\"title\":\"面霜口碑榜\",\"cnum\":\"86\",\"list\":["
                + "{\"gid\":\"41\",\"title\":\"小金瓶面霜\",\"rank\":\"1\",\"score\":8.8,\"cnum\":\"56\","
                + "\"boardList\":[{\"id\":\"8\",\"title\":\"保湿榜\",\"rank\":\"\"},{\"id\":\"9\",\"title\":\"精华榜\",\"rank\":\"3\"}]}]}],"
                + "\"page\":{\"currentPageNo\":1,\"nextPageNo\":0,\"total\":1}}");
        RouterHelper.openBoardAllActivity(home, new SaPageInfo("Board"), 0, null, null);
        Activity all = started();
        assertNotNull(screenText(all), await(all, "56条测评"));
        // The ranked second board still shows as title·第rank名, so the empty first rank does not
        // drop the row's board text.
        assertNotNull(findText(all, "精华榜·第3名"));
    }

    @Test
    public void thePosterGridFillsItsLastRowOfThree() {
        backend.serve("/commerdity/shareDresser", "{\"uid\":\"10001\",\"total_num\":\"4\",\"goodsList\":["
                + "{\"gid\":\"1\",\"title\":\"A\"},{\"gid\":\"2\",\"title\":\"B\"},{\"gid\":\"3\",\"title\":\"C\"},{\"gid\":\"4\",\"title\":\"D\"}]}");
        RouterHelper.openDresserShareActivity(home, "10001", new SaPageInfo("Dresser"));
        Activity share = started();
        // The header count comes from total_num "4".
        assertNotNull(screenText(share), await(share, "已收藏4个宝贝"));
        RecyclerView grid = share.findViewById(R.id.board_list);
        // Four goods round up to the next multiple of three: ceil(4 / 3) * 3 = 6 cells, two of
        // them blank.
        assertEquals(6, grid.getAdapter().getItemCount());
    }
}
