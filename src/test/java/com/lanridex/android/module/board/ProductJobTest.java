package com.lanridex.android.module.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 64 and 66: a product's detail with its ratings; the treasure cabinet and the treasure boards. */
public class ProductJobTest extends JobTest {

    private Activity home;

    @Before
    public void setUp() {
        logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void productDetailShowsTheServedProductAndItsScore() {
        RouterHelper.openLipstickShopDetailActivity(home, "21", "10001", "", "", new SaPageInfo("Board"));
        Activity detail = started();
        assertNotNull(screenText(detail), await(detail, "兰蔻 | 菁纯口红 196"));
        assertNotNull(findText(detail, "12人已评"));
        assertEquals("21", lastFields("/lipstick/detail").get("gid"));

        RouterHelper.openSearchEvaluation(detail, new SaPageInfo("CpCard"), null, 601);
        Activity evaluations = started();
        assertNotNull(screenText(evaluations), await(evaluations, "口红试色合集"));
        assertNotNull(findText(evaluations, "菁纯口红 196 试色"));
        assertEquals("601", lastFields("/article/gatherPackage").get("gatherid"));
    }

    @Test
    public void cabinetShowsTheCollectedProductAndABoardOpensItsDetail() {
        RouterHelper.openTreasureCabinet(home, new SaPageInfo("Mine"), null);
        Activity cabinet = started();
        assertNotNull(screenText(cabinet), findText(cabinet, "菁纯口红 196"));

        RouterHelper.openTreasureBoardAllActivity(cabinet, new SaPageInfo("Mine"));
        Activity boards = started();
        assertNotNull(screenText(boards), findText(boards, "口红热评榜"));
        assertNotNull(findText(boards, "128人测评"));
        tap(boards, "查看榜单");
        Activity board = started();
        assertNotNull(screenText(board), findText(board, "本月大家最爱的口红"));
        assertEquals("5", lastFields("/evaluation/topBoardList").get("bdid"));
    }

    /** The fields of the last request to a path (the stand-in keeps every test's requests). */
    private static java.util.Map<String, String> lastFields(String path) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = backend.requests(path);
        return posted.get(posted.size() - 1).fields;
    }
}
