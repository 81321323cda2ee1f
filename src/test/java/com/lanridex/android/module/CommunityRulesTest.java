/*
 * Checks rules the community screens rest on: the lottery prize total and its cap, a waiting
 * lottery that asks for no winners, a topic the server refuses, and a special block that opens its
 * own page. Each test opens its screen through RouterHelper from a plain host activity and picks
 * up the started screen. Tests that need another answer wrap their steps in serving, which swaps
 * one path's JSON for the length of the body and then puts back the shipped stub file, so later
 * tests see the shipped data again.
 */
package com.lanridex.android.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.module.block.specialblock.ui.activity.SpecialBlockDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The rules and branches that the community jobs rest on. */
public class CommunityRulesTest extends CommunityJobTest {

    /** Serves json for path while body runs, then the shipped file again. */
    private static void serving(String path, String json, Runnable body) {
        // The shipped file is read before anything is swapped, so if it is missing the test fails
        // with the shipped answer still in place.
        String shipped;
        try {
            // path begins with a slash, so "/lottery/lotteryInfo" reads
            // stubs/backend-data/lottery/lotteryInfo.json.
            shipped = new String(Files.readAllBytes(Paths.get("stubs/backend-data" + path + ".json")), "UTF-8");
        } catch (java.io.IOException e) {
            // Runnable and this method declare no checked exception, so the read failure is
            // rethrown as an AssertionError.
            throw new AssertionError(e);
        }
        backend.serve(path, json);
        try {
            body.run();
        } finally {
            // finally restores the shipped answer even when an assertion in body fails.
            backend.serve(path, shipped);
        }
    }

    @Test
    public void lotteryPrizeIsPeopleTimesAmountAndCappedAtTenThousand() {
        RouterHelper.openSettingLuckDrawActivity(host(), new ArticleDetailInfo(1, "10001", "Tester", "", 1), null);
        Activity setting = started();
        TextView pay = setting.findViewById(R.id.tv_settingLuckDraw_pay);
        ((EditText) setting.findViewById(R.id.et_settingLuckDraw_peopleNum)).setText("3");
        ((EditText) setting.findViewById(R.id.et_settingLuckDraw_simiNum)).setText("150");
        // 3 people times 150 each gives 450, shown with the 街贝 suffix.
        assertEquals("450街贝", ((TextView) setting.findViewById(R.id.tv_luckDraw_paySimi)).getText().toString());
        // Valid amounts alone do not enable paying while no draw time has been chosen.
        assertFalse("no draw time chosen yet", pay.isEnabled());

        ((EditText) setting.findViewById(R.id.et_settingLuckDraw_simiNum)).setText("5000");
        // 3 times 5000 is 15000, over the cap of 10000, so the cap warning shows and paying stays
        // disabled.
        assertEquals("每场活动奖品总额不可超过10000", ((TextView) setting.findViewById(R.id.tv_luckDraw_top)).getText().toString());
        assertFalse(pay.isEnabled());
    }

    @Test
    public void lotteryWaitingForTheDrawListsNoWinners() {
        // The served lottery has status "1" and an empty zigestr list.
        serving("/lottery/lotteryInfo", "{\"lottery\":{\"uid\":\"20002\",\"status\":\"1\",\"total\":\"600\",\"num\":\"3\",\"zigestr\":[]},"
                + "\"article\":{\"nick\":\"小林\",\"banner\":[{\"src\":\"\"}]},\"ext\":{\"tips\":\"\"}}", () -> {
            // The count taken before opening, unchanged afterwards, shows that the detail screen
            // sent no userRecord request.
            int before = backend.requests("/lottery/userRecord").size();
            RouterHelper.openLuckDrawDetailActivity(host(), "2", null);
            Activity detail = started();
            assertNotNull(findText(detail, "待开奖"));
            assertEquals(before, backend.requests("/lottery/userRecord").size());
        });
    }

    @Test
    public void topicTheServerRefusesOpensNothingAndSaysWhy() {
        // The answer carries code 1003, its msg and null data.
        serving("/subject/showInfo", "{\"code\":1003,\"msg\":\"话题不存在\",\"data\":null}", () -> {
            RouterHelper.openTopicDetail(host(), null, "404", "", 0, 0, 0, "", 0);
            idle();
            // No screen may be started for a refused topic; the server's msg is shown as the
            // latest toast.
            assertNull(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
            assertEquals("话题不存在", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void specialBlockOpensTheSpecialPage() {
        // The served block has is_special set to 1.
        serving("/jiequ/showInfo", "{\"jqid\":13,\"jqname\":\"茶话会\",\"is_special\":1}", () -> {
            RouterHelper.openBlockHomeActivity(host(), null, 13, "茶话会");
            Activity special = started();
            assertEquals(SpecialBlockDetailsActivity.class, special.getClass());
            // The special page receives the block's name within its KEY_CONTENT extra.
            assertTrue(special.getIntent().getStringExtra("KEY_CONTENT").contains("茶话会"));
        });
    }
}
