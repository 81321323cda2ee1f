/*
 * Checks that tapping a dresser notification opens that user's dresser at the category it names.
 * The wallet page is opened first so the app is already running. PushOpenClickActivity is then
 * launched with a message whose extras name the dresser page, a category id and a user id. The
 * test checks that the dresser shows that user's categories, loads the named category's goods, and
 * asks for page 1 again on a pull.
 */
package com.lanridex.android.module.dresser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.push.PushOpenClickActivity;
import com.lanridex.android.module.wallet.ui.WalletActivity;

import org.junit.Test;

/** A dresser notification opens that user's dresser at the category it names. */
public class DresserPushJobTest extends JobTest {

    @Test
    public void dresserNotificationOpensTheOwnersDresserAtItsCategory() {
        logIn();
        // Two categories are served, so the page must pick the one the notification names (id 4,
        // 眼影) rather than the first.
        backend.serve("/dresser/catelist", "[{\"cate_id\":\"3\",\"cate_name\":\"口红\",\"cnum\":\"2\"},"
                + "{\"cate_id\":\"4\",\"cate_name\":\"眼影\",\"cnum\":\"1\"}]");
        RouterHelper.openWallet(app(), null);
        WalletActivity running = started(); // the app is open on some page
        String extras = "{\"page\":\"dresserDetailPage\",\"strId\":\"4\",\"uid\":\"10002\"}";
        // n_extras is a JSON string inside the message, so quote escapes the extras object into a
        // string value.
        String message = "{\"msg_id\":\"7002\",\"rom_type\":0,\"n_title\":\"梳妆台\",\"n_content\":\"新宝贝\","
                + "\"n_extras\":" + org.json.JSONObject.quote(extras) + "}";
        launch(PushOpenClickActivity.class, new Intent(app(), PushOpenClickActivity.class).putExtra("JMessageExtra", message));
        Activity dresser = started();
        assertNotNull(screenText(dresser), findText(dresser, "眼影"));
        assertEquals("10002", lastFields("/dresser/catelist").get("uid"));
        assertEquals("4", lastFields("/dresser/clist").get("cate_id"));
        assertEquals("10002", lastFields("/dresser/clist").get("uid"));
        pullAsksAgain(dresser.findViewById(com.lanridex.android.R.id.drersser_list), "/dresser/clist", "pageNo", "1"); // a pull asks for the goods' first page again
    }

    private static java.util.Map<String, String> lastFields(String path) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = backend.requests(path);
        return posted.get(posted.size() - 1).fields;
    }
}
