/*
 * Registers SignInActivity under "/sign/sign" as the only route in the "sign" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.signin.SignInActivity;

import java.util.Map;

public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is already lower case, so it matches the stored path exactly; no parameters are
    // declared.
    atlas.put("/sign/sign", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/sign/sign", "sign", null, -1, Integer.MIN_VALUE));
  }
}
