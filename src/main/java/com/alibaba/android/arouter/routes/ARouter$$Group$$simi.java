/*
 * Registers two routes in the "simi" group, and each declares a single parameter named aid.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.ximiassets.luckdrawdetail.LuckDrawDetailActivity;
import com.lanridex.android.module.ximiassets.settingluck.SettingLuckDrawActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$simi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here aid uses type code 8.
    atlas.put("/simi/LuckDrawDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LuckDrawDetailActivity.class, "/simi/luckdrawdetailactivity", "simi", new HashMap<String, Integer>() {{put("aid", 8); }}, -1, Integer.MIN_VALUE));
    // aid is declared with code 10 here but 8 on LuckDrawDetailActivity, so the same name has a
    // different type on each route.
    atlas.put("/simi/SettingLuckDrawActivity", RouteMeta.build(RouteType.ACTIVITY, SettingLuckDrawActivity.class, "/simi/settingluckdrawactivity", "simi", new HashMap<String, Integer>() {{put("aid", 10); }}, -1, Integer.MIN_VALUE));
  }
}
