package com.lanridex.android.module.address;

import android.app.Activity;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Shipping addresses. */
public class AddressJobTest extends JobTest {

    /** Settings → addresses shows the served address; editing it posts the changed consignee for its id. */
    @Test
    public void addressRowsShowAndAnEditIsPosted() {
        logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openSettings(host, new SaPageInfo("test"), 0);
        Activity settings = started();
        settings.findViewById(R.id.setting_account_address).performClick();
        Activity address = started();

        assertNotNull(screenText(address), await(address, "王小明"));
        assertNotNull(screenText(address), findText(address, "浙江省杭州市西湖区文三路1号"));

        address.findViewById(R.id.iv_edit_address_item).performClick();
        idle();
        ((EditText) address.findViewById(R.id.et_name_address_fragment)).setText("王大明");
        touch(address.findViewById(R.id.tv_detail_address_fragment)); // a finger's tap on the region row
        tap(address, "完成"); // the region picker opens on 北京, 北京城区 and its first district
        assertNotNull(screenText(address), findText(address, "北京北京城区东城区"));
        address.findViewById(R.id.tv_confirm_address_fragment).performClick();
        idle();

        List<BackendStandIn.Posted> sent = backend.requests("/address/edit");
        assertEquals(1, sent.size());
        assertEquals("301", sent.get(0).fields.get("id"));
        assertEquals("王大明", sent.get(0).fields.get("consignee"));
        assertEquals("1", sent.get(0).fields.get("city_id"));
        assertEquals("110101", sent.get(0).fields.get("area_id"));
    }

    /** Choosing the address of an order: the picked one deleted, the reloaded list has none picked, and 确定 stays on the list. */
    @Test
    public void anOrdersConfirmAfterThePickedAddressIsDeletedStays() {
        logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openAddress(host, new SaPageInfo("test"), AddressActivity.ITEM_TYPE_ORDER, null, 209);
        Activity address = started();
        touch(await(address, "王小明")); // picks it, and 确定 turns on
        touch(address.findViewById(R.id.iv_edit_address_item));
        touch(address.findViewById(R.id.iv_del_address_fragment));
        touch(address, "确定"); // the dialog's
        requests("/address/delete", 1);
        requests("/address/list", 2);
        idle();
        touch(address.findViewById(R.id.tv_confirm_address));
        assertFalse(address.isFinishing());
    }
}
