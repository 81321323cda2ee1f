package com.lanridex.android.module.xhs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The rules the trial and search jobs rest on: the zero task's error codes, the user-id lookup. */
public class TrialRulesTest extends JobTest {

    private Activity home;

    @Before
    public void setUp() {
        logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void serveTheFileAgain() throws Exception {
        // This runs after every test, because three tests replace /fulishe/zeroDetail and the next
        // test would otherwise get the replaced answer.
        backend.serve("/fulishe/zeroDetail", new String(Files.readAllBytes(
                Paths.get("stubs/backend-data/fulishe/zeroDetail.json")), StandardCharsets.UTF_8));
    }

    @Test
    public void zeroTaskThatTheServerNoLongerHasClosesItsPage() {
        // Code 1003 must close the page; compare 1002 below, which keeps it open.
        backend.serve("/fulishe/zeroDetail", "{\"code\":1003,\"msg\":\"活动已下线\",\"data\":null}");
        RouterHelper.openZeroTaskDetail(home, new SaPageInfo("Home"), "12", 0);
        Activity task = started();
        assertTrue(task.isFinishing());
    }

    @Test
    public void zeroTaskOtherErrorStaysOpenAndSaysWhy() {
        backend.serve("/fulishe/zeroDetail", "{\"code\":1002,\"msg\":\"服务繁忙\",\"data\":null}");
        RouterHelper.openZeroTaskDetail(home, new SaPageInfo("Home"), "13", 0);
        Activity task = started();
        assertFalse(task.isFinishing());
        // The toast's text is also the failure message, so a wrong toast shows what it said.
        assertTrue(toastText(), toastText().contains("服务繁忙"));
    }

    @Test
    public void zeroTaskWhosePointsAreWordsStillShows() {
        // task_xm holds words rather than a number, and there is no code field; the page must
        // still stay open and show the task name.
        backend.serve("/fulishe/zeroDetail", "{\"info\":{\"task_name\":\"零元领精华\",\"task_brand\":\"兰蔻\",\"task_type\":0,"
                + "\"task_xm\":\"待定\",\"task_start_status\":1,\"task_end_status\":0,\"is_jz\":0,\"applyStatus\":0}}");
        RouterHelper.openZeroTaskDetail(home, new SaPageInfo("Home"), "14", 0);
        Activity task = started();
        assertFalse(task.isFinishing());
        assertTrue(screenText(task), screenText(task).contains("零元领精华"));
    }

    @Test
    public void searchLooksUpSixOrSevenDigitsAsAUserIdOnly() {
        RouterHelper.openSearch(home, new SaPageInfo("Home"), null, null, null, false, 0, null, null);
        Activity search = started();
        EditText box = search.findViewById(R.id.search_header_word);
        // Requests are kept across tests, so the check below compares against this count instead
        // of zero.
        int before = backend.requests("/search/user").size();
        box.setText("12345");
        box.performClick();
        idle();
        // Five digits is outside six or seven, so no user lookup is sent.
        assertEquals(before, backend.requests("/search/user").size());
        box.setText("1234567");
        box.performClick();
        idle();
        // Seven digits is sent as the keyword of a user lookup; six digits is not tried here.
        assertEquals("1234567", lastFields("/search/user").get("keyword"));
    }

    /** The texts of the last toast (the app's toasts carry their own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        StringBuilder sb = new StringBuilder();
        // With no toast shown the result is the empty string, so the contains check above fails.
        if (toast != null) {
            texts(toast.getView(), sb);
        }
        return sb.toString();
    }

    /**
     * Collects the text of every TextView depth first, one per line. A Button or EditText also
     * counts as a TextView, and a view of neither kind adds nothing.
     */
    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The fields of the last request to a path (the stand-in keeps every test's requests). */
    private static java.util.Map<String, String> lastFields(String path) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = backend.requests(path);
        // The list holds every test's requests to the path, so its last entry is this test's
        // latest one. An empty list makes get(-1) throw.
        return posted.get(posted.size() - 1).fields;
    }
}
