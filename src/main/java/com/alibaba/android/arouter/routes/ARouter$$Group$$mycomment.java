/*
 * Registers the single route "/mycomment/hot_comment_detail" in the "mycomment" group, pointing at
 * HotCommentDetailActivity with three declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.home.mycomment.hotcomment.HotCommentDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mycomment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // KEY_CONTENT, defaultComment and KEY_ID each carry a different type code (10, 8 and 4), so
    // each parameter is declared with its own type.
    atlas.put("/mycomment/hot_comment_detail", RouteMeta.build(RouteType.ACTIVITY, HotCommentDetailActivity.class, "/mycomment/hot_comment_detail", "mycomment", new HashMap<String, Integer>() {{put("KEY_CONTENT", 10); put("defaultComment", 8); put("KEY_ID", 4); }}, -1, Integer.MIN_VALUE));
  }
}
