/*
 * Registers the single zerotask detail route into the atlas; its key already matches the lowercase
 * path stored in the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.zerotask.ZeroTaskDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$zerotask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two parameters are declared, ximi with type code 4 and task_id with type code 8, so each
    // extra carries its own type in the route metadata.
    atlas.put("/zerotask/detail", RouteMeta.build(RouteType.ACTIVITY, ZeroTaskDetailActivity.class, "/zerotask/detail", "zerotask", new HashMap<String, Integer>() {{put("ximi", 4); put("task_id", 8); }}, -1, -2147483648));
  }
}
