package com.lanridex.android.module.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.PushNoticeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.livebroadcast.main.LivebroadcastListActivity;
import com.lanridex.android.module.wallet.ui.WalletActivity;

import org.junit.Test;

import java.util.List;

/** A tapped notification opens the page that its extras name. */
public class PushJobTest extends JobTest {

    /** What JPush hands the click activity: the notification with the app's extras as a JSON string. */
    private static Intent notificationTap(String extras) {
        String message = "{\"msg_id\":\"7001\",\"rom_type\":0,\"n_title\":\"直播开始了\",\"n_content\":\"快来看\","
                + "\"n_extras\":" + org.json.JSONObject.quote(extras) + "}";
        return new Intent(app(), PushOpenClickActivity.class).putExtra("JMessageExtra", message);
    }

    @Test
    public void tappedLiveNotificationOpensTheLiveRoom() {
        logIn();
        RouterHelper.openWallet(app(), null);
        WalletActivity running = started(); // the app is open on some page
        launch(PushOpenClickActivity.class, notificationTap("{\"page\":\"livePage\",\"strId\":\"88\"}"));
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(LivebroadcastListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("88", opened.getStringExtra("roomid"));
    }

    /** A vendor-channel tap whose extras name no action opens the page they name, as the JPush tap does. */
    @Test
    public void tappedVendorNotificationWithoutActionOpensItsPage() {
        logIn();
        RouterHelper.openWallet(app(), null);
        started(); // the app is open on some page
        Intent tap = notificationTap("{\"page\":\"livePage\",\"strId\":\"88\"}");
        launch(PushOpenClickOppoActivity.class, tap.setClass(app(), PushOpenClickOppoActivity.class));
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(LivebroadcastListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A tapped notification with no extras leaves no blank tap screen behind. */
    @Test
    public void tappedNotificationWithoutExtrasClosesTheTapScreen() {
        logIn();
        PushOpenClickActivity tapScreen = launch(PushOpenClickActivity.class, notificationTap(""));
        assertTrue(tapScreen.isFinishing());
    }

    /** A notification for a home tab (homeMine) opens home once, on the Me tab. */
    @Test
    public void tappedHomeTabNotificationOpensHomeOnceOnItsTab() {
        logIn();
        RouterHelper.openWallet(app(), null);
        started(); // the app is open on some page
        launch(PushOpenClickActivity.class, notificationTap("{\"page\":\"homeMine\"}"));
        HomeActivity home = started();
        assertEquals("4", home.getIntent().getStringExtra("tab"));

        assertNull("home opened again", shadowOf(app()).getNextStartedActivity());
        assertEquals(4, home.tabLayout.getSelectedTabPosition());
        assertFalse(fragment(home, MyAccountFragment.class).isHidden());
    }

    /** Two in-app pushes post two notifications; a tap on the older one opens its own page, not the newer one's. */
    @Test
    public void tappedOlderPushNotificationOpensItsOwnPage() throws Exception {
        logIn();
        PushNoticeUtils.showPush(app(), "直播开始了", "快来看", "{\"page\":\"livePage\",\"strId\":\"88\"}");
        idle();
        Thread.sleep(5); // a later push, as pushes come
        PushNoticeUtils.showPush(app(), "直播开始了", "另一场", "{\"page\":\"livePage\",\"strId\":\"99\"}");
        idle();
        List<Notification> posted = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        Notification older = posted.get(0).when < posted.get(1).when ? posted.get(0) : posted.get(1);
        older.contentIntent.send();
        idle();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(LivebroadcastListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("88", opened.getStringExtra("roomid"));
    }
}
