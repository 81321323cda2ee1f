/*
 * Registers four "video" routes into the map passed to loadInto, mapping each path to its activity
 * class and to the declared types of the extras it takes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.video.FlutterDialogActivity;
import com.lanridex.android.module.video.TemplateActivity;
import com.lanridex.android.module.video.VideoPlayerActivity;
import com.lanridex.android.module.video.c5tv.C5TvActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/video/c5tv", RouteMeta.build(RouteType.ACTIVITY, C5TvActivity.class, "/video/c5tv", "video", new HashMap<String, Integer>() {{put("KEY_ID", 8); }}, -1, -2147483648));
    // KEY_SHARE_DATA_INFO is marked 10 (Parcelable), while the two other keys are Strings (8).
    atlas.put("/video/flutter_dialog", RouteMeta.build(RouteType.ACTIVITY, FlutterDialogActivity.class, "/video/flutter_dialog", "video", new HashMap<String, Integer>() {{put("KEY_CONTENT", 8); put("KEY_TYPE", 8); put("KEY_SHARE_DATA_INFO", 10); }}, -1, -2147483648));
    // The player route declares nine extras. Ids such as article_id and comment_id are longs (4),
    // isShowComment is a boolean (0), detailInfo is Parcelable (10), and KEY_ID is an int (3) here
    // although the c5tv route types it as a String.
    atlas.put("/video/player", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/video/player", "video", new HashMap<String, Integer>() {{put("article_id", 4); put("key_from", 8); put("defaultComment", 8); put("isShowComment", 0); put("detailInfo", 10); put("KEY_ID", 3); put("comment_id", 4); put("c5tv_item_id", 4); put("comment_pid", 4); }}, -1, -2147483648));
    atlas.put("/video/template", RouteMeta.build(RouteType.ACTIVITY, TemplateActivity.class, "/video/template", "video", new HashMap<String, Integer>() {{put("KEY_CONTENT", 8); put("KEY_PIC_LIST", 9); put("KEY_ID", 8); }}, -1, -2147483648));
  }
}
