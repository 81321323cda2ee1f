package com.lanridex.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.home.focus.findfriend.FindFriendActivity;
import com.lanridex.android.module.home.morecategories.ui.MoreCategoriesActivity;
import com.lanridex.android.module.home.teenager.XWJTeenagerContentActivity;
import com.lanridex.android.module.signin.SignInActivity;
import com.lanridex.android.module.block.BlockListActivity;
import com.lanridex.android.module.gather.GatherActivity;
import com.lanridex.android.module.search.evaluation.SearchEvaluationListActivity;
import com.lanridex.android.module.video.VideoPlayerActivity;
import com.lanridex.android.module.wallet.ui.WalletActivity;
import com.lanridex.android.module.video.c5tv.C5TvActivity;
import com.lanridex.android.module.xhs.goodsdetail.NewXhsGoodsDetailActivity;
import com.lanridex.android.module.xwjgravitation.ui.activity.TreasureHourseDetailActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell, its feeds and the Flutter pages it opens, started as the app starts them. */
public class HomeFeedsJobTest extends JobTest {

    /** Every screen of the app (BaseActivity) sets ARouter up; the plain host screen here does not. */
    @Before
    public void setUpRouter() {
    }

    /** A plain screen to start a job from, where the app starts it from another Activity. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Home after login, as the splash opens it. */
    private HomeActivity home() {
        logIn();
        RouterHelper.openHome(app(), null);
        return started();
    }


    @Test
    public void teenagerModeShowsTheTeenagerFeed() {
        RouterHelper.openTeenagerContentActivity(host(), null);
        Activity a = started();
        assertTrue(a instanceof XWJTeenagerContentActivity);
        assertNotNull(screenText(a), await(a, "春日野餐"));
        assertEquals("1", backend.requests("/feed/jqartlistTeenagers").get(0).fields.get("pageNo"));
        // its article opens with the author the list names
        tap(a, "春日野餐");
        Activity detail = started();
        assertNotNull(screenText(detail), await(detail, "春日野餐"));
        assertNotNull(findText(detail, "小王"));
        // the page's only exit, 关闭, opens the teenager-mode page on the share host
        touch(a, "关闭");
        android.os.Bundle web = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity().getExtras();
        assertTrue(web.size() + " " + web, web.toString().contains("teenagers/home"));
    }

    @Test
    public void homeShowsItsTabsAndTheFeedTabs() {
        HomeActivity a = home();
        await(a, "看哇");
        String text = screenText(a);
        assertTrue(text, text.contains("首页") && text.contains("街区"));
        assertTrue(text, text.contains("关注") && text.contains("热门") && text.contains("看哇"));

        // the unread counts (2 + 3 + 1 + 0 + 1), fetched once the follow feed loads, stand on the message tab
        tap(a, "关注");
        requests("/user/dynamic/statistic", 1);
        TextView badge = a.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.tab_home_account_red_num);
        for (long end = System.currentTimeMillis() + 20_000; !"7".contentEquals(badge.getText()) && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals("7", badge.getText().toString());
        // the floating entry of the Hot feed shows its picture and opens the page it names: the daily sign-in
        ImageView entry = a.findViewById(R.id.popularize_btn);
        for (long end = System.currentTimeMillis() + 20_000; !(entry.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertTrue(String.valueOf(entry.getDrawable()), entry.getDrawable() instanceof BitmapDrawable && entry.getDrawable().getIntrinsicWidth() > 1);
        entry.performClick();
        assertTrue(started() instanceof SignInActivity);

        // The served switches open the Me tab's wallet shortcut (off, it only says 暂未开放).
        requests("/app/config", 1);
        tap(a, "我的账号");
        a.findViewById(R.id.account_wallet).performClick();
        assertEquals(WalletActivity.class, started().getClass());
    }

    @Test
    public void hotFeedShowsTheServersChannelsAndCards() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // its rows now show their pictures at a size: a taller screen lays out the later rows
        HomeActivity a = home();
        assertNotNull(screenText(a), await(a, "推荐"));
        assertNotNull(screenText(a), await(a, "穿搭"));
        assertNotNull(screenText(a), await(a, "通勤穿搭一周"));
        assertNotNull(findText(a, "小美"));
        assertEquals("1", backend.requests("/feed/recommendv2").get(0).fields.get("cid"));
        // the first card shows its picture: the view takes the card's width and a height (at wrap_content, 1x1)
        RecyclerView grid = a.findViewById(R.id.star_article_list);
        // the list reaches the tab bar (no blank band under it), and a finger's drag in its lower part scrolls it
        int[] g = new int[2], bar = new int[2];
        grid.getLocationInWindow(g);
        a.tabLayout.getLocationInWindow(bar);
        assertEquals(bar[1], g[1] + grid.getHeight());
        pullAsksAgain(grid, "/feed/recommendv2", "dir", "0"); // a finger's pull from its top asks for the first page again
        drag(grid.getRootView(), grid.getWidth() / 4f, bar[1] - 40, -300);
        assertTrue(grid.computeVerticalScrollOffset() > 0);
        grid.scrollToPosition(1);
        idle();
        View picture = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_article_image);
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() > 100 && picture.getHeight() > 100);

