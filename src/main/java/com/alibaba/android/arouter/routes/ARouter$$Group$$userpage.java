/*
 * Registers the two "userpage" routes by putting a RouteMeta for each path into the map handed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.userpage.UserActivity;
import com.lanridex.android.module.userpage.UserPageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$userpage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/userpage/page", RouteMeta.build(RouteType.ACTIVITY, UserPageActivity.class, "/userpage/page", "userpage", new HashMap<String, Integer>() {{put("uid", 8); }}, -1, -2147483648));
    // index is typed 8 like uid, which is the String ordinal in ARouter's TypeKind, so it is
    // declared as text rather than as a number.
    atlas.put("/userpage/user", RouteMeta.build(RouteType.ACTIVITY, UserActivity.class, "/userpage/user", "userpage", new HashMap<String, Integer>() {{put("uid", 8); put("index", 8); }}, -1, -2147483648));
  }
}
