/*
 * Registers the thirteen routes of the "x5jpublisher" group. loadInto adds one RouteMeta per path
 * to the caller's map. Every entry is an activity route with priority -1 and extra
 * Integer.MIN_VALUE, and seven of them pass null because they declare no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.x5jpublisher.canvas.CanvasActivity;
import com.lanridex.android.module.x5jpublisher.clipvideo.ClipVideoActivity;
import com.lanridex.android.module.x5jpublisher.photocrop.PhotoEditCropActivity;
import com.lanridex.android.module.x5jpublisher.photoedit.PhotoEditActivity;
import com.lanridex.android.module.x5jpublisher.pictureselector.publishnote.XWJPublishNoteEditActivity;
import com.lanridex.android.module.x5jpublisher.pictureselector.publishnote.XWJPublishNoteResultActivity;
import com.lanridex.android.module.x5jpublisher.previewvideo.PreviewVideoActivity;
import com.lanridex.android.module.x5jpublisher.selectlocation.SelectLocationActivity;
import com.lanridex.android.module.x5jpublisher.tailoring.AdjustmentClipActivity;
import com.lanridex.android.module.x5jpublisher.tailoring.TailoringActivity;
import com.lanridex.android.module.x5jpublisher.timingpublish.ui.activity.TimingPublishActivity;
import com.lanridex.android.module.x5jpublisher.updateframe.UpdateFrameActivity;
import com.lanridex.android.module.x5jpublisher.videoedit.VideoEditActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$x5jpublisher implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // clipInfo is typed 9, the Serializable ordinal in ARouter's TypeKind, and it is the only such
    // extra in this group. index and from are ints (3).
    atlas.put("/x5jpublisher/AdjustmentClipActivity", RouteMeta.build(RouteType.ACTIVITY, AdjustmentClipActivity.class, "/x5jpublisher/adjustmentclipactivity", "x5jpublisher", new HashMap<String, Integer>() {{put("clipInfo", 9); put("index", 3); put("from", 3); }}, -1, -2147483648));
    // currentPosition is typed 4, a long rather than an int, so it is declared as a 64-bit value.
    atlas.put("/x5jpublisher/CanvasActivity", RouteMeta.build(RouteType.ACTIVITY, CanvasActivity.class, "/x5jpublisher/canvasactivity", "x5jpublisher", new HashMap<String, Integer>() {{put("currentPosition", 4); }}, -1, -2147483648));
    atlas.put("/x5jpublisher/ClipVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ClipVideoActivity.class, "/x5jpublisher/clipvideoactivity", "x5jpublisher", null, -1, -2147483648));
    // PhotoEditActivity and VideoEditActivity share the boolean flags isShowDialog and isEdit (0).
    // Only the photo route adds an int index.
    atlas.put("/x5jpublisher/PhotoEditActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoEditActivity.class, "/x5jpublisher/photoeditactivity", "x5jpublisher", new HashMap<String, Integer>() {{put("isShowDialog", 0); put("isEdit", 0); put("index", 3); }}, -1, -2147483648));
    atlas.put("/x5jpublisher/PhotoEditCropActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoEditCropActivity.class, "/x5jpublisher/photoeditcropactivity", "x5jpublisher", null, -1, -2147483648));
    atlas.put("/x5jpublisher/PreviewVideoActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewVideoActivity.class, "/x5jpublisher/previewvideoactivity", "x5jpublisher", null, -1, -2147483648));
    atlas.put("/x5jpublisher/SelectLocationActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity.class, "/x5jpublisher/selectlocationactivity", "x5jpublisher", null, -1, -2147483648));
    atlas.put("/x5jpublisher/TailoringActivity", RouteMeta.build(RouteType.ACTIVITY, TailoringActivity.class, "/x5jpublisher/tailoringactivity", "x5jpublisher", null, -1, -2147483648));
    // index is an int (3) and isPublish is a boolean (0).
    atlas.put("/x5jpublisher/UpdateFrameActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateFrameActivity.class, "/x5jpublisher/updateframeactivity", "x5jpublisher", new HashMap<String, Integer>() {{put("index", 3); put("isPublish", 0); }}, -1, -2147483648));
    atlas.put("/x5jpublisher/VideoEditActivity", RouteMeta.build(RouteType.ACTIVITY, VideoEditActivity.class, "/x5jpublisher/videoeditactivity", "x5jpublisher", new HashMap<String, Integer>() {{put("isShowDialog", 0); put("isEdit", 0); }}, -1, -2147483648));
    // The note edit and note result routes sit side by side. Only the result route takes an extra:
    // KEY_CONTENT, as a String (8).
    atlas.put("/x5jpublisher/XWJPublishNoteEditActivity", RouteMeta.build(RouteType.ACTIVITY, XWJPublishNoteEditActivity.class, "/x5jpublisher/xwjpublishnoteeditactivity", "x5jpublisher", null, -1, -2147483648));
    atlas.put("/x5jpublisher/XWJPublishNoteResultActivity", RouteMeta.build(RouteType.ACTIVITY, XWJPublishNoteResultActivity.class, "/x5jpublisher/xwjpublishnoteresultactivity", "x5jpublisher", new HashMap<String, Integer>() {{put("KEY_CONTENT", 8); }}, -1, -2147483648));
    // This is the only path in the group with a nested segment. Its group argument is still
    // "x5jpublisher", matching the first path segment rather than timingpublish.
    atlas.put("/x5jpublisher/timingpublish/TimingPublishActivity", RouteMeta.build(RouteType.ACTIVITY, TimingPublishActivity.class, "/x5jpublisher/timingpublish/timingpublishactivity", "x5jpublisher", null, -1, -2147483648));
  }
}
