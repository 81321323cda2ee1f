/*
 * Walks the shop goods detail, the order confirmation and the start of its WeChat payment, adding
 * a shipping address with a picked region, and the after-sale list, checking screen text and
 * posted fields. openGoods signs in and opens goods 501 for the buying tests. Two tests replace
 * the goodsItems or addressList answers; serveFilesAgain runs after each test and serves both
 * again from the JSON files under stubs/backend-data, so a swapped answer never reaches the next
 * test. file reads those files as UTF-8 and turns an IOException into an IllegalStateException.
 */
package com.lanridex.android.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.goods.goodsdetail.ShopGoodsDetailActivity;
import com.lanridex.android.module.goods.goodsordersure.GoodsOrderSureActivity;
import com.lanridex.android.module.goods.myaftersale.MyAfterSaleActivity;
import com.lanridex.android.module.goods.ordersureaddress.AddAddressActivity;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Shop goods, the order that buys them (its payment, a new shipping address) and the after-sale of an order. */
public class ShopJobTest extends JobTest {

    /** The goods page as the live room's goods cart opens it. */
    private ShopGoodsDetailActivity openGoods() {
        logIn();
        RouterHelper.openShopGoodsDetailActivity(app(), null, "501", 7L, 1);
        // Returns only once the served goods title is on screen.
        return shows(started(), "保湿面霜 50ml");
    }

    @Test
    public void goodsDetailShowsTheServedGoods() {
        // Counted before the user is set so that index before is this test's detail load.
        int before = backend.requests("/mall/goodsItems").size();
        // signed in with the phone-code login's answer, whose show_shop gives the Me tab its goods
        UserHelper.getInstance().resetUserInfo(new Gson().fromJson(file("/users/authPhone"), ResUserInfo.class));
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        // The goods are reached through the Me tab, then its 商品 tab, then the row.
        tap(home, "我的账号");
        tap(shows(home, "商品"), "商品");
        tap(shows(home, "保湿面霜 50ml"), "保湿面霜 50ml");
        ShopGoodsDetailActivity goods = shows(started(), "保湿面霜 50ml");
        String text = screenText(goods);
        assertTrue(text, text.contains("99.00"));
        assertTrue(text, text.contains("¥129.00"));
        assertTrue(text, text.contains("品牌： 兰瑞"));
        // The detail load posts the goods id as item_id.
        assertEquals("501", requests("/mall/goodsItems", before + 1).get(before).fields.get("item_id"));
        goods.findViewById(R.id.ll_goodsDetail_paramter).performClick();
        // Letting the main looper run after the click gives the parameter sheet time to appear,
        // and its 完成 proves it opened.
        idle();
        assertTrue(screenText(goods), screenText(goods).contains("完成")); // the parameters sheet
    }

    @Test
    public void buyingCreatesTheOrderForTheDefaultAddress() {
        // Order creation and payment hit different paths, so each gets its own count.
        int before = backend.requests("/mall/orderCreate").size();
        int payBefore = backend.requests("/mall/wxAppPay").size();
        ShopGoodsDetailActivity goods = openGoods();
        goods.findViewById(R.id.tv_goodsDetail_purchase).performClick();
        GoodsOrderSureActivity order = shows(started(), "王小蓝");
        order.findViewById(R.id.tv_goodsOrderSure_commit).performClick();
        // The order is created for the default address's receiver and street, with order_from 1.
        BackendStandIn.Posted posted = requests("/mall/orderCreate", before + 1).get(before);
        assertEquals("王小蓝", posted.fields.get("receiver_name"));
        assertEquals("文三路 1 号", posted.fields.get("receiver_address"));
        assertEquals("1", posted.fields.get("order_from"));
        // the created order's payment starts: the server's WeChat prepay goes to the WeChat SDK (no WeChat here), the page waits for its answer
        BackendStandIn.Posted pay = requests("/mall/wxAppPay", payBefore + 1).get(payBefore);
        // The payment request carries orderid 9001 and pay_type wxpay.
        assertEquals("9001", pay.fields.get("orderid"));
        assertEquals("wxpay", pay.fields.get("pay_type"));
        // A sendReq entry under the WeChat SDK's log tag shows the prepay was handed to the SDK.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        shows(order, "获取支付结果…");
    }

