/*
 * Checks how feed screens handle edge answers: a failed first follow page, an empty notice page, a
 * refused credit appeal, a recommended user and a month without clock-in data. Each test serves
 * one path's answer, signs in, opens the screen by route and waits for the text the case must
 * show. host builds a plain set-up Activity for routes started from an activity.
 */
package com.lanridex.android.module.home;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules under the feed screens: an error on the first follow page, an empty notice page, a
 *  refused credit score, a recommended user who has interacted, a month without clock-in data. */
public class FeedScreensRulesTest extends JobTest {

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aFailedFirstFollowPageShowsTheServersMessage() {
        // A code 500 answer with null data, whose msg must appear on the follow tab.
        backend.serve("/community/myFollow", "{\"code\":500,\"msg\":\"关注列表维护中\",\"data\":null}");
        logIn();
        RouterHelper.openHome(app(), null);
        HomeActivity a = started();
        tap(a, "关注");
        assertNotNull(screenText(a), await(a, "关注列表维护中"));
    }

    @Test
    public void anEmptyNoticePageSaysThereAreNoNotices() {
        // nextPageNo 0 with an empty list must show the empty-notice text.
        backend.serve("/user/notice/information", "{\"page\":{\"nextPageNo\":0},\"pageContent\":[]}");
        logIn();
        RouterHelper.openNotice(host(), null);
        Activity a = started();
        assertNotNull(screenText(a), await(a, "你还没有通知哦～"));
    }

    @Test
    public void aRefusedCreditScoreClosesTheAppealScreen() {
        // A code 500 answer to the appeal request makes the credit screen finish.
        backend.serve("/appeal/getXinyongAppeal", "{\"code\":500,\"msg\":\"暂无记录\",\"data\":null}");
        logIn();
        RouterHelper.openCreditActivity(host(), null, "10001");
        Activity a = started();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRecommendedUserWhoHasInteractedSaysSoInsteadOfFans() {
        // A single utype 1 user whose fans_num is given; the row must still read 已互动.
        backend.serve("/interest/discover", "{\"maxid\":\"5\",\"page\":{\"nextPageNo\":0},\"pageContent\":"
                + "[{\"uid\":\"3002\",\"rec_uid\":\"3002\",\"nick\":\"小北\",\"utype\":1,\"fans_num\":\"40\"}]}");
        logIn();
        RouterHelper.openFindFriendActivity(host(), null);
        Activity a = started();
        assertNotNull(screenText(a), await(a, "小北"));
        assertNotNull(screenText(a), findText(a, "已互动"));
    }

    @Test
    public void aMonthWithoutClockInDataSaysNothingWasFound() {
        RuntimeEnvironment.setQualifiers("h3000dp"); // the profile header fills a small screen before the pages
        backend.serve("/users/getUserHomeData", "{\"uid\":\"10001\",\"session_id\":\"s-10001\",\"nick\":\"Tester\"}");
        // Code 1003 with null data for the month's calendar.
        backend.serve("/community/getArticleCalendarMonthClock", "{\"code\":1003,\"msg\":\"该月没有日历数据\",\"data\":null}");
        logIn();
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        home.tabLayout.getTabAt(HomeActivity.TAB_INDEX_MY).select();
        assertNotNull(screenText(home), await(home, "12月"));
        tap(home, "12月");
        // Tapping 12月 must show the notify_null string resource's text.
        assertNotNull(screenText(home), await(home, app().getString(com.lanridex.android.R.string.notify_null)));
    }
}