        // A card of each kind opens its page (the grid's first item is its empty header).
        Activity player = openCard(a, 3, "一分钟编发教程");
        assertTrue(player instanceof VideoPlayerActivity);
        player.findViewById(R.id.video_player_nickname).performClick(); // the author's name opens their page
        Activity author = started();
        assertNotNull(screenText(author), await(author, "ID：20002"));
        touchCard(a, 4, "露营生活");
        requests("/jiequ/showInfo", 1);
        assertTrue(started() instanceof BlockListActivity);
        assertTrue(openCard(a, 5, "C5TV 热播") instanceof C5TvActivity);
        assertTrue(openCard(a, 6, "保湿精华 试用装") instanceof NewXhsGoodsDetailActivity);
        assertTrue(openCard(a, 7, "口红试色合集") instanceof SearchEvaluationListActivity);
        assertTrue(openCard(a, 8, "秋冬唇膏清单") instanceof TreasureHourseDetailActivity);
        assertTrue(openCard(a, 9, null) instanceof GatherActivity); // the promoted card shows its picture alone
        touchCard(a, 11, "早起打卡"); // the topic card opens its topic's page
        requests("/subject/showInfo", 1);
        assertTrue(started() instanceof com.lanridex.android.module.topic.TopicListActivity);

        // A finger held on a card opens 不感兴趣 (the types the splash loads at start); a reason posts it and the card goes.
        ConfigHelper.getInstance().loadDisLikeConfig();
        requests("/app/configSub", 1);
        touchCard(a, 1, "通勤穿搭一周", true);
        assertNull(shadowOf(app()).getNextStartedActivity()); // held, the card does not open
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertEquals("不感兴趣", ((TextView) popup.findViewById(R.id.mTvDislikeTitle)).getText().toString());
        View reason = ((ViewGroup) popup.findViewById(R.id.mLlDislike)).getChildAt(0);
        assertEquals("内容不感兴趣", ((TextView) reason).getText().toString());
        int[] d = new int[2], r = new int[2]; // 举报's title stands under 不感兴趣's reasons
        popup.findViewById(R.id.mLlDislike).getLocationOnScreen(d);
        popup.findViewById(R.id.mTvReportTitle).getLocationOnScreen(r);
        assertTrue(d[1] + " " + r[1], r[1] >= d[1] + reason.getHeight());
        touch(reason);
        java.util.Map<String, String> sent = requests("/dislike/submit", 1).get(0).fields;
        assertEquals("dislike 1 article 601 home", sent.get("op") + " " + sent.get("op_id") + " " + sent.get("type") + " " + sent.get("id") + " " + sent.get("from"));
        for (long end = System.currentTimeMillis() + 20_000; findText(a, "通勤穿搭一周") != null && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertNull(findText(a, "通勤穿搭一周"));

        // Each channel asks for its own cards; the block channel lists its block's posts, the hot-comment one its topics.
        tap(a, "穿搭");
        asked("/feed/recommendv2", "cid", "2");
        tap(a, "露营生活");
        assertNotNull(screenText(a), await(a, "街区新开的香氛店"));
        asked("/feed/jqartlist", "id", "12");
        tap(a, "热评");
        assertNotNull(screenText(a), await(a, "哪支口红最显白？"));
    }

