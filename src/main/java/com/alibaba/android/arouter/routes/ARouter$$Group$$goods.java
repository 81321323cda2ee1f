/*
 * Fills the caller's route table with the sixteen activity routes of the goods group, which cover
 * search, category, subject list, goods detail, ordering, address, logistics and after-sale
 * screens. Each entry pairs a lookup key with a RouteMeta. The RouteMeta holds the target
 * activity, a stored path, the group name goods, an optional map from extra names to type codes,
 * and the constants -1 and Integer.MIN_VALUE. loadInto keeps no state of its own, so it can run
 * again, and a repeated key just replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.category.CategoryActivity;
import com.lanridex.android.module.detail.GoodsDetailActivity;
import com.lanridex.android.module.goods.aftersale.AfterSaleActivity;
import com.lanridex.android.module.goods.aftersale.AfterSaleDetailActivity;
import com.lanridex.android.module.goods.aftersale.SelectLogisticsDetailActivity;
import com.lanridex.android.module.goods.applyrefund.GoodsApplyRefundActivity;
import com.lanridex.android.module.goods.goodsdetail.ShopGoodsDetailActivity;
import com.lanridex.android.module.goods.goodsordersure.GoodsOrderSureActivity;
import com.lanridex.android.module.goods.logisticsdetail.LogisticsDetailActivity;
import com.lanridex.android.module.goods.myaftersale.MyAfterSaleActivity;
import com.lanridex.android.module.goods.orderdetail.GoodsOrderDetailActivity;
import com.lanridex.android.module.goods.ordersureaddress.AddAddressActivity;
import com.lanridex.android.module.goods.ordersureaddress.OrderSureAddressActivity;
import com.lanridex.android.module.search.SearchActivity;
import com.lanridex.android.module.search.SearchResultActivity;
import com.lanridex.android.module.subject.SubjectListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goods implements IRouteGroup {
  /**
   * 参数表的值为参数类型编号
   *
   * @param atlas 传递路由表map对象
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For the routes named after activity classes, the map key keeps mixed case, such as
    // /goods/AddAddressActivity, while the path given to RouteMeta is the same string in lower
    // case. Each parameter map is an anonymous HashMap subclass filled in its instance
    // initializer.
    atlas.put("/goods/AddAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/goods/addaddressactivity", "goods", new HashMap<String, Integer>() {{put("listBean", 10); }}, -1, -2147483648));
    atlas.put("/goods/GoodsApplyRefundActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsApplyRefundActivity.class, "/goods/goodsapplyrefundactivity", "goods", new HashMap<String, Integer>() {{put("orderBean", 10); }}, -1, -2147483648));
    atlas.put("/goods/GoodsOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsOrderDetailActivity.class, "/goods/goodsorderdetailactivity", "goods", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/goods/GoodsOrderSureActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsOrderSureActivity.class, "/goods/goodsordersureactivity", "goods", new HashMap<String, Integer>() {{put("goodsDetailBean", 10); put("order_from", 3); put("item_id", 8); put("price", 7); }}, -1, -2147483648));
    // OrderSureAddressActivity gets null instead of a parameter map, as MyAfterSaleActivity does
    // further down, so neither route records any extra type codes.
    atlas.put("/goods/OrderSureAddressActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSureAddressActivity.class, "/goods/ordersureaddressactivity", "goods", null, -1, -2147483648));
    // goodsId is registered here with type code 8, but under /goods/detail it has code 4, so the
    // same extra name maps to a different code depending on the route; order_from keeps code 3 in
    // both routes that use it.
    atlas.put("/goods/ShopGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopGoodsDetailActivity.class, "/goods/shopgoodsdetailactivity", "goods", new HashMap<String, Integer>() {{put("order_from", 3); put("goodsId", 8); put("distributor_id", 4); }}, -1, -2147483648));
    // Eight extras, all with code 8 except form (3) and evidencePic (10).
    atlas.put("/goods/aftersale/AfterSaleActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleActivity.class, "/goods/aftersale/aftersaleactivity", "goods", new HashMap<String, Integer>() {{put("reason", 8); put("form", 3); put("item_id", 8); put("aftersalesType", 8); put("description", 8); put("evidencePic", 10); put("aftersalesBn", 8); put("order_id", 8); }}, -1, -2147483648));
    // This route and the logistics selection route below both take only aftersales_id, with code
    // 8.
    atlas.put("/goods/aftersale/AfterSaleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleDetailActivity.class, "/goods/aftersale/aftersaledetailactivity", "goods", new HashMap<String, Integer>() {{put("aftersales_id", 8); }}, -1, -2147483648));
    atlas.put("/goods/aftersale/SelectLogisticsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLogisticsDetailActivity.class, "/goods/aftersale/selectlogisticsdetailactivity", "goods", new HashMap<String, Integer>() {{put("aftersales_id", 8); }}, -1, -2147483648));
    atlas.put("/goods/category", RouteMeta.build(RouteType.ACTIVITY, CategoryActivity.class, "/goods/category", "goods", new HashMap<String, Integer>() {{put("cate_name", 8); put("title", 8); }}, -1, -2147483648));
    // goodsId has code 4 on this route, unlike the 8 used by ShopGoodsDetailActivity.
    atlas.put("/goods/detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/detail", "goods", new HashMap<String, Integer>() {{put("goodsId", 4); put("listInfo", 10); }}, -1, -2147483648));
    atlas.put("/goods/logisticsdetail/LogisticsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsDetailActivity.class, "/goods/logisticsdetail/logisticsdetailactivity", "goods", new HashMap<String, Integer>() {{put("logisticsDetail", 10); }}, -1, -2147483648));
    atlas.put("/goods/myaftersale/MyAfterSaleActivity", RouteMeta.build(RouteType.ACTIVITY, MyAfterSaleActivity.class, "/goods/myaftersale/myaftersaleactivity", "goods", null, -1, -2147483648));
    // Search and search result share referrer_module, key_query and sectionId with code 8, and
    // key_entry_tab with code 3. key_from_result here and isHistory and isHot below use code 0.
    atlas.put("/goods/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/goods/search", "goods", new HashMap<String, Integer>() {{put("key_query_hint", 8); put("referrer_module", 8); put("key_query", 8); put("key_input_mind", 8); put("sectionId", 8); put("key_from_result", 0); put("key_entry_tab", 3); }}, -1, -2147483648));
    // With eleven extras, this is the largest parameter map in the group; KEY_ID and KEY_TYPE
    // follow the upper-case key style also used by the evaluation routes.
    atlas.put("/goods/search/result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/goods/search/result", "goods", new HashMap<String, Integer>() {{put("referrer_module", 8); put("key_query", 8); put("brandId", 8); put("actId", 8); put("from", 8); put("KEY_ID", 8); put("isHistory", 0); put("sectionId", 8); put("KEY_TYPE", 8); put("key_entry_tab", 3); put("isHot", 0); }}, -1, -2147483648));
    // The subject list takes three extras, KEY_COVER_IMAGE, KEY_SUBJECT_ID and KEY_TITLE, each
    // with code 8.
    atlas.put("/goods/subject/list", RouteMeta.build(RouteType.ACTIVITY, SubjectListActivity.class, "/goods/subject/list", "goods", new HashMap<String, Integer>() {{put("KEY_COVER_IMAGE", 8); put("KEY_SUBJECT_ID", 8); put("KEY_TITLE", 8); }}, -1, -2147483648));
  }
}
