package com.lanridex.android.module.xhs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.google.gson.Gson;
import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The price rules of a trial order: the confirm page's total and cashback, the refund page's free trial. */
public class TrialOrderRulesTest extends JobTest {

    private Activity home;

    @Before
    public void setUp() {
        // Each test starts logged in, with a plain Activity as the context that opens the pages.
        logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void confirmAddsPriceExtraAndShippingExactlyAndTakesOffTheCashback() {
        // The total is syj 9.9 plus cpx 0.1 plus yf 0, shown to two places as ¥10.00. Taking off
        // cashback 3.5 leaves ¥6.50 for the second line.
        XhsGoodsDetailInfo goods = new Gson().fromJson("{\"id\":\"1\",\"type\":1,\"name\":\"保湿精华\",\"spjg\":\"199\",\"syj\":\"9.9\","
                + "\"cpx\":\"0.1\",\"yf\":\"0\",\"cashback\":\"3.5\",\"fbpt\":[]}", XhsGoodsDetailInfo.class);
        RouterHelper.openXhsOrderConfirm(home, new SaPageInfo("Trial"), null, null, goods);
        Activity confirm = started();
        // The screen text is the failure message, so a missing total shows what the page does
        // display.
        assertNotNull(screenText(confirm), findText(confirm, "¥10.00"));
        assertNotNull(findText(confirm, "返现后 ¥6.50"));
    }

    @Test
    public void confirmOfATrialWithNoPublishPlatformSendsTheApplication() {
        XhsGoodsDetailInfo goods = new Gson().fromJson("{\"id\":\"1\",\"type\":1,\"name\":\"保湿精华\",\"spjg\":\"199\",\"syj\":\"9.9\","
                + "\"cpx\":\"0.1\",\"yf\":\"0\",\"cashback\":\"3.5\",\"fbpt\":[]}", XhsGoodsDetailInfo.class);
        RouterHelper.openXhsOrderConfirm(home, new SaPageInfo("Trial"), null, null, goods);
        tap(shows(started(), "王小明  13800000000"), "提交申请");
        // An empty fbpt array goes out as an empty string field, not as an absent one.
        assertEquals("", requests("/xhs/applyXys", 1).get(0).fields.get("fbpt"));
    }

    @Test
    public void refundOfATrialThatCostNothingSaysFree() {
        // The last argument, "0", is the only price given here, and with it the page must show
        // both 免费 and ¥0.00.
        RouterHelper.openXhsOrderRefund(home, new SaPageInfo("Order"), "9", "", "兰蔻 保湿精华 试用装", "", "0");
        Activity refund = started();
        assertNotNull(screenText(refund), findText(refund, "免费"));
        assertNotNull(findText(refund, "¥0.00"));
    }
}
