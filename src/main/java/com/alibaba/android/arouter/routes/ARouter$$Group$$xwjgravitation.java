/*
 * Registers the five activity routes of the xwjgravitation group into the atlas map the router
 * passes to loadInto once this group is needed. Each entry pairs a path with a RouteMeta holding
 * the activity class, the lowercase path, the group name, the declared parameter types, priority
 * -1 and the extra value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.xwjgravitation.ui.activity.DeleteTreasureActivity;
import com.lanridex.android.module.xwjgravitation.ui.activity.GravitationSearchActivity;
import com.lanridex.android.module.xwjgravitation.ui.activity.NewTrendsMoreListActivity;
import com.lanridex.android.module.xwjgravitation.ui.activity.TreasureHourseDetailActivity;
import com.lanridex.android.module.xwjgravitation.ui.activity.TreasureListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$xwjgravitation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass built anew on each call; it declares one
    // parameter named KEY_ID with type code 8, recorded so the router knows the declared type of
    // that extra for this activity.
    atlas.put("/xwjgravitation/DeleteTreasureActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteTreasureActivity.class, "/xwjgravitation/deletetreasureactivity", "xwjgravitation", new HashMap<String, Integer>() {{put("KEY_ID", 8);}}, -1, -2147483648));
    atlas.put("/xwjgravitation/NewTrendsMoreListActivity", RouteMeta.build(RouteType.ACTIVITY, NewTrendsMoreListActivity.class, "/xwjgravitation/newtrendsmorelistactivity", "xwjgravitation", new HashMap<String, Integer>() {{put("KEY_ID", 8);}}, -1, -2147483648));
    atlas.put("/xwjgravitation/TreasureHourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TreasureHourseDetailActivity.class, "/xwjgravitation/treasurehoursedetailactivity", "xwjgravitation", new HashMap<String, Integer>() {{put("KEY_ID", 8);}}, -1, -2147483648));
    // This route and the search route below declare no parameters, so null is passed; the search
    // route's path keeps its ui/activity segments, giving a longer key than the others in this
    // group.
    atlas.put("/xwjgravitation/TreasureListActivity", RouteMeta.build(RouteType.ACTIVITY, TreasureListActivity.class, "/xwjgravitation/treasurelistactivity", "xwjgravitation", null, -1, -2147483648));
    atlas.put("/xwjgravitation/ui/activity/GravitationSearchActivity", RouteMeta.build(RouteType.ACTIVITY, GravitationSearchActivity.class, "/xwjgravitation/ui/activity/gravitationsearchactivity", "xwjgravitation", null, -1, -2147483648));
  }
}
