/*
 * Registers the five routes of the "topic" group. loadInto puts one RouteMeta per path into the
 * caller's map. Each entry names the activity class to start, the lowercase path, the group, the
 * types of its extras, a priority of -1 and an extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.publish.publishhome.TopicHomeActivity;
import com.lanridex.android.module.topic.cpg.CpgTopicDetailActivity;
import com.lanridex.android.module.topic.share.RankShareActivity;
import com.lanridex.android.module.topic.topicdetail.OrdinaryTopDetailActivity;
import com.lanridex.android.module.topic.votedetail.ui.activity.VoteDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$topic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each integer in the extras map is an ARouter TypeKind ordinal: 8 is String, 3 int, 4 long
    // and 10 Parcelable, so KEY_STATUS is read as an int here.
    atlas.put("/topic/VoteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VoteDetailActivity.class, "/topic/votedetailactivity", "topic", new HashMap<String, Integer>() {{put("KEY_ID", 8); put("topic_detial_info", 8); put("KEY_STATUS", 3); }}, -1, -2147483648));
    // topic_detial_info is typed 10 (Parcelable) for this route but 8 (String) on the vote and
    // ordinary routes, because each route carries its own type map.
    atlas.put("/topic/cpg/TopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CpgTopicDetailActivity.class, "/topic/cpg/topicdetailactivity", "topic", new HashMap<String, Integer>() {{put("article_id", 4); put("tag_type", 3); put("jsJson", 8); put("topic_detial_info", 10); put("KEY_ID", 8); put("KEY_TITLE", 8); }}, -1, -2147483648));
    atlas.put("/topic/home", RouteMeta.build(RouteType.ACTIVITY, TopicHomeActivity.class, "/topic/home", "topic", null, -1, -2147483648));
    atlas.put("/topic/share/RankShareActivity", RouteMeta.build(RouteType.ACTIVITY, RankShareActivity.class, "/topic/share/rankshareactivity", "topic", new HashMap<String, Integer>() {{put("share_info", 8); }}, -1, -2147483648));
    atlas.put("/topic/topicdetail/OrdinaryTopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrdinaryTopDetailActivity.class, "/topic/topicdetail/ordinarytopdetailactivity", "topic", new HashMap<String, Integer>() {{put("article_id", 4); put("tag_type", 3); put("topic_detial_info", 8); }}, -1, -2147483648));
  }
}
