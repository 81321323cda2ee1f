/*
 * Registers two parameterless activity routes in the "pendant" group, one for
 * MyPendantListActivity and one for PendantListActivity. loadInto puts them into the atlas in
 * turn, and because their keys differ, neither entry overwrites the other.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.home.pendant.ui.activity.MyPendantListActivity;
import com.lanridex.android.module.home.pendant.ui.activity.PendantListActivity;

import java.util.Map;

public class ARouter$$Group$$pendant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pendant/MyPendantListActivity", RouteMeta.build(RouteType.ACTIVITY, MyPendantListActivity.class, "/pendant/mypendantlistactivity", "pendant", null, -1, Integer.MIN_VALUE));
    // This key differs from the previous one only by the missing "My" prefix, and both stored
    // paths are lower-cased versions of their keys.
    atlas.put("/pendant/PendantListActivity", RouteMeta.build(RouteType.ACTIVITY, PendantListActivity.class, "/pendant/pendantlistactivity", "pendant", null, -1, Integer.MIN_VALUE));
  }
}