    /** A plain-text note (type 4), held by a finger, offers 不感兴趣 as a picture card does. */
    @Test
    public void aHeldPlainTextCardOffersDislike() {
        backend.serve("/feed/recommendv2", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[{\"id\":\"605\",\"is_kol\":1,\"type\":4,"
                + "\"nick\":\"小美\",\"title\":\"今日随想\",\"desc\":\"早起喝一杯温水\",\"dislike_optional\":{\"type\":\"article\",\"type_title\":\"笔记\"}}]}");
        HomeActivity a = home();
        assertNotNull(screenText(a), await(a, "今日随想"));
        ConfigHelper.getInstance().loadDisLikeConfig();
        requests("/app/configSub", 1);
        touchCard(a, 1, "今日随想", true);
        assertNotNull("no popup", shadowOf(app()).getLatestPopupWindow());
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertEquals("不感兴趣", ((TextView) popup.findViewById(R.id.mTvDislikeTitle)).getText().toString());
    }

    /** A finger on the recommend channel's card at an adapter position, at its title (on the card where it shows none). */
    private static void touchCard(HomeActivity home, int position, String title) {
        touchCard(home, position, title, false);
    }

    /** The same, or when hold a finger held there past the long-press timeout. */
    private static void touchCard(HomeActivity home, int position, String title, boolean hold) {
        RecyclerView grid = home.findViewById(R.id.star_article_list);
        // the page opened before may have the feed load again; its cards come back with the answer (up to 20 s)
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            grid.scrollToPosition(position);
            idle();
            if (grid.findViewHolderForAdapterPosition(position) != null) {
                break;
            }
        }
        View card = grid.findViewHolderForAdapterPosition(position).itemView;
        java.util.ArrayList<View> titles = new java.util.ArrayList<>();
        if (title != null) {
            card.findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
        }
        View at = title == null ? card : titles.get(0);
        if (!hold) {
            scrollAndTouch(at);
            return;
        }
        at.requestRectangleOnScreen(new android.graphics.Rect(0, 0, at.getWidth(), at.getHeight()), true);
        idle();
        int[] xy = new int[2];
        at.getLocationInWindow(xy);
        float x = xy[0] + at.getWidth() / 2f, y = xy[1] + at.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis(), held = android.view.ViewConfiguration.getLongPressTimeout() + 100;
        at.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(held, java.util.concurrent.TimeUnit.MILLISECONDS);
        at.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + held, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private Activity openCard(HomeActivity home, int position, String title) {
        touchCard(home, position, title);
        return started();
    }

    /** Waits (up to 20 s) until the stand-in got a request to path whose field has the value. */
    private static void asked(String path, String field, String value) {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                && backend.requests(path).stream().noneMatch(p -> value.equals(p.fields.get(field))); ) {
            idle();
        }
        assertTrue(path + " " + field + "=" + value, backend.requests(path).stream().anyMatch(p -> value.equals(p.fields.get(field))));
    }

    @Test
    public void moreChannelsListsTheServersCandidatesAndAddsOneToTheHomeTabs() {
        HomeActivity home = home();
        assertNotNull(screenText(home), await(home, "穿搭"));
        RouterHelper.openMoreCategoriesActivity(home, null);
        Activity a = started();
        assertTrue(a instanceof MoreCategoriesActivity);
        assertNotNull(screenText(a), await(a, "美妆"));
        assertFalse(backend.requests("/blockcommunity/listNav").isEmpty());
        tap(a, "编辑");
        assertNotNull(findText(a, "完成"));
        // adding 美妆 saves the channels with it; on closing, the home feed shows its tab beside the others
        tap(a, "美妆");
        assertTrue(requests("/blockcommunity/selectNav", 1).get(0).fields.get("jqids").startsWith("1,2,"));
        a.finish();
        idle();
        assertNotNull(screenText(home), await(home, "美妆"));
        assertNotNull(findText(home, "榜单"));
        // its page asks for the feed of its own channel (cid 8) and shows the served notes
        int feeds = backend.requests("/feed/recommendv2").size();
        tap(home, "美妆");
        idle();
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> asked = requests("/feed/recommendv2", feeds + 1);
        assertTrue(asked.subList(feeds, asked.size()).stream().anyMatch(p -> "8".equals(p.fields.get("cid"))));
        ViewPager pager = home.findViewById(R.id.view_pager);
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertEquals("通勤穿搭一周", ((android.widget.TextView) page.getView().findViewById(R.id.item_article_title)).getText().toString());
    }

    @Test
    public void followFeedAndFindFriendsShowTheServersRows() {
        HomeActivity a = home();
        tap(a, "关注");
        assertNotNull(screenText(a), await(a, "周末去看海"));
        RecyclerView feed = a.findViewById(R.id.focus_list);
        androidx.recyclerview.widget.LinearLayoutManager lm = (androidx.recyclerview.widget.LinearLayoutManager) feed.getLayoutManager();
        // the one-picture post shows its picture at the row's width, and a thin line parts the row from the next
        View pic = feed.findViewById(R.id.item_focus_content);
        assertTrue(pic.getWidth() == feed.getWidth() && lm.getBottomDecorationHeight((View) pic.getParent()) <= 2);
        pullAsksAgain(feed, "/community/myFollow", "pageNo", "1");
        assertNotNull(screenText(a), await(a, "周末去看海"));
        lm.scrollToPositionWithOffset(3, 0); // the three-picture post, after the recommended users
        idle();
        // its pager shows with three dots under it; a finger's swipe to the left selects the second
        View pager = feed.findViewById(R.id.item_focus_banner);
        ViewGroup dots = (ViewGroup) ((ViewGroup) feed.findViewById(R.id.item_focus_indicator)).getChildAt(0);
        assertTrue(pager.getHeight() > 0 && dots.getChildCount() == 3 && dots.getChildAt(2).getWidth() > 0);
        int[] xy = new int[2];
        pager.getLocationInWindow(xy);
        drag(pager.getRootView(), xy[0] + pager.getWidth() - 10, xy[1] + 100, -pager.getWidth() * 3 / 4f, 0);
        assertTrue(((ViewGroup) dots.getChildAt(1)).getChildAt(0).isSelected());
        feed.scrollToPosition(2); // the recommended users follow the first post
        idle();
        View row = findText(a, "找朋友"); // their row is brought whole into the list's view, as a finger scrolls it
        while (row.getParent() != feed) {
            row = (View) row.getParent();
        }
        int position = feed.getChildAdapterPosition(row);
        View follow = row.findViewById(R.id.user_card_follow_btn);
        int[] r = new int[2], f = new int[2];
        row.getLocationInWindow(r);
        follow.getLocationInWindow(f);
        lm.scrollToPositionWithOffset(position, r[1] - f[1]); // first the card's 关注 (the small test window holds one of the two)
        idle();
        touch(follow); // a follow reloads the card
        assertEquals("3001", requests("/collect/addFollow", 1).get(0).fields.get("followId"));
        requests("/interest/discover", 2);
        lm.scrollToPositionWithOffset(position, 0);
        idle();
        touch(a, "找朋友"); // their link, the feed's only way to find friends
        Activity find = started();
        assertTrue(find instanceof FindFriendActivity);
        assertNotNull(screenText(find), await(find, "阿青"));
        assertNotNull(findText(find, "粉丝12 爱拍照"));
        assertEquals("0", backend.requests("/interest/discover").get(0).fields.get("maxid"));
    }

    @Test
    public void seeWowShowsTheServersActivitiesAndPicks() {
        RuntimeEnvironment.setQualifiers("h800dp"); // the activity card fills a small screen before the picks
        HomeActivity a = home();
        tap(a, "看哇");
        assertNotNull(screenText(a), await(a, "城市夜跑"));
        assertNotNull(screenText(a), await(a, "夜跑装备清单"));
        assertEquals("1", backend.requests("/seewow/homeArticles").get(0).fields.get("page"));
        touch(a, "查看更多活动"); // above the activities: it offers the See Wow mini program's activity list
        assertNotNull(await(a, "打开See Wow小程序参与精彩活动"));
    }

    @Test
    public void seeWowShowsThePicksWhenItsActivitiesFailToLoad() {
        RuntimeEnvironment.setQualifiers("h800dp");
        backend.serve("/seewow/homeActivities", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        HomeActivity a = home();
        touch(await(a, "看哇"));
        assertNotNull(screenText(a), await(a, "夜跑装备清单"));
    }

    @Test
    public void flutterChannelAndDrawerTaskSquareOpenFlutterPages() {
        HomeActivity a = home();
        // the Hot feed's Flutter channel is the Flutter page the server names
        tap(shows(a, "榜单"), "榜单");
        ViewPager pager = a.findViewById(R.id.view_pager);
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(page instanceof FlutterBoostFragment);
        assertEquals("rank_list", page.getArguments().getString("url"));
        a.openDrawer();
        idle();
        a.drawer.computeScroll(); // the frame that a draw would run slides the drawer open; its rows show only then
        tap(a, "任务广场");
        Intent next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(FlutterBoostHostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("task_square", next.getStringExtra("url"));
        FlutterBoostHostActivity flutter = launch(FlutterBoostHostActivity.class, next);
        assertFalse(flutter.isFinishing());
    }
}
