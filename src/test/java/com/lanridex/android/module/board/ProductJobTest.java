package com.lanridex.android.module.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A product's detail with its ratings; the treasure cabinet and the treasure boards. */
public class ProductJobTest extends JobTest {

    private Activity home;

    @Before
    public void setUp() {
        logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void productDetailShowsTheServedProductAndItsScore() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the report's link lies in the window whatever size an earlier test left cached
        RouterHelper.openLipstickShopDetailActivity(home, "21", "10001", "", "", new SaPageInfo("Board"));
        Activity detail = started();
        assertNotNull(screenText(detail), await(detail, "兰蔻 | 菁纯口红 196"));
        assertNotNull(findText(detail, "12人已评"));
        assertNotNull(findText(detail, "75%")); // the share of each star count, a row each
        assertEquals("21", lastFields("/lipstick/detail").get("gid"));
        android.view.View see = detail.findViewById(com.lanridex.android.R.id.ll_lipstickShop_seeCompleteReport);
        drag(see.getRootView(), 160, 300, -200); // the page up from under the peeking article sheet
        touch(see); // 查看完整报告, the full report: its score, attribute and question rows with their bars
        Activity report = started();
        assertNotNull(screenText(report), await(report, "超赞"));
        android.view.View row = (android.view.View) findText(report, "滋润").getParent();
        assertEquals(75, ((android.widget.ProgressBar) row.findViewById(com.lanridex.android.R.id.pbEvaluationDetailSingleItem)).getProgress());
        assertNotNull(findText(report, "干皮 58%"));

        // 加入清单 with no list yet: a new list, then the sheet of the user's lists to put the product in
        tap(detail, "加入清单");
        android.app.Dialog create = fragment((androidx.fragment.app.FragmentActivity) detail,
                com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment.class).getDialog();
        ((android.widget.EditText) create.findViewById(com.lanridex.android.R.id.etCreateListListName)).setText("通勤清单");
        create.findViewById(com.lanridex.android.R.id.tvCreateListSure).performClick();
        assertEquals("通勤清单", requests("/treasure/doAdd", 1).get(0).fields.get("title"));
        tap(shows(detail, "秋冬唇膏清单"), "秋冬唇膏清单"); // picked and confirmed: the product goes into that list
        fragment((androidx.fragment.app.FragmentActivity) detail, com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment.class)
                .getDialog().findViewById(com.lanridex.android.R.id.tvSelectListSure).performClick();
        assertEquals("21", requests("/treasure/addGoods", 1).get(0).fields.get("idlist"));

        // 收藏至梳妆台 collects the product and opens its rating form, whose checks ask for every score
        tap(detail, "收藏至梳妆台");
        assertEquals("21", requests("/evaluation/addCollect", 1).get(0).fields.get("gid"));
        Activity form = shows(started(), "滋润度（单选）");
        tap(form, "提交");
        assertEquals("综合评分模块的（使用感受）需要您的答案", toast());
        android.view.View stars = form.findViewById(com.lanridex.android.R.id.id_item_grade_rate_star_tv);
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        tap(form, "滋润");
        tap(form, "提交");
        java.util.Map<String, String> rating = requests("/evaluationgoods/publishEvaluation", 1).get(0).fields;
        assertEquals("21", rating.get("gid"));
        assertEquals("{\"score\":10}", rating.get("option_socre"));
        assertTrue(rating.get("question"), rating.get("question").contains("\"111\""));

        RouterHelper.openSearchEvaluation(detail, new SaPageInfo("CpCard"), null, 601);
        Activity evaluations = started();
        assertNotNull(screenText(evaluations), await(evaluations, "口红试色合集"));
        assertNotNull(findText(evaluations, "菁纯口红 196 试色"));
        assertEquals("601", lastFields("/article/gatherPackage").get("gatherid"));
    }

