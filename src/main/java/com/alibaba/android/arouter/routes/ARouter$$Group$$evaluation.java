/*
 * Registers the three activity routes of the evaluation group into the route table passed to
 * loadInto. Each entry is keyed by its path and holds a RouteMeta with the target activity, the
 * group name and a map from extra names to numeric type codes. The caller owns the map; this code
 * only adds entries, and by the Map.put contract an existing entry under the same path is
 * replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.evaluation.EvaluationDetailActivity;
import com.lanridex.android.module.evaluation.publish.PublishEvaluationActivity;
import com.lanridex.android.module.evaluation.publish.X5jPublishEvaluationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$evaluation implements IRouteGroup {
  /**
   * 参数表的值为参数类型编号
   *
   * @param atlas 传递路由表map对象
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/evaluation/detail", RouteMeta.build(RouteType.ACTIVITY, EvaluationDetailActivity.class, "/evaluation/detail", "evaluation", new HashMap<String, Integer>() {{put("KEY_ID", 8); put("userId", 8); put("extraInfo", 10); }}, -1, -2147483648));
    atlas.put("/evaluation/publish", RouteMeta.build(RouteType.ACTIVITY, PublishEvaluationActivity.class, "/evaluation/publish", "evaluation", new HashMap<String, Integer>() {{put("KEY_CONTENT", 10); put("KEY_ID", 8); put("extraInfo", 10); }}, -1, -2147483648));
    // Only x5jpublish adds KEY_OBJECT, with type code 0; KEY_ID and extraInfo keep the codes 8 and
    // 10 in all three routes.
    atlas.put("/evaluation/x5jpublish", RouteMeta.build(RouteType.ACTIVITY, X5jPublishEvaluationActivity.class, "/evaluation/x5jpublish", "evaluation", new HashMap<String, Integer>() {{put("KEY_CONTENT", 10); put("KEY_ID", 8); put("KEY_OBJECT", 0); put("extraInfo", 10); }}, -1, -2147483648));
  }
}