    @Test
    public void anAddedShopAddressIsSavedWithThePickedRegion() {
        int before = backend.requests("/mall/addressCreate").size();
        int regionsBefore = backend.requests("/mall/getAddress").size();
        logIn();
        // The address list is started from a plain launched Activity rather than from the
        // application.
        RouterHelper.openOrderSureAddressActivity(launch(Activity.class, null), null, 209);
        tap(shows(started(), "王小蓝"), "新增收货地址");
        AddAddressActivity add = started();
        ((EditText) add.findViewById(R.id.et_addaddress_name)).setText("李小蓝");
        ((EditText) add.findViewById(R.id.et_addaddress_phone)).setText("13900000000");
        ((EditText) add.findViewById(R.id.et_addaddress_detailedInfo)).setText("江南大道 2 号");
        // Waits for this page's region request, then idles so its answer is loaded before the
        // picker is opened.
        requests("/mall/getAddress", regionsBefore + 1);
        idle();
        tap(add, "请选择所在地区");
        // Confirming without picking keeps the picker's first region, which must then show as
        // 浙江省杭州市西湖区.
        tap(add, "确认");
        tap(shows(add, "浙江省杭州市西湖区"), "保存");
        BackendStandIn.Posted posted = requests("/mall/addressCreate", before + 1).get(before);
        assertEquals("李小蓝", posted.fields.get("username"));
        assertEquals("浙江省", posted.fields.get("province"));
        assertEquals("西湖区", posted.fields.get("county"));
        // The saved address posts name, province and county, and the add page finishes.
        assertTrue(add.isFinishing());
    }

    @Test
    public void myAfterSaleListsTheServedRequests() {
        // Counted up front so the loop below only looks at this page's list requests.
        int before = backend.requests("/mall/aftersalesList").size();
        logIn();
        // the settings page's 退款/售后, shown once the user has an order, under a finger
        RouterHelper.openSettings(app(), null, 0);
        Activity settings = started();
        org.junit.Assert.assertNotNull(screenText(settings), await(settings, "退款/售后"));
        touch(settings, "退款/售后");
        // The list shows the served request's number, title, price and state.
        MyAfterSaleActivity list = shows(started(), "售后单号：AS1001");
        String text = screenText(list);
        assertTrue(text, text.contains("保湿面霜 50ml"));
        assertTrue(text, text.contains("¥99.00"));
        assertTrue(text, text.contains("待处理"));
        // the "all" tab's first page; the next tab's page loads beside it, in either order
        BackendStandIn.Posted all = null;
        // Up to 30 rounds, idling between them, look for the request with aftersales_status -1;
        // the other tab's load may come first, so a fixed index cannot be used.
        for (int i = 0; i < 30 && all == null; i++) {
            for (BackendStandIn.Posted p : requests("/mall/aftersalesList", before + 1)) {
                if (all == null && "-1".equals(p.fields.get("aftersales_status"))) {
                    all = p;
                }
            }
            if (all == null) {
                idle();
            }
        }
        assertTrue(all != null);
        // The all tab must ask for its first page.
        assertEquals("1", all.fields.get("pageNo"));
    }

    // ---- the rules the shop rests on

    private static String file(String path) {
        try {
            // The path is resolved against the working directory as stubs/backend-data + path +
            // .json.
            return new String(Files.readAllBytes(Paths.get("stubs/backend-data" + path + ".json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void serveFilesAgain() {
        backend.serve("/mall/goodsItems", file("/mall/goodsItems"));
        backend.serve("/mall/addressList", file("/mall/addressList"));
    }

    @Test
    public void goodsTakenOffTheShelfCannotBeBought() {
        // Replacing the quoted onsale value with instock in the served file makes the goods off
        // the shelf.
        backend.serve("/mall/goodsItems", file("/mall/goodsItems").replace("\"onsale\"", "\"instock\""));
        ShopGoodsDetailActivity goods = shows(openGoods(), "已下架");
        // The page shows 已下架 and its purchase button is disabled.
        assertFalse(goods.findViewById(R.id.tv_goodsDetail_purchase).isEnabled());
    }

    @Test
    public void orderWithoutAnAddressIsNotCreated() {
        // An empty pageContent leaves the user without any shipping address.
        backend.serve("/mall/addressList", "{\"pageContent\":[]}");
        int before = backend.requests("/mall/orderCreate").size();
        ShopGoodsDetailActivity goods = openGoods();
        goods.findViewById(R.id.tv_goodsDetail_purchase).performClick();
        GoodsOrderSureActivity order = shows(started(), "¥99.00");
        // Idling lets the confirmation page finish loading its empty address list before commit.
        idle();
        order.findViewById(R.id.tv_goodsOrderSure_commit).performClick();
        idle();
        assertEquals(View.VISIBLE, order.findViewById(R.id.address_empty).getVisibility());
        // Commit with no address shows the empty-address view and posts no order.
        assertEquals(before, backend.requests("/mall/orderCreate").size());
    }
}
