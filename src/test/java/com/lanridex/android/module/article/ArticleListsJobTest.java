package com.lanridex.android.module.article;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.module.gather.GatherActivity;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.zone.ZoneListActivity;
import com.lanridex.android.module.topic.ClockUserHistoryActivity;
import com.lanridex.android.module.topic.share.RankShareActivity;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.lanridex.android.module.home.HomeFeedsRulesTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Zone and gather lists, the clock-in history, the rank share page. */
public class ArticleListsJobTest extends JobTest {

    /** Every screen of the app (BaseActivity) sets ARouter up; the plain host screen here does not. */
    @Before
    public void setUpRouter() {
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }


    @Test
    public void zoneAndGatherShowTheServersTitleAndDescription() {
        RouterHelper.openZone(host(), null, "护肤专区", 9, 0, 0);
        Activity zone = started();
        assertTrue(zone instanceof ZoneListActivity);
        assertNotNull(screenText(zone), await(zone, "护肤专区"));
        assertNotNull(screenText(zone), await(zone, "护肤心得"));
        assertNotNull(screenText(zone), await(zone, "早C晚A"));
        assertEquals("9", backend.requests("/community/articleList").get(0).fields.get("catId"));

        // the Hot feed's 视频 channel lists the gathers; a finger on one's cover opens it
        logIn();
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, as drive.sh's (the small test window leaves the channel's list no height)
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        shows(home, "视频");
        idle(); // past the bar's 250 ms scroll to its tab
        home.findViewById(R.id.tab_layout).computeScroll(); // the frame that a phone draws ends that scroll (Robolectric draws none; while it scrolls, the bar takes a finger as a drag)
        touch(home, "视频");
        View cover = ((View) findText(shows(home, "好物合集"), "好物合集").getParent()).findViewById(R.id.c5tv_pic);
        assertTrue(String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) cover).getController()).contains("c5tvGather-1.png")); // its picture
        scrollAndTouch(cover);
        Activity gather = started();
        assertTrue(gather instanceof GatherActivity);
        assertNotNull(screenText(gather), await(gather, "编辑精选"));
        assertNotNull(screenText(gather), await(gather, "平价好物"));
    }

    @Test
    public void clockHistoryShowsTheWinnersAndMyDynamicsOpenMyClockCalendar() {
        logIn();
        RouterHelper.openClockUserHistoryActivity(host(), 0, null);
        Activity a = started();
        assertTrue(a instanceof ClockUserHistoryActivity);
        assertNotNull(screenText(a), await(a, "21天早起打卡"));
        assertNotNull(screenText(a), await(a, "早起的鸟"));
        assertEquals("31", backend.requests("/monthclock/showRewardList").get(0).fields.get("activity_id"));

        // Me tab → my dynamics: the month badge leads to the last page, my clock-in calendar
        RuntimeEnvironment.setQualifiers("h3000dp"); // the profile header fills a small screen before the pages
        backend.serve("/users/getUserHomeData", "{\"uid\":\"10001\",\"session_id\":\"s-10001\",\"nick\":\"Tester\"}");
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        home.tabLayout.getTabAt(HomeActivity.TAB_INDEX_MY).select();
        idle();
        assertNotNull(screenText(home), await(home, "12月"));
        tap(home, "12月");
        assertNotNull(screenText(home), await(home, "2026年"));
        assertNotNull(findText(home, "打卡"));
        assertEquals("10001", backend.requests("/community/getArticleCalendarMonthClock").get(0).fields.get("uid"));
        // 打卡 opens the calendar's clock topic with its clock-in activity
        tap(home, "打卡");
        Activity topic = started();
        assertNotNull(screenText(topic), await(topic, "连续早起21天"));
        assertEquals("9", requests("/subject/showInfo", 1).get(0).fields.get("subject_id"));
        // its 打卡日历 opens the clock calendar of the activity's month
        int before = backend.requests("/community/getArticleCalendarMonthClock").size();
        tap(topic, "打卡日历");
        assertNotNull(screenText(topic), await(topic, "2026-12"));
        assertEquals("2026-12", requests("/community/getArticleCalendarMonthClock", before + 1).get(before).fields.get("fdate"));
    }

    @Test
    public void aDayOfMyClockCalendarOpensItsArticleWithTheCalendarAsItsReferrer() {
        logIn();
        RuntimeEnvironment.setQualifiers("h3000dp"); // the profile header fills a small screen before the pages
        backend.serve("/users/getUserHomeData", "{\"uid\":\"10001\",\"session_id\":\"s-10001\",\"nick\":\"Tester\"}");
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        home.tabLayout.getTabAt(HomeActivity.TAB_INDEX_MY).select();
        idle();
        assertNotNull(screenText(home), await(home, "12月"));
        tap(home, "12月");
        View month = (View) await(home, "2026年").getParent();
        View pager = month;
        while (!(pager instanceof androidx.viewpager.widget.ViewPager)) pager = (View) pager.getParent();
        pager.computeScroll(); // the pager's next frame (a test draws none) ends its slide to the calendar
        scrollAndTouch(((android.view.ViewGroup) month.findViewById(R.id.recyclerview_list)).getChildAt(0)); // day 1, which has an article
        com.lanridex.android.common.statistics.models.SaPageInfo from = started().getIntent().getParcelableExtra("SA.PAGE_INFO");
        assertNotNull(from);
        assertEquals(com.lanridex.android.module.home.recommend.calendar.ArticleCalendarFragment.class.getCanonicalName(), from.screenName);
    }

    @Test
    public void rankShareShowsTheBoardsAndSharingNeedsWeChat() {
        ActivityVoteInfo info = new Gson().fromJson(
                "{\"title\":\"口红榜\",\"lists\":[{\"board_title\":\"豆沙色\",\"board_rank_title\":\"TOP1\"}]}",
                ActivityVoteInfo.class);
        RouterHelper.openRankShareActivity(host(), info, null);
        Activity a = started();
        assertTrue(a instanceof RankShareActivity);
        assertNotNull(screenText(a), await(a, "豆沙色"));
        tap(a, "微信");
        assertEquals("未安装此应用", HomeFeedsRulesTest.toastText());
    }
}
