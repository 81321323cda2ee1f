/*
 * Drives the discount home, its category and goods detail pages, the order detail with receipt
 * confirmation, refund and after-sale requests, and the after-sale detail through the app's
 * routes, then checks both the rendered text and the fields posted to the backend. Tests that
 * check a posted request first count how many requests that path already had, so the index before
 * picks out the one this test sent, whatever earlier tests posted. Tests needing a signed-in user
 * call logIn before routing, and some swap one path's answer with backend.serve before opening the
 * page.
 */
package com.lanridex.android.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragmentActivity;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.category.CategoryActivity;
import com.lanridex.android.module.detail.GoodsDetailActivity;
import com.lanridex.android.module.goods.aftersale.AfterSaleActivity;
import com.lanridex.android.module.goods.aftersale.AfterSaleDetailActivity;
import com.lanridex.android.module.goods.applyrefund.GoodsApplyRefundActivity;
import com.lanridex.android.module.goods.myaftersale.MyAfterSaleActivity;
import com.lanridex.android.module.goods.orderdetail.GoodsOrderDetailActivity;
import com.lanridex.android.module.home.discount.DiscountFragment;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The parts of the shop that ShopJobTest leaves: the discount home and its category and goods pages, the order detail, its refund and after-sale requests, the after-sale detail. */
public class GoodsJobTest extends JobTest {

    @Test
    public void discountHomeOpensACategoryAndItsGoods() {
        // The count taken here makes index before the first detail load of this test and before +
        // 1 the second, independent of itemInfo requests from other tests.
        int before = backend.requests("/mall/goods/itemInfo").size();
        // The discount page is a fragment, so it opens inside the generic fragment host, named by
        // its class under KEY_FRAGMENT.
        ARouter.getInstance().build("/common/base/BaseFragmentActivity")
                .withString(BaseFragmentActivity.KEY_FRAGMENT, DiscountFragment.class.getName()).navigation(app());
        BaseFragmentActivity home = shows(started(), "玻尿酸补水面膜 10片");
        tap(home, "面霜");
        CategoryActivity category = shows(started(), "修护晚霜 30g");
        // Only one itemCategory request is awaited, and it must carry the tapped category's cat
        // value.
        assertEquals("12", requests("/mall/goods/itemCategory", 1).get(0).fields.get("cat"));
        tap(category, "修护晚霜 30g");
        GoodsDetailActivity goods = shows(started(), "修护晚霜 30g");
        assertTrue(screenText(goods), screenText(goods).contains("月销300件"));
        // The first detail load asks for goods 602; the second, checked below at before + 1, asks
        // for 601, which shows each tap sends its own goods id.
        assertEquals("602", requests("/mall/goods/itemInfo", before + 1).get(before).fields.get("numIid"));
        tap(home, "玻尿酸补水面膜 10片"); // each goods opens its own detail
        GoodsDetailActivity mask = started();
        assertEquals("601", requests("/mall/goods/itemInfo", before + 2).get(before + 1).fields.get("numIid"));
        assertTrue(screenText(mask), screenText(shows(mask, "玻尿酸补水面膜 10片")).contains("月销1200件"));
    }

