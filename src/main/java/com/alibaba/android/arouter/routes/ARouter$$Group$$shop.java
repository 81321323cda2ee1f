/*
 * Registers the address screen as the only route in the "shop" group. It declares two parameters:
 * item_type with type code 3 and currentAddress with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.address.AddressActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "shop" equals the first segment of the key, as it does for every route in
    // these groups; the key and the stored path are identical here.
    atlas.put("/shop/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/shop/address", "shop", new HashMap<String, Integer>() {{put("item_type", 3); put("currentAddress", 8); }}, -1, Integer.MIN_VALUE));
  }
}
