/*
 * Registers one activity route for the xwjPublisher group: when the router loads this group,
 * loadInto adds a single path-to-RouteMeta entry to the shared atlas map that the router consults
 * for navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.x5jpublisher.publishsettings.PublishSettingsActivity;

import java.util.Map;

public class ARouter$$Group$$xwjPublisher implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas key keeps the path's capital letters, while RouteMeta stores a lowercase path and
    // group; null means no declared parameters, -1 is the priority and -2147483648 is
    // Integer.MIN_VALUE.
    atlas.put("/xwjPublisher/PublishSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, PublishSettingsActivity.class, "/xwjpublisher/publishsettingsactivity", "xwjpublisher", null, -1, -2147483648));
  }
}
