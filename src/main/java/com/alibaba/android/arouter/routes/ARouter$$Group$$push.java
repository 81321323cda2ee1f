/*
 * Registers the single route "/push/NoRouterUpDateActivity" in the "push" group, with no parameter
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.push.NoRouterUpDateActivity;

import java.util.Map;

public class ARouter$$Group$$push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is lower case; priority -1 and extra
    // Integer.MIN_VALUE match every other route.
    atlas.put("/push/NoRouterUpDateActivity", RouteMeta.build(RouteType.ACTIVITY, NoRouterUpDateActivity.class, "/push/norouterupdateactivity", "push", null, -1, Integer.MIN_VALUE));
  }
}
