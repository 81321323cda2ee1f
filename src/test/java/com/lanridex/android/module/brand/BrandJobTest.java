/*
 * Reaches a brand two ways. A brand tag opened with code "thermos" sends that code to
 * /brand/brandPage and shows the header and a note. A search typed with "膳" suggests the brand,
 * whose result loads /brand/brandInfoSearch with id thermos. Clicking that result's content then
 * opens BrandDetailActivity with the same intro and note.
 */
package com.lanridex.android.module.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;

import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.CommunityJobTest;

import org.junit.Test;

/** A brand tag opens the brand's page, its header and notes from /brand/brandPage; a searched brand opens its detail page. */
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

        // a brand suggested while typing a search shows the brand's card, which opens its detail page
        RouterHelper.openSearch(host(), new SaPageInfo("Home"), "", null, null, false, 0, null, null);
        Activity search = started();
        ((EditText) search.findViewById(R.id.search_header_word)).setText("膳");
        await(search, "膳魔师");
        tap(search, "膳魔师");
        Activity result = started();
        assertNotNull(screenText(result), await(result, "Thermos"));
        // The result screen asked for the brand by the same code the tag used.
        assertEquals("thermos", backend.requests("/brand/brandInfoSearch").get(0).fields.get("id"));
        result.findViewById(R.id.brand_detail_content).performClick();
        Activity detail = started();
        // The content click must land on BrandDetailActivity itself, not on another screen.
        assertEquals(BrandDetailActivity.class, detail.getClass());
        shows(detail, "品牌简介：来自日本的保温品牌");
        org.junit.Assert.assertTrue(listText(detail), listText(detail).contains("保温杯一周测评"));
    }
}
