package com.lanridex.android.module.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the feed jobs rest on: an empty page, a server error, no login, an empty activity list. */
public class HomeFeedsRulesTest extends JobTest {

    /**
     * Left empty, so no router set-up runs before these tests.
     */
    @Before
    public void setUpRouter() {
    }

    /**
     * Serves null on the two paths these tests override, so their answers do not carry into later
     * tests.
     */
    @After
    public void serveTheFilesAgain() {
        backend.serve("/feed/jqartlistTeenagers", null);
        backend.serve("/activity/getActivityFinishList", null);
    }

    /**
     * A bare Activity built and resumed by Robolectric, used only to start the screen under test.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The text of the app's last toast (PaiToast shows its own view), after letting answers land. */
    public static String toastText() {
        // Polls up to 30 idle rounds until some toast exists; if none appears, the method returns
        // null.
        for (int i = 0; i < 30 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast without a custom view gives its recorded text; one with a view has its text
        // gathered from the view tree.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        StringBuilder sb = new StringBuilder();
        texts(toast.getView(), sb);
        return sb.toString();
    }

    /**
     * Walks the tree depth-first and appends each TextView's text in child order, so a view
     * holding "A" and then "B" yields "AB".
     */
    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    @Test
    public void anEmptyTeenagerPageSaysNothingWasFound() {
        // An empty pageContent with nextPageNo 0: the first page has nothing and there is no next
        // page.
        backend.serve("/feed/jqartlistTeenagers", "{\"page\":{\"nextPageNo\":0},\"pageContent\":[]}");
        RouterHelper.openTeenagerContentActivity(host(), null);
        started();
        // The expected toast is the app's not_found string resource.
        assertEquals(app().getString(R.string.not_found), toastText());
    }

    @Test
    public void aServerErrorOnTheTeenagerFeedShowsTheServersMessage() {
        backend.serve("/feed/jqartlistTeenagers", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        RouterHelper.openTeenagerContentActivity(host(), null);
        started();
        assertEquals("服务繁忙", toastText());
    }

    @Test
    public void findFriendsAsksNothingWithoutALogin() {
        // Clears the user info, so the screen opens as if no one is logged in.
        UserHelper.getInstance().resetUserInfo(null);
        RouterHelper.openFindFriendActivity(host(), null);
        started();
        // Five idle rounds give any request time to be posted before checking that none was.
        for (int i = 0; i < 5; i++) {
            idle();
        }
        assertTrue(backend.requests("/interest/discover").isEmpty());
    }

    @Test
    public void noFinishedClockActivitiesHideThePickerAndLoadNoWinners() {
        logIn();
        backend.serve("/activity/getActivityFinishList", "{\"list\":[]}");
        int before = backend.requests("/monthclock/showRewardList").size();
        RouterHelper.openClockUserHistoryActivity(host(), 0, null);
        Activity a = started();
        // Polls up to 30 rounds while the picker title is still visible.
        for (int i = 0; i < 30 && a.findViewById(R.id.id_clockuser_history_title).getVisibility() == View.VISIBLE; i++) {
            idle();
        }
        assertEquals(View.GONE, a.findViewById(R.id.id_clockuser_history_title).getVisibility());
        // The title bar's right image stays visible even with no activities.
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_titlebar_right).getVisibility());
        // An unchanged count means no winners list was asked for.
        assertEquals(before, backend.requests("/monthclock/showRewardList").size());
    }

    @Test
    public void aSeeWowActivityWithoutAnEnrolmentEndShowsItsStartDay() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h800dp");
        logIn();
        // enrollDateEnd is an empty string, so the card is expected to show the start's day
        // followed by "~" with nothing after it.
        backend.serve("/seewow/homeActivities", "{\"count\":\"1\",\"list\":[{\"id\":\"61\",\"title\":\"城市夜跑\",\"imgs\":\"\",\"address\":\"滨江公园\","
                + "\"enrollNum\":\"8\",\"enrollDateStart\":\"2026-05-01 08:00:00\",\"enrollDateEnd\":\"\",\"userInfo\":{\"name\":\"跑团\"}}]}");
        RouterHelper.openHome(app(), null);
        Activity a = started();
        touch(await(a, "看哇"));
        assertTrue(screenText(a), await(a, "城市夜跑") != null && findText(a, "2026-05-01~") != null);
    }

    /** The home's live reminder: the first of a new day (yesterday's on record) leaves room for another room's. */
    @Test
    public void theDaysFirstLiveReminderLeavesRoomForAnotherRoom() throws Exception {
        logIn();
        // Reads UserHelper's private preferences field by reflection to seed the reminder record
        // directly.
        Field kept = UserHelper.class.getDeclaredField("preferences"); // the store UserHelper keeps for the process
        kept.setAccessible(true);
        Preference<String> record = ((RxSharedPreferences) kept.get(UserHelper.getInstance())).getString("LIVE_NOTIFICATION_RECORD_10001");
        // Seeds the record with an entry from an earlier day.
        record.set("2020-01-01_7#");
        try {
            // Records a reminder for room 8 on the new day; room 9 must still be allowed
            // afterwards.
            UserHelper.getInstance().setLiveNotificationRecord("8");
            assertTrue(UserHelper.getInstance().canShowLiveNotification("9"));
        } finally {
            // Resets the record in finally, because the store outlives this test within the
            // process.
            record.set("");
        }
    }
}