    @Test
    public void theListSheetOffersARetryWhenItsListsFailToLoad() {
        RouterHelper.openLipstickShopDetailActivity(home, "21", "10001", "", "", new SaPageInfo("Board"));
        Activity detail = started();
        assertNotNull(screenText(detail), await(detail, "兰蔻 | 菁纯口红 196"));
        backend.serve("/treasure/getTreasureList", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        tap(detail, "加入清单");
        android.app.Dialog create = fragment((androidx.fragment.app.FragmentActivity) detail,
                com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment.class).getDialog();
        ((android.widget.EditText) create.findViewById(com.lanridex.android.R.id.etCreateListListName)).setText("通勤清单");
        touch(create.findViewById(com.lanridex.android.R.id.tvCreateListSure));
        backend.serve("/treasure/getTreasureList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[{\"id\":\"9\",\"title\":\"旅行清单\"}]}");
        // the sheet's failed load leaves a retry row, which a finger asks again with
        touch(fragment((androidx.fragment.app.FragmentActivity) detail, com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment.class)
                .getDialog().findViewById(com.lanridex.android.R.id.tvLoading));
        assertNotNull(screenText(detail), await(detail, "旅行清单"));
    }

    @Test
    public void anArticleOfAGatherOpensWithThePageItWasTappedOn() {
        RouterHelper.openSearchEvaluation(home, new SaPageInfo("CpCard"), null, 601);
        Activity evaluations = started();
        tap(shows(evaluations, "菁纯口红 196 试色"), "菁纯口红 196 试色"); // an article in a gather's row opens with the list page as its referrer
        SaPageInfo from = started().getIntent().getParcelableExtra("SA.PAGE_INFO");
        assertNotNull(from);
        assertEquals(com.lanridex.android.module.search.evaluation.SearchEvaluationListFragment.class.getCanonicalName(), from.screenName);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the saved card's pixels
    public void cabinetShowsTheCollectedProductAndABoardOpensItsDetail() throws Exception {
        RouterHelper.openTreasureCabinet(home, new SaPageInfo("Mine"), null);
        Activity cabinet = started();
        assertNotNull(screenText(cabinet), findText(cabinet, "菁纯口红 196"));

        RouterHelper.openTreasureBoardAllActivity(cabinet, new SaPageInfo("Mine"));
        Activity boards = started();
        assertNotNull(screenText(boards), findText(boards, "口红热评榜"));
        assertNotNull(findText(boards, "128人测评"));
        assertTrue(com.lanridex.android.module.dresser.TreasureJobTest.within(boards.findViewById(com.lanridex.android.R.id.board_image), findText(boards, "口红热评榜"))); // the card's words lie over its picture
        tap(boards, "查看榜单");
        Activity board = started();
        assertNotNull(screenText(board), findText(board, "本月大家最爱的口红"));
        assertEquals("5", lastFields("/evaluation/topBoardList").get("bdid"));
        android.view.View goods = ((android.view.ViewGroup) board.findViewById(com.lanridex.android.R.id.board_list)).getChildAt(0); // the board's 83dp goods row: its picture and title within it
        assertEquals(com.lanridex.android.common.utils.DisplayUtil.dip2px(board, 83), goods.getHeight());
        com.lanridex.android.module.dresser.TreasureJobTest.showsWithin(goods, (com.facebook.drawee.view.SimpleDraweeView) ((android.view.ViewGroup) goods.findViewById(com.lanridex.android.R.id.board_treasure_image)).getChildAt(0), findText(board, "菁纯口红 196"));
        // 加入宝藏榜单: the saved card shows the goods in the 83dp rows it gives them, and the QR code of the board's share_content
        touch(board.findViewById(com.lanridex.android.R.id.share));
        touch(fragment((androidx.fragment.app.FragmentActivity) board, com.lanridex.android.common.view.dialog.ShareBottomDialogFragment.class).getView().findViewById(com.lanridex.android.R.id.item_share_treasureboard));
        Activity card = started();
        assertNotNull(await(card, "128人测评"));
        android.view.View row = ((android.view.ViewGroup) card.findViewById(com.lanridex.android.R.id.board_list)).getChildAt(0);
        assertEquals(com.lanridex.android.common.utils.DisplayUtil.dip2px(card, 83), row.getHeight());
        assertEquals("https://mqa.appshare.example/tb?id=5&tp=1", com.lanridex.android.module.dresser.TreasureJobTest.saveCard(card, card.findViewById(com.lanridex.android.R.id.treasure_board_view),
                (com.facebook.drawee.view.SimpleDraweeView) ((android.view.ViewGroup) row.findViewById(com.lanridex.android.R.id.board_treasure_image)).getChildAt(0)));
        touch(card, "关闭");

        RouterHelper.openTreasureSelector(board, new SaPageInfo("Mine"), false, 1);
        Activity selector = shows(started(), "菁纯口红 196"); // the served brands and their goods
        assertNotNull(findText(selector, "兰蔻"));

        // a search by a suggestion lists its finds and, under them, the way to submit a product
        ((android.widget.EditText) selector.findViewById(com.lanridex.android.R.id.search_header_word)).setText("菁纯");
        idle();
        ((android.view.ViewGroup) selector.findViewById(com.lanridex.android.R.id.search_mind_list)).getChildAt(0).performClick();
        tap(shows(selector, "没找到想要的宝贝？去提交"), "没找到想要的宝贝？去提交");

        // the submit form takes a brand that its brand search answers
        Activity submit = started();
        ((android.widget.EditText) submit.findViewById(com.lanridex.android.R.id.sub_select_treasure_brand)).setText("兰蔻");
        assertEquals("兰蔻", requests("/search/searchBrand", 2).get(1).fields.get("keyword"));
        idle(); // its answer lands
        ((android.widget.EditText) submit.findViewById(com.lanridex.android.R.id.sub_input_treasure_name)).setText("菁纯口红");
        ((android.widget.EditText) submit.findViewById(com.lanridex.android.R.id.sub_input_treasure_color)).setText("196");
        submit.findViewById(com.lanridex.android.R.id.submit_btn).performClick();
        idle();
        assertEquals("选择宝物图片", toast()); // past the brand: only the picture is left
    }

    @Test
    public void ratingFormSendsItsPicturesInTheOrderAFingerDraggedThemTo() {
        backend.serve("/evaluationgoods/evaluationDetail", "{\"option_title\":\"综合评分\",\"option_socre\":[{\"field\":\"score\",\"title\":\"使用感受\",\"score\":\"\"}],"
                + "\"picts\":[{\"src\":\"${backend}a.jpg\"},{\"src\":\"${backend}b.jpg\"},{\"src\":\"${backend}c.jpg\"}]}");
        RouterHelper.openEvaluationPublishActivity(home, new SaPageInfo("Board"), "21", 200);
        Activity form = shows(started(), "使用感受");
        // a long press on the first picture, then the finger held at the list's right edge: the list
        // scrolls under it past the other two pictures
        android.view.ViewGroup pics = form.findViewById(com.lanridex.android.R.id.pic_list);
        pics.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pics.getWidth(), pics.getHeight()), true);
        idle();
        int[] at = new int[2];
        pics.getChildAt(0).getLocationInWindow(at);
        float x = at[0] + 10, y = at[1] + 10, edge = at[0] + pics.getWidth() - 2;
        View root = pics.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int m = 1; m <= 10; m++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + (edge - x) * m / 10, y, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        for (long end = System.currentTimeMillis() + 10_000; pics.canScrollHorizontally(1) && System.currentTimeMillis() < end; ) {
            idle();
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, edge, y, 0));
        idle();

        View stars = form.findViewById(com.lanridex.android.R.id.id_item_grade_rate_star_tv);
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        tap(form, "提交");
        String sent = requests("/evaluationgoods/publishEvaluation", 1).get(0).fields.get("picts");
        assertTrue(sent, sent.indexOf("b.jpg") < sent.indexOf("c.jpg") && sent.indexOf("c.jpg") < sent.indexOf("a.jpg"));
    }

    /** The fields of the last request to a path (the stand-in keeps every test's requests). */
    private static java.util.Map<String, String> lastFields(String path) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = backend.requests(path);
        return posted.get(posted.size() - 1).fields;
    }
}
