/*
 * Opens treasure screens through RouterHelper against canned answers and checks three branches. An
 * empty first page of the collection list swaps the add button and count for the empty view. A
 * failed pull refresh of all boards keeps the boards already loaded on screen. Another user's
 * treasure list shows its favourite count, a 收藏 button and the empty text, and hides the
 * add-treasure header button.
 */
package com.lanridex.android.module.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The branches of the product collections: an empty cabinet, another user's treasure list. */
public class ProductRulesTest extends JobTest {

    private Activity home;

    @Before
    public void setUp() {
        logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void cabinetWithAnEmptyFirstPageShowsTheEmptyViewInsteadOfTheAddButton() {
        // Zero items, total 0 and nextPageNo 0: an empty first page with no page after it.
        backend.serve("/evaluation/collectList", "{\"pageContent\":[],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0,\"total\":0}}");
        RouterHelper.openTreasureCabinet(home, new SaPageInfo("Mine"), null);
        Activity cabinet = started();
        assertEquals(View.VISIBLE, cabinet.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, cabinet.findViewById(R.id.add_treasure).getVisibility());
        assertEquals(View.GONE, cabinet.findViewById(R.id.treasure_num).getVisibility());
    }

    @Test
    public void aFailedRefreshOfTheBoardsKeepsTheBoardsShown() {
        RouterHelper.openTreasureBoardAllActivity(home, new SaPageInfo("Mine"));
        Activity boards = shows(started(), "口红热评榜");
        // A code 500 answer with null data.
        backend.serve("/evaluation/allTopBoard", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        pull(boards.findViewById(R.id.board_list));
        // Waits for a second request to allTopBoard, the one the pull sends, before idle lets its
        // failed answer land.
        requests("/evaluation/allTopBoard", 2);
        idle();
        assertNotNull(screenText(boards), findText(boards, "口红热评榜"));
    }

    @Test
    public void anotherUsersTreasureListShowsItsCollectorsAndOffersToCollectIt() {
        // favorite_num 8 with favorite_status 0 gives "8人收藏" and an offer to collect; goods_num is
        // 0.
        backend.serve("/treasure/topShow", "{\"id\":\"1\",\"title\":\"秋冬唇膏清单\",\"nick\":\"阿青\",\"uid\":\"10002\","
                + "\"goods_num\":\"0\",\"favorite_num\":\"8\",\"favorite_status\":\"0\"}"); // an empty list: its empty view tells so
        backend.serve("/treasure/getGoodsList", "{\"pageContent\":[],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0,\"total\":0}}");
        RouterHelper.openTreasureHourseDetailActivity(home, "1", new SaPageInfo("Push"));
        Activity list = started();
        assertNotNull(screenText(list), findText(list, "秋冬唇膏清单"));
        assertNotNull(findText(list, "8人收藏"));
        assertNotNull(findText(list, "收藏"));
        assertNotNull(findText(list, "ta还没有添加宝贝呦～"));
        // On this list the header's add-treasure button stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.tvTreasureDetailHeaderAddTreasure).getVisibility());
    }
}
