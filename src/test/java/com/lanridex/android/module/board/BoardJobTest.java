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

/** The product ranking boards. */
public class BoardJobTest extends JobTest {

    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void boardHomeShowsTheServedCategoriesAndBoards() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // its rows now show their pictures at a size: a taller screen lays out the later rows
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openBoardHomePageActivity(home, null, null, 0, new SaPageInfo("Home"));
        Activity boards = started();
        assertNotNull(screenText(boards), findText(boards, "护肤"));
        assertNotNull(findText(boards, "护肤榜"));
        int[] title = new int[2], list = new int[2]; // the title bar 榜单 stands above the boards
        boards.findViewById(com.lanridex.android.R.id.title_name).getLocationInWindow(title);
        boards.findViewById(com.lanridex.android.R.id.rv_right).getLocationInWindow(list);
        org.junit.Assert.assertTrue(title[1] + " / " + list[1], title[1] < list[1]);

        click(boards, com.lanridex.android.R.id.board_more);
        Activity all = started();
        assertNotNull(screenText(all), await(all, "面霜口碑榜"));
        assertNotNull(findText(all, "86人测评"));
        assertNotNull(findText(all, "8.80")); // a board's goods row: its score and ratings
        assertNotNull(findText(all, "56条测评"));
        touch(all, "面霜口碑榜"); // a finger on a board's title closes its goods, and again opens them
        org.junit.Assert.assertNull(findText(all, "56条测评"));
        touch(all, "面霜口碑榜");
        assertNotNull(findText(all, "56条测评"));
        pullAsksAgain(all.findViewById(com.lanridex.android.R.id.board_list), "/board/boardList", "type", "2"); // a pull on 口碑榜 asks for it again
        touch(await(all, "面霜口碑榜")); // its boards come back closed; a finger opens the first again
        touch(all, "趋势榜"); // the trend tab lists its own board
        assertNotNull(screenText(all), findText(all, "精华趋势榜"));
        click(all, com.lanridex.android.R.id.board_detail_btn);
        Activity board = started();
        assertNotNull(screenText(board), await(board, "小金瓶面霜")); // 面霜口碑榜 opens as itself
        assertNotNull(findText(board, "面霜口碑榜"));
        assertEquals("7", lastFields("/board/bd_goodList").get("board_id"));
        // the header of a board of kind 2 counts its brands and goods
        assertEquals("5", ((android.widget.TextView) find(board.getWindow().getDecorView(), com.lanridex.android.R.id.goods_num)).getText().toString());
        int asked = backend.requests("/board/bd_goodList").size(), top[] = new int[2]; // a pull from the list's top asks for its first page again
        board.findViewById(com.lanridex.android.R.id.board_list).getLocationInWindow(top);
        drag(board.getWindow().getDecorView(), 100, top[1] + 20, 600);
        assertEquals("1", requests("/board/bd_goodList", asked + 1).get(asked).fields.get("pageNo"));
        await(board, "小金瓶面霜");
        // 加入宝藏榜单: the card's goods row is whole within the 127dp a row that the card gives its list
        touch(board.findViewById(com.lanridex.android.R.id.share));
        touch(fragment((androidx.fragment.app.FragmentActivity) board, com.lanridex.android.common.view.dialog.ShareBottomDialogFragment.class).getView().findViewById(com.lanridex.android.R.id.item_share_treasureboard));
        Activity card = started();
        assertNotNull(await(card, "小金瓶面霜"));
        assertEquals(com.lanridex.android.common.utils.DisplayUtil.dip2px(card, 127), ((android.view.ViewGroup) card.findViewById(com.lanridex.android.R.id.board_list)).getChildAt(0).getHeight());
        touch(card, "关闭");
        tap(board, "小金瓶面霜"); // its product opens as itself
        assertNotNull(await(started(), "娇韵诗 | 小金瓶面霜"));
    }

    /** Clicks the first shown view with this id (a row's button has no text of its own). */
    public static void click(Activity activity, int id) {
        android.view.View view = find(activity.getWindow().getDecorView(), id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    public static android.view.View find(android.view.View v, int id) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = find(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static java.util.Map<String, String> lastFields(String path) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = backend.requests(path);
        return posted.get(posted.size() - 1).fields;
    }

    @Test
    public void boardHomeCategoryKeepsItsBoardsThroughAParcel() {
        com.lanridex.android.data.response.TreasureBoardHomeInfo info = com.lanridex.android.data.http.ApiHelper.gson.fromJson("{\"cid\":\"1\",\"name\":\"护肤\",\"total\":3,"
                + "\"topnum\":2,\"boardlist\":[{\"id\":\"12\",\"title\":\"精华口碑榜\"}]}",
                com.lanridex.android.data.response.TreasureBoardHomeInfo.class);
        com.lanridex.android.data.response.TreasureBoardHomeInfo copy = throughParcel(info);
        assertEquals("护肤", copy.getName());
        assertEquals("1", copy.getCid());
        assertEquals(3, copy.getTotal());
        assertEquals(Integer.valueOf(2), copy.getTopnum());
        assertEquals("精华口碑榜", copy.getBoardlist().get(0).title);
    }
}
