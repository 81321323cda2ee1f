package com.lanridex.android.module.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.CommunityJobTest;

import org.junit.Test;

/** Job 27: a brand tag opens the brand's page, its header and notes from /brand/brandPage. */
public class BrandJobTest extends CommunityJobTest {

    @Test
    public void brandTagShowsTheServedBrand() {
        RouterHelper.openBrandDetail(host(), null, "thermos", "膳魔师", (String) null);
        Activity brand = started();
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> sent = backend.requests("/brand/brandPage");
        assertEquals("thermos", sent.get(sent.size() - 1).fields.get("code"));
        assertNotNull(screenText(brand), findText(brand, "膳魔师·Thermos"));
        assertNotNull(findText(brand, "来自日本的保温品牌"));
        org.junit.Assert.assertTrue(listText(brand).contains("保温杯一周测评"));
    }
}
