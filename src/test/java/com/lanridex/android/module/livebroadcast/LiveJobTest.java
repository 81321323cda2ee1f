/*
 * Drives the live broadcast screens through the router and checks both what they show and what
 * they post to the backend. The flows are: opening a room from the list and its lottery bag, the
 * home drawer's hosting entry once the config switch has landed, and the prepare screen creating a
 * room and linking an article, a goods and a lottery bag. Other flows are reordering notes and
 * goods by dragging, and resuming an unfinished broadcast. The backend's record of requests is
 * read by index after a count taken before the test's own requests. Served answers and the static
 * function switch that a test changes are set back afterwards.
 */
package com.lanridex.android.module.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.lanridex.android.AppProfile;
import com.lanridex.android.JobTest;
import com.lanridex.android.data.response.AppGrayConfigInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.livebroadcast.anchor.prepare.TCAnchorPrepareActivity;
import com.lanridex.android.module.livebroadcast.audience.TCAudienceActivity;
import com.lanridex.android.module.livebroadcast.main.LivebroadcastListActivity;

import org.junit.After;
import org.junit.Test;

/** Watching a live broadcast, and preparing to host one. */
public class LiveJobTest extends JobTest {

    @Test
    public void roomListOpensTheTappedRoom() {
        // The count is taken before the login so the assertion can pick out the request this test
        // causes, even when the record already holds earlier ones.
        int before = backend.requests("/room/info").size();
        logIn();
        RouterHelper.openLivebroadcast(app(), null, null);
        LivebroadcastListActivity list = shows(started(), "护肤好物直播");
        tap(list, "护肤好物直播");
        // The argument is before + 1 and the entry at index before is read, which is the first
        // request after the count; with before = 2 that is index 2.
        assertEquals("88", requests("/room/info", before + 1).get(before).fields.get("room_id"));
        TCAudienceActivity room = started();
        shows(room, "小蓝主播");
        // the room's lucky bag flies into the small lottery widget, which opens the bag
        android.view.View lottery = room.findViewById(com.lanridex.android.R.id.id_audience_lottery_small_warrper_cl);
        // Polls for at most ten looper runs until the lottery widget is shown. The click happens
        // either way, and if the widget never showed, the next check fails.
        for (int i = 0; i < 10 && !lottery.isShown(); i++) {
            idle();
        }
        lottery.performClick();
        shows(room, "小蓝主播发起的抽奖");
        assertEquals("5", requests("/roomLucky/bagInfo", 1).get(0).fields.get("bag_id"));
    }

    @Test
    public void theDrawerOffersHostingOnceTheServedSwitchHasLanded() {
        // This is served before the login, so every /app/config answer in this test carries the
        // live switch.
        backend.serve("/app/config", "{\"function_switch\":{\"live\":true}}");
        int before = backend.requests("/app/config").size();
        logIn();
        try {
            RouterHelper.openHome(app(), null);
            started(); // the first home asks for the config, which lands after it read the switch
            requests("/app/config", before + 2); // the login's and the home's
            idle();
            RouterHelper.openHome(app(), null); // as the app reopens home (after a login, a logout, a push)
            HomeActivity home = started();
            android.view.View living = home.findViewById(com.lanridex.android.R.id.layout_living);
            // The second home reads the switch that the first home's config answer set, so the
            // hosting entry is visible now.
            assertTrue(living.getVisibility() == android.view.View.VISIBLE);
            living.performClick();
            assertTrue(started() instanceof TCAnchorPrepareActivity);
        } finally {
            // functionSwitch is a static field that the config answer sets. Replacing it in
            // finally keeps the switch from reaching later tests, even when an assertion fails.
            AppProfile.functionSwitch = new AppGrayConfigInfo.FunctionSwitch();
        }
    }

