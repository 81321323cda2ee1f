package com.lanridex.android.module.interestlabel;

import android.app.Activity;
import android.view.View;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Pick interests, then follow the suggested bloggers. */
public class InterestJobTest extends JobTest {

    /** The served labels show; two picked ones are submitted by type, and the bloggers for them show next. */
    @Test
    public void pickedInterestsAreSubmittedAndBloggersShow() {
        logIn();
        RouterHelper.openInterestlable(app(), new SaPageInfo("test"));
        Activity activity = started();
        assertNotNull(screenText(activity), await(activity, "数码"));

        tap(activity, "数码");
        tap(activity, "美妆");
        tap(activity, "下一步");

        List<BackendStandIn.Posted> sent = backend.requests("/interest/submintInterest");
        assertEquals(1, sent.size());
        assertEquals("11", sent.get(0).fields.get("ids"));
        assertEquals("12", sent.get(0).fields.get("trendword_ids"));
        assertNotNull(screenText(activity), await(activity, "数码小王"));
        assertNotNull(screenText(activity), findText(activity, "2人关注")); // both served bloggers, all picked
        // 数码小王's badge holds just its icon and word, side by side
        View word = findText(activity, "数码达人");
        android.view.ViewGroup badge = (android.view.ViewGroup) word.getParent();
        assertTrue(badge.getChildCount() == 2 && badge.findViewById(R.id.iv_auth).getRight() <= word.getLeft());

        // a finger on the first blogger's tick box unpicks that blogger; 1人关注 follows the other one
        View box = activity.findViewById(R.id.id_selectlogger_item_check_cb);
        scrollAndTouch(box);
        assertNotNull(screenText(activity), findText(activity, "1人关注"));
        touch(activity, "1人关注");
        assertEquals("502", requests("/collect/addFollowBatch", 1).get(0).fields.get("followIds"));
        assertTrue(activity.isFinishing());
    }
}
