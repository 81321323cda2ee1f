/*
 * Checks the feedback screen end to end. After a login it opens the screen through the router and
 * fills the content and contact fields. It then taps submit and lets the main looper run. Last, it
 * reads the backend's recorded /user/feedback posts to check both fields and that the activity is
 * finishing.
 */
package com.lanridex.android.module.home.feedback;

import android.app.Activity;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback. */
public class FeedbackJobTest extends JobTest {

    /** The typed feedback and contact are posted to /user/feedback, and the screen closes. */
    @Test
    public void feedbackIsPosted() {
        logIn();
        RouterHelper.openFeedback(app(), new SaPageInfo("test"));
        Activity activity = started();
        ((EditText) activity.findViewById(R.id.feedback_edit)).setText("列表加载有点慢，希望改进一下");
        ((EditText) activity.findViewById(R.id.feedback_confirm_edit)).setText("wx-123");
        activity.findViewById(R.id.feedback_submit_btn).performClick();
        idle();

        List<BackendStandIn.Posted> sent = backend.requests("/user/feedback");
        // The last recorded post is read, so posts to the same path that were recorded earlier
        // don't affect the assertions.
        assertEquals("列表加载有点慢，希望改进一下", sent.get(sent.size() - 1).fields.get("content"));
        assertEquals("wx-123", sent.get(sent.size() - 1).fields.get("weixin"));
        assertTrue(activity.isFinishing());
    }
}
