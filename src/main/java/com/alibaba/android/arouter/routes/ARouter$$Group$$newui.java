/*
 * Registers XWJCepingListActivity as the only route in the "newui" group, with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.newui.cepinglist.XWJCepingListActivity;

import java.util.Map;

public class ARouter$$Group$$newui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key has three segments, but the group argument is still "newui", which is only the first
    // segment; the stored path is the lower-cased key.
    atlas.put("/newui/cepinglist/XWJCepingListActivity", RouteMeta.build(RouteType.ACTIVITY, XWJCepingListActivity.class, "/newui/cepinglist/xwjcepinglistactivity", "newui", null, -1, Integer.MIN_VALUE));
  }
}
