/*
 * Registers four publishing screens in the "publish" group: a draft box with no parameters, two
 * photo editors and a video editor. Each editor route carries its own map of parameter names to
 * type codes, and loadInto only fills the atlas passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.publish.drafts.DraftBoxActivity;
import com.lanridex.android.module.publish.edit.PhotoEditorActivity;
import com.lanridex.android.module.publish.edit.PhotoEditorNewActivity;
import com.lanridex.android.module.publish.video.VideoEditorActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$publish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/publish/draft", RouteMeta.build(RouteType.ACTIVITY, DraftBoxActivity.class, "/publish/draft", "publish", null, -1, Integer.MIN_VALUE));
    // POSITION, KEY_PUBLISH_MODE and index share code 3, while KEY_PIC_LIST and KEY_IMAGE_RESULT
    // share code 9.
    atlas.put("/publish/photo/editor", RouteMeta.build(RouteType.ACTIVITY, PhotoEditorActivity.class, "/publish/photo/editor", "publish", new HashMap<String, Integer>() {{put("POSITION", 3); put("KEY_PIC_LIST", 9); put("KEY_PUBLISH_MODE", 3); put("index", 3); put("KEY_IMAGE_RESULT", 9); }}, -1, Integer.MIN_VALUE));
    // This route repeats the five parameters of "/publish/photo/editor" with the same codes and
    // adds KEY_CONTENT (10), maxCount (3) and canAddImage (0), so the shared names work for either
    // route.
    atlas.put("/publish/photo/editor_new", RouteMeta.build(RouteType.ACTIVITY, PhotoEditorNewActivity.class, "/publish/photo/editor_new", "publish", new HashMap<String, Integer>() {{put("POSITION", 3); put("KEY_CONTENT", 10); put("KEY_PIC_LIST", 9); put("KEY_PUBLISH_MODE", 3); put("index", 3); put("maxCount", 3); put("canAddImage", 0); put("KEY_IMAGE_RESULT", 9); }}, -1, Integer.MIN_VALUE));
    // Of the three parameters, EXTRA_VIDEO_RESULT and EXTRA_VIDEO_ITEM share code 10, and
    // EXTRA_VIDEO_COVER uses 0.
    atlas.put("/publish/video/editor", RouteMeta.build(RouteType.ACTIVITY, VideoEditorActivity.class, "/publish/video/editor", "publish", new HashMap<String, Integer>() {{put("EXTRA_VIDEO_RESULT", 10); put("EXTRA_VIDEO_ITEM", 10); put("EXTRA_VIDEO_COVER", 0); }}, -1, Integer.MIN_VALUE));
  }
}
