/*
 * Adds the single route of the find group to the caller's route table, mapping /find/friend to
 * FindFriendActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.home.focus.findfriend.FindFriendActivity;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  /**
   * @param atlas 传递路由表map对象
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null is given in place of a parameter map, so no extra type codes are recorded for this
    // route.
    atlas.put("/find/friend", RouteMeta.build(RouteType.ACTIVITY, FindFriendActivity.class, "/find/friend", "find", null, -1, -2147483648));
  }
}
