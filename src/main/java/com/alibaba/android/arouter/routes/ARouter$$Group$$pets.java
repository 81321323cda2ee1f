/*
 * Registers two activity routes in the "pets" group: PetsAddActivity with no parameters, and
 * PetsSelectActivity with three typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.block.pets.PetsAddActivity;
import com.lanridex.android.module.block.pets.PetsSelectActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pets implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pets/PetsAddActivity", RouteMeta.build(RouteType.ACTIVITY, PetsAddActivity.class, "/pets/petsaddactivity", "pets", null, -1, Integer.MIN_VALUE));
    // KEY_ACT_ID and KEY_TYPE share type code 8 and KEY_TIME uses 3. The map is a fresh anonymous
    // HashMap on every loadInto call.
    atlas.put("/pets/PetsSelectActivity", RouteMeta.build(RouteType.ACTIVITY, PetsSelectActivity.class, "/pets/petsselectactivity", "pets", new HashMap<String, Integer>() {{put("KEY_ACT_ID", 8); put("KEY_TIME", 3); put("KEY_TYPE", 8); }}, -1, Integer.MIN_VALUE));
  }
}
