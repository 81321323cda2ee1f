package com.lanridex.android.module.address;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

/** Job 57: shipping addresses. */
public class AddressJobTest extends JobTest {

    /** The address list shows the served address: consignee, phone and the joined region and street. */
    @Test
    public void addressListShowsServedAddress() {
        ARouter.init(app());
        com.lanridex.android.module.login.LoginJobTest.logInUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openAddress(host, new SaPageInfo("test"), 0, "", 1);
        Activity activity = started();

        assertNotNull(screenText(activity), awaitText(activity, "王小明"));
        assertNotNull(screenText(activity), findText(activity, "13800000000"));
        assertNotNull(screenText(activity), findText(activity, "浙江省杭州市西湖区文三路1号"));
    }

    /** Lets the looper and the stand-in's answer run (JobTest.idle() a few times) until the screen shows text. */
    private static android.view.View awaitText(android.app.Activity activity, String text) {
        for (int i = 0; i < 30 && findText(activity, text) == null; i++) {
            idle();
        }
        return findText(activity, text);
    }
}
