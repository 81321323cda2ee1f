/*
 * Registers five screens in the "my" group, covering collection, digital and treasure pages.
 * loadInto puts one RouteMeta per key into the supplied atlas, and every route here has its own
 * map of parameter names to type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.collection.CollectionArticleActivity;
import com.lanridex.android.module.collection.CollectionEditorActivity;
import com.lanridex.android.module.home.my.digital.DigitalActivity;
import com.lanridex.android.module.home.my.treasure.TreasureCabinetActivity;
import com.lanridex.android.module.home.my.treasure.submit.SubmitTreasureActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap is an anonymous HashMap subclass, built anew on each loadInto
    // call. Here folderId and toFloderID share code 4, userId uses 8, type uses 3 and folderInfo
    // uses 10.
    atlas.put("/my/collection/article", RouteMeta.build(RouteType.ACTIVITY, CollectionArticleActivity.class, "/my/collection/article", "my", new HashMap<String, Integer>() {{put("folderInfo", 10); put("type", 3); put("userId", 8); put("folderId", 4); put("toFloderID", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/collection/editor", RouteMeta.build(RouteType.ACTIVITY, CollectionEditorActivity.class, "/my/collection/editor", "my", new HashMap<String, Integer>() {{put("create", 0); put("info", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/digital/DigitalActivity", RouteMeta.build(RouteType.ACTIVITY, DigitalActivity.class, "/my/digital/digitalactivity", "my", new HashMap<String, Integer>() {{put("KEY_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    // The key and path say lipstick_list, but the destination class is TreasureCabinetActivity;
    // navigation goes to the class given here, whatever the path text suggests.
    atlas.put("/my/lipstick/lipstick_list", RouteMeta.build(RouteType.ACTIVITY, TreasureCabinetActivity.class, "/my/lipstick/lipstick_list", "my", new HashMap<String, Integer>() {{put("extraInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/treasure/submit", RouteMeta.build(RouteType.ACTIVITY, SubmitTreasureActivity.class, "/my/treasure/submit", "my", new HashMap<String, Integer>() {{put("searchText", 8); }}, -1, Integer.MIN_VALUE));
  }
}
