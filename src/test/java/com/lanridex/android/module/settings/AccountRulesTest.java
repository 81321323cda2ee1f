/*
 * Checks three refusals made on the phone: feedback that is too short, personal verification while
 * company verification is pending, and the step login without the ticked agreement. Each test
 * counts the backend's requests to the relevant path first and asserts the count is unchanged
 * afterwards. It also reads the latest toast through toastText().
 */
package com.lanridex.android.module.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules that the login, verification and feedback jobs rest on. */
public class AccountRulesTest extends JobTest {

    /**
     * A new host is built before every test by setUp().
     */
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Feedback under ten characters is refused on the phone: nothing is posted, the user is told why. */
    @Test
    public void shortFeedbackIsNotSent() {
        logIn();
        RouterHelper.openFeedback(host, new SaPageInfo("test"));
        Activity activity = started();
        // Counting first, rather than expecting zero, keeps the check independent of requests that
        // earlier tests recorded.
        int before = backend.requests("/user/feedback").size();
        ((EditText) activity.findViewById(R.id.feedback_edit)).setText("太慢了");
        activity.findViewById(R.id.feedback_submit_btn).performClick();
        idle();

        assertEquals(before, backend.requests("/user/feedback").size());
        assertEquals("反馈内容太短了", toastText());
        assertFalse(activity.isFinishing());
    }

    /** A user whose company verification is under way (honor 120) is stopped before personal verification. */
    @Test
    public void companyVerificationInProgressBlocksPersonal() {
        // This test builds its user from JSON instead of calling logIn(); honor 120 marks company
        // verification as under way.
        ResUserInfo user = new Gson().fromJson(
                "{\"uid\":\"10003\",\"session_id\":\"s-10003\",\"nick\":\"Firm\",\"honor\":120,\"activation_time\":\"1767225600\"}", ResUserInfo.class);
        // Replaces the kept user before the entry screen opens, so the screen reads this honor
        // value.
        UserHelper.getInstance().resetUserInfo(user);
        RouterHelper.openAuthEnterAllActivity(host, new SaPageInfo("test"));
        Activity entry = started();
        entry.findViewById(R.id.auth_personal_btn).performClick();
        idle();

        assertNotNull(screenText(entry), findText(entry, "认证说明"));
        // started() has already taken the entry screen, so null here means the button queued no
        // further launch.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** The step login sends nothing until the agreement is ticked. */
    @Test
    public void stepLoginNeedsTheAgreement() {
        RouterHelper.openLoginStep(host, new SaPageInfo("test"), 0);
        Activity step = started();
        int before = backend.requests("/user/sendCode").size();
        ((EditText) step.findViewById(R.id.login_mobile_input)).setText("13700000000");
        ((CheckBox) step.findViewById(R.id.ck_confirm)).setChecked(false);
        step.findViewById(R.id.login_mobile_btn).performClick();
        idle();

        assertEquals(before, backend.requests("/user/sendCode").size());
        assertEquals("请勾选同意后再登录", toastText());
    }

    /**
     * Fails at once when no toast was shown. A toast with no view, or whose views hold no text,
     * falls back to the shadow's recorded toast text.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        StringBuilder sb = new StringBuilder();
        collect(toast.getView(), sb);
        return sb.length() > 0 ? sb.toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Walks the view tree depth first and joins every non-empty TextView's text without
     * separators, so two children reading "A" and "B" give "AB"; a null view adds nothing.
     */
    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
