/*
 * Registers the fifteen routes of the "xhs" group. loadInto puts one RouteMeta per path into the
 * caller's map. Each pairs the path with an activity class, its lowercase path, the group name and
 * a map from extra name to an ARouter TypeKind ordinal (0 boolean, 3 int, 4 long, 8 String, 10
 * Parcelable), or null when the route takes no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.home.xhs.business.ChinaUnitActivity;
import com.lanridex.android.module.home.xhs.goodassesstop.ui.GoodsAssessTopActivity;
import com.lanridex.android.module.home.xhs.goodassesstop.ui.MoneyRewardRankingActivity;
import com.lanridex.android.module.home.xhs.goodassesstop.ui.TopRankingCollectionActivity;
import com.lanridex.android.module.xhs.baseevaluation.AnnunciateEvaluationActivity;
import com.lanridex.android.module.xhs.baseevaluation.BaseEvaluationActivity;
import com.lanridex.android.module.xhs.baseorderdetail.BaseOrderDetailActivity;
import com.lanridex.android.module.xhs.baseordersure.BaseOrderSureActivity;
import com.lanridex.android.module.xhs.evaluationreward.EvaluationRewardActivity;
import com.lanridex.android.module.xhs.goodsdetail.NewXhsGoodsDetailActivity;
import com.lanridex.android.module.xhs.orderlist.MyTrialActivity;
import com.lanridex.android.module.xhs.orderlist.XhsOrderListActivity;
import com.lanridex.android.module.xhs.orderrefund.XhsOrderRefundActivity;
import com.lanridex.android.module.xhs.special.SpecialDetailActivity;
import com.lanridex.android.module.xhs.uploadvoucher.UploadVoucherActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$xhs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These three routes and ChinaUnitActivity below use classes from the home module's xhs
    // package. The group argument comes with the path, not with the class package.
    atlas.put("/xhs/GoodsAssessTopActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsAssessTopActivity.class, "/xhs/goodsassesstopactivity", "xhs", null, -1, -2147483648));
    atlas.put("/xhs/MoneyRewardRankingActivity", RouteMeta.build(RouteType.ACTIVITY, MoneyRewardRankingActivity.class, "/xhs/moneyrewardrankingactivity", "xhs", new HashMap<String, Integer>() {{put("sp_id", 8); put("user_id", 8); }}, -1, -2147483648));
    atlas.put("/xhs/TopRankingCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, TopRankingCollectionActivity.class, "/xhs/toprankingcollectionactivity", "xhs", null, -1, -2147483648));
    // The two evaluation routes declare the same single extra, orderId as a String (8), while the
    // order detail route below names its id order_id.
    atlas.put("/xhs/baseevaluation/AnnunciateEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, AnnunciateEvaluationActivity.class, "/xhs/baseevaluation/annunciateevaluationactivity", "xhs", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/xhs/baseevaluation/BaseEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, BaseEvaluationActivity.class, "/xhs/baseevaluation/baseevaluationactivity", "xhs", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/xhs/baseorderdetail/BaseOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BaseOrderDetailActivity.class, "/xhs/baseorderdetail/baseorderdetailactivity", "xhs", new HashMap<String, Integer>() {{put("order_id", 8); put("order_type", 8); }}, -1, -2147483648));
    // form is spelled the same way on this route and on the goods detail route. xhs_goodsInfo is
    // the only Parcelable (10) extra in the group.
    atlas.put("/xhs/baseordersure/BaseOrderSureActivity", RouteMeta.build(RouteType.ACTIVITY, BaseOrderSureActivity.class, "/xhs/baseordersure/baseordersureactivity", "xhs", new HashMap<String, Integer>() {{put("form", 8); put("xhs_goodsInfo", 10); put("topic_name", 8); put("topic_tab", 8); }}, -1, -2147483648));
    atlas.put("/xhs/business/ChinaUnitActivity", RouteMeta.build(RouteType.ACTIVITY, ChinaUnitActivity.class, "/xhs/business/chinaunitactivity", "xhs", null, -1, -2147483648));
    // reward and goodsId are Strings, while rank_status and rankRanking are ints (3).
    atlas.put("/xhs/evaluationreward/EvaluationRewardActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluationRewardActivity.class, "/xhs/evaluationreward/evaluationrewardactivity", "xhs", new HashMap<String, Integer>() {{put("reward", 8); put("goodsId", 8); put("rank_status", 3); put("rankRanking", 3); }}, -1, -2147483648));
    atlas.put("/xhs/goodsdetail/NewXhsGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewXhsGoodsDetailActivity.class, "/xhs/goodsdetail/newxhsgoodsdetailactivity", "xhs", new HashMap<String, Integer>() {{put("form", 8); put("topicTab", 8); put("topicName", 8); put("id", 8); put("KEY_TYPE", 8); }}, -1, -2147483648));
    // Both order_list routes declare no extras. The list route's key is already lowercase, while
    // MyTrialActivity's key keeps capitals that its path field drops.
    atlas.put("/xhs/order_list/MyTrialActivity", RouteMeta.build(RouteType.ACTIVITY, MyTrialActivity.class, "/xhs/order_list/mytrialactivity", "xhs", null, -1, -2147483648));
    atlas.put("/xhs/order_list/list", RouteMeta.build(RouteType.ACTIVITY, XhsOrderListActivity.class, "/xhs/order_list/list", "xhs", null, -1, -2147483648));
    // The refund route takes five String extras (8), including refundPrice, so the price is
    // declared as text rather than as a number.
    atlas.put("/xhs/order_refund/refund", RouteMeta.build(RouteType.ACTIVITY, XhsOrderRefundActivity.class, "/xhs/order_refund/refund", "xhs", new HashMap<String, Integer>() {{put("syj", 8); put("name", 8); put("KEY_ID", 8); put("fmt", 8); put("refundPrice", 8); }}, -1, -2147483648));
    // numId is a long (4), the only long extra in this group.
    atlas.put("/xhs/special/detail", RouteMeta.build(RouteType.ACTIVITY, SpecialDetailActivity.class, "/xhs/special/detail", "xhs", new HashMap<String, Integer>() {{put("numId", 4); }}, -1, -2147483648));
    // from_page is declared boolean (0), so it carries a flag rather than a value.
    atlas.put("/xhs/uploadvoucher/UploadVoucherActivity", RouteMeta.build(RouteType.ACTIVITY, UploadVoucherActivity.class, "/xhs/uploadvoucher/uploadvoucheractivity", "xhs", new HashMap<String, Integer>() {{put("from_page", 0); }}, -1, -2147483648));
  }
}
