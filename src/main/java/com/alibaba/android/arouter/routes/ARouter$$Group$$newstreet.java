/*
 * Puts one activity route into the atlas for the "newstreet" group. The route declares no
 * parameters, so its parameter-map argument is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.home.newstreet.alldiscussion.XWJHotDiscussionActivity;

import java.util.Map;

public class ARouter$$Group$$newstreet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/newstreet/XWJHotDiscussionActivity" keeps its capitals, while the stored path is
    // lower-cased, so the two strings differ in case.
    atlas.put("/newstreet/XWJHotDiscussionActivity", RouteMeta.build(RouteType.ACTIVITY, XWJHotDiscussionActivity.class, "/newstreet/xwjhotdiscussionactivity", "newstreet", null, -1, Integer.MIN_VALUE));
  }
}
