package com.lanridex.android.module.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.livebroadcast.main.LivebroadcastListActivity;
import com.lanridex.android.module.wallet.ui.WalletActivity;

import org.junit.Test;

/** Job 71: a tapped notification opens the page that its extras name. */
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
}