    @Test
    public void preparingToHostCreatesTheRoomUnderTheUsersName() {
        int before = backend.requests("/room/create").size();
        logIn();
        // The four permissions are granted before the prepare screen opens, as in the other test
        // here that opens it.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        RouterHelper.openTCAnchorPrepare(app(), null);
        TCAnchorPrepareActivity prepare = started();
        // The room is created with the user's name as its title, read from the first /room/create
        // request after the count.
        assertEquals("Tester", requests("/room/create", before + 1).get(before).fields.get("title"));
        assertTrue(requests("/room/userLivingInfo", 1).size() >= 1);

        // 文章: an article picked from a collection folder is linked to the room
        prepare.findViewById(com.lanridex.android.R.id.id_anchor_prepare_note_tv).performClick();
        // The chain runs from the room's note list to its add button, then the collection folder
        // list, then the folder with one item. In that folder, edit mode picks the article and
        // edit_done saves it.
        started().findViewById(com.lanridex.android.R.id.add_btn).performClick();
        tap(shows(started(), "旅行收藏夹"), "1篇内容");
        android.app.Activity folder = shows(started(), "海边小镇攻略");
        folder.findViewById(com.lanridex.android.R.id.edit_btn).performClick();
        tap(folder, "海边小镇攻略");
        folder.findViewById(com.lanridex.android.R.id.edit_done).performClick();
        java.util.Map<String, String> linked = requests("/roomMall/addArticle", 1).get(0).fields;
        assertEquals("99", linked.get("room_id"));
        // contains is used, so other ids listed beside 905 still pass.
        assertTrue(linked.get("article_ids"), linked.get("article_ids").contains("905"));

        // 商品: a goods ticked in the picker is added by a finger on its bar's 确定
        prepare.findViewById(com.lanridex.android.R.id.id_anchor_prepare_product_tv).performClick();
        // The goods list's add button opens the picker, where ticking a goods and tapping its
        // bar's button sends the goods ids.
        started().findViewById(com.lanridex.android.R.id.id_livegoods_addgoods_iv).performClick();
        android.app.Activity picker = shows(started(), "舒缓精华水 120ml");
        tap(picker, "舒缓精华水 120ml");
        touch(picker, "确定");
        // Here goods_ids must be exactly "502", the one ticked goods.
        assertEquals("502", requests("/roomMall/appendGoods", 1).get(0).fields.get("goods_ids"));

        // 抽奖: a bag with its prize, count, condition, countdown and the earliest draw time the picker offers is created
        prepare.findViewById(com.lanridex.android.R.id.id_anchor_prepare_lottery_tv).performClick();
        // The looper runs once so the dialog fragment the tap opened can be found by
        // fragment(...).
        idle();
        android.app.Dialog bag = fragment(prepare, com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotterySettingDialogFragment.class).getDialog();
        ((android.widget.EditText) bag.findViewById(com.lanridex.android.R.id.id_livelottery_lotteryname_edt)).setText("口红");
        ((android.widget.EditText) bag.findViewById(com.lanridex.android.R.id.id_livelottery_lotterynum_edt)).setText("2");
        for (String word : new String[]{"关注主播", "5分钟"}) { // the sheet scrolls to its conditions and times: one of each is picked by finger
            scrollAndTouch(findText(prepare, word));
        }
        // The time field opens the draw-time picker; 完成 then takes its first offered time, 发起抽奖
        // starts the bag and 确定 confirms it.
        bag.findViewById(com.lanridex.android.R.id.id_lottery_time_tv).performClick();
        idle();
        tap(prepare, "完成");
        tap(prepare, "发起抽奖");
        tap(prepare, "确定");
        java.util.Map<String, String> bagFields = requests("/roomLucky/addBag", 1).get(0).fields;
        assertEquals("口红", bagFields.get("prize_name"));
        // The duration comes from the picked countdown: 5分钟 is 5 × 60 = 300 seconds.
        assertEquals("300", bagFields.get("duration"));
        assertTrue(bagFields.get("condition"), bagFields.get("condition").contains("\"follow_anchor\":true"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w600dp-h960dp") // a tablet's window: the three tall rows stand whole in it
    public void notesDraggedPastTwoOthersAreSavedInTheOrderShown() {
        // Exactly three articles are served, with ids 1, 2 and 3 in that order, so the order after
        // one drag is fully known.
        backend.serve("/roomMall/articleList", "{\"pageContent\":[{\"article_id\":1,\"title\":\"甲\"},{\"article_id\":2,\"title\":\"乙\"},"
                + "{\"article_id\":3,\"title\":\"丙\"}],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        logIn();
        RouterHelper.openLiveArticleList(app(), null, "99");
        android.app.Activity notes = shows(started(), "乙");
        touch(notes.findViewById(com.lanridex.android.R.id.edit_btn));
        // Child 0 of the list is taken as a header, so the third row is child 3, id 3; moving it
        // above child 1 gives 3,1,2.
        dragThirdRowToTheTop(notes.findViewById(com.lanridex.android.R.id.article_manager));
        touch(notes.findViewById(com.lanridex.android.R.id.edit_done));
        assertEquals("3,1,2", requests("/roomMall/addArticle", 1).get(0).fields.get("article_ids"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w600dp-h960dp") // a tablet's window: the three tall rows stand whole in it
    public void goodsDraggedPastTwoOthersAreSavedInTheOrderShown() {
        // The same three-row setup as the notes test, here for goods ids.
        backend.serve("/roomMall/goodsList", "{\"pageContent\":[{\"goods_id\":1,\"title\":\"甲\"},{\"goods_id\":2,\"title\":\"乙\"},"
                + "{\"goods_id\":3,\"title\":\"丙\"}],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        logIn();
        RouterHelper.openLiveGoodsList(app(), null, "99");
        android.app.Activity goods = shows(started(), "乙");
        touch(goods.findViewById(com.lanridex.android.R.id.edit_btn));
        dragThirdRowToTheTop(goods.findViewById(com.lanridex.android.R.id.goods_manager));
        touch(goods.findViewById(com.lanridex.android.R.id.edit_done));
        assertEquals("3,1,2", requests("/roomMall/addGoods", 1).get(0).fields.get("goods_ids"));
    }

    /** A long press on the third row, then the finger moved slowly up past the first row, into the header, and lifted. */
    private static void dragThirdRowToTheTop(android.view.ViewGroup rows) {
        // Needs at least four children in rows: a header at index 0 and rows at 1 and 3.
        android.view.View header = rows.getChildAt(0), first = rows.getChildAt(1), third = rows.getChildAt(3);
        int[] at = new int[2];
        third.getLocationInWindow(at);
        // The start point is the centre of the third row, in window coordinates.
        float x = at[0] + third.getWidth() / 2f, y = at[1] + third.getHeight() / 2f;
        first.getLocationInWindow(at);
        // The end point is the first row's centre raised by half the header's height. For example,
        // a row centre at 300 with an 80-pixel header gives 260.
        float end = at[1] + first.getHeight() / 2f - header.getHeight() / 2f;
        android.view.View root = rows.getRootView();
        // The one down time t is every event's downTime, which ties them into a single gesture.
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The looper runs 100 ms past the long-press timeout before any move, so the press counts
        // as long before the finger travels.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Ten moves of a tenth of the distance each, 16 ms apart. With y = 500 and end = 260, the
        // step is 24: 476, 452 … 260.
        for (int m = 1; m <= 10; m++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + (end - y) * m / 10, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // The finger lifts at the end point, which the last move already reached.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, end, 0));
        idle();
    }

    // ---- the rules hosting rests on

    @After
    public void serveFilesAgain() {
        // After each test, /room/userLivingInfo is served as null again, undoing the unfinished
        // room that the resumption test serves.
        backend.serve("/room/userLivingInfo", "null");
    }

    @Test
    public void anUnfinishedBroadcastIsOfferedBackInsteadOfANewRoom() {
        // A room with a push url is served as the user's living info, so the prepare screen finds
        // a broadcast to resume.
        backend.serve("/room/userLivingInfo", "{\"room_id\":\"77\",\"push_url\":\"rtmp://127.0.0.1/live/77\"}");
        int before = backend.requests("/room/create").size();
        logIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        RouterHelper.openTCAnchorPrepare(app(), null);
        shows(started(), "直播意外中断了，是否恢复上次直播？");
        // An equal /room/create count shows that no new room was created when the old one was
        // offered.
        assertEquals(before, backend.requests("/room/create").size());
    }
}
