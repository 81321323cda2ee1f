/*
 * Registers XWJTeenagerContentActivity as the only route in the "teenager" group; it has no
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.home.teenager.XWJTeenagerContentActivity;

import java.util.Map;

public class ARouter$$Group$$teenager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is lower case, so the two strings differ in
    // case.
    atlas.put("/teenager/XWJTeenagerContentActivity", RouteMeta.build(RouteType.ACTIVITY, XWJTeenagerContentActivity.class, "/teenager/xwjteenagercontentactivity", "teenager", null, -1, Integer.MIN_VALUE));
  }
}
