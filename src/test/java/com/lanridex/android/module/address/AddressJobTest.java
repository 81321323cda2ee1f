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
        logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openAddress(host, new SaPageInfo("test"), 0, "", 1);
        Activity activity = started();

        assertNotNull(screenText(activity), findText(activity, "王小明"));
        assertNotNull(screenText(activity), findText(activity, "13800000000"));
        assertNotNull(screenText(activity), findText(activity, "浙江省杭州市西湖区文三路1号"));
    }
}