    @Test
    public void aGoodsOfTheDailyBuyStripOpensWithTheDiscountHomeAsItsReferrer() {
        // One daily-buy goods and an empty page list with nextPageNo 0 leave that goods as the
        // only thing to touch.
        backend.serve("/mall/goods/discountHome", "{\"chipGoods\":{\"title\":\"每日必买\",\"count\":1,\"goods\":[{\"num_iid\":603,\"title\":\"氨基酸洁面 100g\"}]},"
                + "\"pageContent\":[],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        ARouter.getInstance().build("/common/base/BaseFragmentActivity")
                .withString(BaseFragmentActivity.KEY_FRAGMENT, DiscountFragment.class.getName()).navigation(app());
        touch(shows(started(), "氨基酸洁面 100g"), "氨基酸洁面 100g");
        // The detail's intent carries its referrer under SA.PAGE_INFO, and the screen name must be
        // the discount fragment's canonical class name.
        SaPageInfo from = started().getIntent().getParcelableExtra("SA.PAGE_INFO");
        assertNotNull(from);
        assertEquals(DiscountFragment.class.getCanonicalName(), from.screenName);
    }

    @Test
    public void orderDetailShowsTheOrderAndConfirmsItsReceipt() {
        // Counted before logging in so that index before is this test's confirmation.
        int before = backend.requests("/mall/orderConfirm").size();
        logIn();
        RouterHelper.openGoodsOrderDetailActivity(app(), null, "7001"); // as a push about the order opens it
        GoodsOrderDetailActivity order = shows(started(), "保湿面霜 50ml");
        String text = screenText(order);
        assertTrue(text, text.contains("待收货"));
        assertTrue(text, text.contains("顺丰速运"));
        assertTrue(text, text.contains("收件地址：浙江省杭州市西湖区文三路 1 号"));
        // After the confirmation posts order_id 7001, the same page, not reopened, must move on to
        // 交易完成.
        tap(order, "确认收货");
        assertEquals("7001", requests("/mall/orderConfirm", before + 1).get(before).fields.get("order_id"));
        shows(order, "交易完成");
    }

    @Test
    public void afterSaleDetailOfAListedRequestCanBeWithdrawn() {
        // Counted up front so that index before is this test's withdrawal.
        int before = backend.requests("/mall/aftersalesClose").size();
        logIn();
        RouterHelper.openMyAfterSaleActivity(app(), null);
        MyAfterSaleActivity list = shows(started(), "售后单号：AS1001");
        tap(list, "售后单号：AS1001");
        AfterSaleDetailActivity detail = shows(started(), "待回寄");
        String text = screenText(detail);
        assertTrue(text, text.contains("商品破损"));
        assertTrue(text, text.contains("T20261201001"));
        touch(detail, "撤销申请"); // in the bottom row that progress 1 shows
        // The withdrawal posts the request number as aftersales_bn, and the detail page then
        // finishes itself.
        assertEquals("AS1001", requests("/mall/aftersalesClose", before + 1).get(before).fields.get("aftersales_bn"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anAfterSaleOfAReceivedOrderIsSentWithItsTypeAndReason() {
        int before = backend.requests("/mall/aftersalesCreate").size();
        logIn();
        RouterHelper.openGoodsOrderDetailActivity(app(), null, "7001");
        // shows returns the activity once the text appears, so the button can be tapped in the
        // same step.
        tap(shows(started(), "申请售后"), "申请售后");
        AfterSaleActivity form = shows(started(), "请选择服务类型");
        // The type picker opens first; 我要退款 is then posted as aftersales_type ONLY_REFUND with
        // 质量问题 as the reason.
        tap(form, "请选择服务类型");
        tap(form, "我要退款");
        tap(form, "质量问题");
        tap(form, "提交");
        BackendStandIn.Posted posted = requests("/mall/aftersalesCreate", before + 1).get(before);
        assertEquals("7001", posted.fields.get("order_id"));
        assertEquals("ONLY_REFUND", posted.fields.get("aftersales_type"));
        assertEquals("质量问题", posted.fields.get("reason"));
        started(); // the new request's detail, by the number the server gave it
        List<BackendStandIn.Posted> info = requests("/mall/aftersalesInfo", 1);
        // The newest aftersalesInfo request is read from the end of the list, since other tests
        // may have loaded other numbers; it must ask for AS1002.
        assertEquals("AS1002", info.get(info.size() - 1).fields.get("aftersales_bn"));
    }

    @Test
    public void anOrderWhoseAfterSaleWasWithdrawnStaysOpenOnItsAfterSaleButton() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the order page's bottom buttons lie past the small window's foot
        logIn();
        RouterHelper.openGoodsOrderDetailActivity(app(), null, "7001"); // the served order has no after-sale record
        GoodsOrderDetailActivity order = shows(started(), "申请售后");
        RouterHelper.openMyAfterSaleActivity(app(), null);
        tap(shows(started(), "售后单号：AS1001"), "售后单号：AS1001");
        touch(shows(started(), "待回寄"), "撤销申请"); // the withdrawal tells the order page, whose button now reads 售后详情
        // The order page left open behind must take the touch on 售后详情 and keep showing the order's
        // 待收货 state.
        touch(shows(order, "售后详情"), "售后详情");
        assertTrue(screenText(order), screenText(order).contains("待收货"));
    }

    @Test
    public void anOrderAwaitingShipmentIsRefundedForTheChosenReason() {
        // Counted up front so that index before is this test's cancel request.
        int before = backend.requests("/mall/orderCancel").size();
        logIn();
        RouterHelper.openGoodsOrderDetailActivity(app(), null, "7003");
        tap(shows(started(), "申请退款"), "申请退款");
        GoodsApplyRefundActivity refund = shows(started(), "请选择");
        tap(refund, "请选择");
        tap(refund, "不想要了");
        tap(refund, "提交"); // the reason dialog's
        // The page's own 提交 is tapped only once the chosen reason shows on it.
        tap(shows(refund, "不想要了"), "提交");
        BackendStandIn.Posted posted = requests("/mall/orderCancel", before + 1).get(before);
        assertEquals("7003", posted.fields.get("order_id"));
        // The refund is posted to orderCancel with the order id and chosen reason, after which the
        // refund page finishes.
        assertEquals("不想要了", posted.fields.get("cancel_reason"));
        assertTrue(refund.isFinishing());
    }

    // ---- the rules the shop pages rest on

    /** The text of the app's last toast (PaiToast shows its text in a custom view). */
    private static String toastText() {
        // Each step guards null, so no toast, a toast without a view or a view without the text id
        // all give an empty string rather than an exception.
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.layout_toast_text);
        return text == null ? "" : String.valueOf(text.getText());
    }

    @Test
    public void goodsDetailWithoutAGoodsIdClosesAndLoadsNothing() {
        // A goods id of 0 counts as no goods: the detail finishes and toasts before any load.
        RouterHelper.openGoodsDetail(app(), null, 0L);
        GoodsDetailActivity goods = started();
        assertTrue(goods.isFinishing());
        assertEquals("商品不存在或已下架", toastText());
        // This compares with 0, not a counted before, so no itemInfo request may exist at all at
        // this point.
        assertEquals(0, backend.requests("/mall/goods/itemInfo").size());
    }

    @Test
    public void aCompletedOrderPastItsAfterSaleWindowOffersNoAfterSale() {
        // Status 9 with aftersales_overtime true must show 交易完成 and hide both after-sale buttons.
        backend.serve("/mall/orderDetail", "{\"order_id\":\"7002\",\"title\":\"保湿面霜 50ml\",\"status\":9,\"aftersales_overtime\":true,"
                + "\"address_info\":{\"receiver_name\":\"王小蓝\"}}");
        logIn();
        RouterHelper.openGoodsOrderDetailActivity(app(), null, "7002");
        GoodsOrderDetailActivity order = shows(started(), "交易完成");
        // findText gives null when no view holds the text.
        assertNull(findText(order, "申请售后"));
        assertNull(findText(order, "售后详情"));
    }

    @Test
    public void aRejectedAfterSaleShowsWhyAndOffersANewRequest() {
        // Every after-sale detail now gets a record at progress 3 with a refuse_reason, so the
        // listed AS1001 opens as rejected, showing the reason and 再次申请.
        backend.serve("/mall/aftersalesInfo", "{\"orderInfo\":{\"tradeInfo\":{\"tradeId\":\"T1\"},\"aftersales\":{\"aftersales_bn\":\"AS1002\","
                + "\"reason\":\"商品破损\",\"progress\":3,\"refuse_reason\":\"未提供破损照片\"}}}");
        logIn();
        RouterHelper.openMyAfterSaleActivity(app(), null);
        tap(shows(started(), "售后单号：AS1001"), "售后单号：AS1001");
        AfterSaleDetailActivity detail = shows(started(), "售后申请被驳回");
        String text = screenText(detail);
        assertTrue(text, text.contains("未提供破损照片"));
        assertTrue(text, text.contains("再次申请"));
    }
}
