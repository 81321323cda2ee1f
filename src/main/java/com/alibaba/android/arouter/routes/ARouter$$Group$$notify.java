/*
 * Adds one parameterless route to the atlas for the "notify" group, leading to NotifyChatActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.home.notify.NotifyChatActivity;

import java.util.Map;

public class ARouter$$Group$$notify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas entry is keyed by the capitalised string; the lower-cased string is only the path
    // recorded inside the RouteMeta.
    atlas.put("/notify/NotifyChatActivity", RouteMeta.build(RouteType.ACTIVITY, NotifyChatActivity.class, "/notify/notifychatactivity", "notify", null, -1, Integer.MIN_VALUE));
  }
}
