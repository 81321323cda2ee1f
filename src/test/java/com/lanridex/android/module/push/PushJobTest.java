package com.lanridex.android.module.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.livebroadcast.main.LivebroadcastListActivity;
import com.lanridex.android.module.wallet.ui.WalletActivity;

import org.junit.After;
import org.junit.Test;

/** Job 71: a tapped notification opens the page that its extras name. */
public class PushJobTest extends JobTest {

    /** Logs the user out again, so the next test (the splash's, say) starts as a new phone would. */
    @After
    public void signOut() {
        UserHelper.getInstance().logout(true);
    }

    /** Logs the user in as the login does with the server's answer (its JSON names the session "session_id"). */
    static void signIn() {
        UserHelper.getInstance().resetUserInfo(new Gson().fromJson(
                "{\"uid\":\"10001\",\"session_id\":\"s-10001\",\"nick\":\"Tester\",\"activation_time\":\"1767225600\"}", ResUserInfo.class));
    }

    /** What JPush hands the click activity: the notification with the app's extras as a JSON string. */
    private static Intent notificationTap(String extras) {
        String message = "{\"msg_id\":\"7001\",\"rom_type\":0,\"n_title\":\"直播开始了\",\"n_content\":\"快来看\","
                + "\"n_extras\":" + org.json.JSONObject.quote(extras) + "}";
        return new Intent(app(), PushOpenClickActivity.class).putExtra("JMessageExtra", message);
    }

    @Test
    public void tappedLiveNotificationOpensTheLiveRoom() {
        signIn();
        ARouter.init(app());
        RouterHelper.openWallet(app(), null);
        WalletActivity running = started(); // the app is open on some page
        launch(PushOpenClickActivity.class, notificationTap("{\"page\":\"livePage\",\"strId\":\"88\"}"));
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(LivebroadcastListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("88", opened.getStringExtra("roomid"));
    }
}
