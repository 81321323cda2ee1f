package com.lanridex.android.module.detail;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The goods detail page (/goods/detail) and the rules it rests on. */
public class GoodsDetailJobTest extends JobTest {

    /** The screen the job is opened from: a plain one (a BaseActivity left open would answer the app's shared loading flag in later tests). */
    private static final String GOODS = "{\"num_iid\":501,\"title\":\"保湿修护面霜 50ml\",\"reserve_price\":199,\"zk_final_price\":129,"
            + "\"shop\":{\"shop_type\":\"tm\"}%s}";

    /** Opens the page and waits for the goods; the list stays on the row that was first before they landed above it, so it goes back to the top. */
    private GoodsDetailActivity open(long id, String title) {
        RouterHelper.openGoodsDetail(launch(Activity.class, null), null, id);
        GoodsDetailActivity goods = started();
        RecyclerView list = goods.findViewById(R.id.detail_content_list);
        for (int i = 0; i < 30 && findText(goods, title) == null; i++) {
            list.scrollToPosition(0);
            idle();
        }
        return goods;
    }

    @Test
    public void goodsDetailShowsTheServedGoodsAndCollectsIt() {
        logIn();
        GoodsDetailActivity goods = open(602L, "修护晚霜 30g");
        assertNotNull(screenText(goods), findText(goods, "修护晚霜 30g"));
        assertEquals("602", backend.requests("/mall/goods/itemInfo").get(0).fields.get("numIid"));

        tap(goods, "收藏");
        assertEquals("602", backend.requests("/collect/addCollect").get(0).fields.get("id"));
    }

    @Test
    public void aCouponWithALinkTurnsThePricesIntoCouponPrices() {
        backend.serve("/mall/goods/itemInfo", String.format(GOODS,
                ",\"coupon\":{\"coupon_price\":99,\"coupon_share_url\":\"//coupon.example/501\"}"));
        GoodsDetailActivity goods = open(501L, "保湿修护面霜 50ml");
        assertNotNull(screenText(goods), findText(goods, "券后价"));
        assertNotNull(findText(goods, "使用优惠券"));
    }

    @Test
    public void aCouponWithoutALinkCountsForNothing() {
        backend.serve("/mall/goods/itemInfo", String.format(GOODS, ",\"coupon\":{\"coupon_price\":99}"));
        GoodsDetailActivity goods = open(501L, "保湿修护面霜 50ml");
        assertNotNull(screenText(goods), findText(goods, "保湿修护面霜 50ml"));
        assertNotNull(screenText(goods), findText(goods, "折后价"));
        assertNotNull(findText(goods, "暂无优惠"));
    }
}
