/*
 * Registers BlockTopManagerActivity under "/top/manager" as the single route of the "top" group,
 * without parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.block.topmanager.BlockTopManagerActivity;

import java.util.Map;

public class ARouter$$Group$$top implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path are identical here; priority -1 and extra Integer.MIN_VALUE
    // match the other groups.
    atlas.put("/top/manager", RouteMeta.build(RouteType.ACTIVITY, BlockTopManagerActivity.class, "/top/manager", "top", null, -1, Integer.MIN_VALUE));
  }
}
