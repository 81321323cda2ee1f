/*
 * Registers the nine "wallet" routes. loadInto puts one RouteMeta per path into the caller's map,
 * and routes that take no extras pass null in place of a type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.wallet.ui.AccountRealNameAuthActivity;
import com.lanridex.android.module.wallet.ui.BalanceCashoutActivity;
import com.lanridex.android.module.wallet.ui.LargeAmountCashoutActivity;
import com.lanridex.android.module.wallet.ui.LargeAmountListActivity;
import com.lanridex.android.module.wallet.ui.RealNameManagerActivity;
import com.lanridex.android.module.wallet.ui.SelectDeclareDutiableActivity;
import com.lanridex.android.module.wallet.ui.TradeDetailActivity;
import com.lanridex.android.module.wallet.ui.WalletActivity;
import com.lanridex.android.module.wallet.ui.WalletBillActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is the path that callers use. String keys match case exactly, so
    // "/wallet/AccountRealNameAuthActivity" and the lowercase form stored in the path field are
    // not interchangeable as keys.
    atlas.put("/wallet/AccountRealNameAuthActivity", RouteMeta.build(RouteType.ACTIVITY, AccountRealNameAuthActivity.class, "/wallet/accountrealnameauthactivity", "wallet", new HashMap<String, Integer>() {{put("KEY_ACT_ID", 8); put("KEY_TYPE", 8); }}, -1, -2147483648));
    // select_mode is an int (3). settlement_config and large_amount_item_bean are Parcelable (10),
    // and large_amount_item_bean is also taken by SelectDeclareDutiableActivity below.
    atlas.put("/wallet/LargeAmountCashoutActivity", RouteMeta.build(RouteType.ACTIVITY, LargeAmountCashoutActivity.class, "/wallet/largeamountcashoutactivity", "wallet", new HashMap<String, Integer>() {{put("select_mode", 3); put("settlement_config", 10); put("large_amount_item_bean", 10); }}, -1, -2147483648));
    atlas.put("/wallet/SelectDeclareDutiableActivity", RouteMeta.build(RouteType.ACTIVITY, SelectDeclareDutiableActivity.class, "/wallet/selectdeclaredutiableactivity", "wallet", new HashMap<String, Integer>() {{put("large_amount_item_bean", 10); }}, -1, -2147483648));
    atlas.put("/wallet/TradeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TradeDetailActivity.class, "/wallet/tradedetailactivity", "wallet", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    atlas.put("/wallet/WalletBillActivity", RouteMeta.build(RouteType.ACTIVITY, WalletBillActivity.class, "/wallet/walletbillactivity", "wallet", null, -1, -2147483648));
    // From here on the keys are already lowercase, so the key and the path field are the same
    // string. user_money is declared Parcelable (10) on both cash-out routes.
    atlas.put("/wallet/balancecashoutactivity", RouteMeta.build(RouteType.ACTIVITY, BalanceCashoutActivity.class, "/wallet/balancecashoutactivity", "wallet", new HashMap<String, Integer>() {{put("user_money", 10); }}, -1, -2147483648));
    atlas.put("/wallet/largeamountlistactivity", RouteMeta.build(RouteType.ACTIVITY, LargeAmountListActivity.class, "/wallet/largeamountlistactivity", "wallet", new HashMap<String, Integer>() {{put("user_money", 10); }}, -1, -2147483648));
    // null means no extras are declared for this route, as with the bill route and the wallet
    // route.
    atlas.put("/wallet/realnamemanageractivity", RouteMeta.build(RouteType.ACTIVITY, RealNameManagerActivity.class, "/wallet/realnamemanageractivity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/walletactivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/wallet/walletactivity", "wallet", null, -1, -2147483648));
  }
}
