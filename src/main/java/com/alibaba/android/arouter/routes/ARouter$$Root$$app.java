/*
 * Lists the route groups of the app module, mapping each group name to the class that fills in
 * that group's routes. The router calls loadInto with its group index up front; only when a path
 * in a group is first requested does it instantiate the mapped class and call that class's
 * loadInto to fill the atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Groups are found by name, so each key must be unique here; a repeated put would silently
    // replace the earlier class, as Map.put does.
    routes.put("article", ARouter$$Group$$article.class);
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("block", ARouter$$Group$$block.class);
    routes.put("board", ARouter$$Group$$board.class);
    routes.put("business", ARouter$$Group$$business.class);
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("community", ARouter$$Group$$community.class);
    routes.put("dresser", ARouter$$Group$$dresser.class);
    routes.put("evaluation", ARouter$$Group$$evaluation.class);
    routes.put("find", ARouter$$Group$$find.class);
    routes.put("goods", ARouter$$Group$$goods.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("interestlabel", ARouter$$Group$$interestlabel.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("livebroadcast", ARouter$$Group$$livebroadcast.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("mycomment", ARouter$$Group$$mycomment.class);
    routes.put("newstreet", ARouter$$Group$$newstreet.class);
    routes.put("newui", ARouter$$Group$$newui.class);
    routes.put("notify", ARouter$$Group$$notify.class);
    routes.put("pendant", ARouter$$Group$$pendant.class);
    routes.put("pets", ARouter$$Group$$pets.class);
    routes.put("publish", ARouter$$Group$$publish.class);
    routes.put("push", ARouter$$Group$$push.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("shop", ARouter$$Group$$shop.class);
    routes.put("sign", ARouter$$Group$$sign.class);
    routes.put("simi", ARouter$$Group$$simi.class);
    routes.put("teenager", ARouter$$Group$$teenager.class);
    routes.put("top", ARouter$$Group$$top.class);
    routes.put("topic", ARouter$$Group$$topic.class);
    routes.put("userpage", ARouter$$Group$$userpage.class);
    routes.put("video", ARouter$$Group$$video.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
    // x5jpublisher and xwjPublisher are separate keys pointing at separate classes; the
    // xwjPublisher key keeps its capital P, while its route stores the lowercase group
    // xwjpublisher.
    routes.put("x5jpublisher", ARouter$$Group$$x5jpublisher.class);
    routes.put("xhs", ARouter$$Group$$xhs.class);
    routes.put("xwjPublisher", ARouter$$Group$$xwjPublisher.class);
    routes.put("xwjgravitation", ARouter$$Group$$xwjgravitation.class);
    // A new group class needs its own put in this method, or its routes cannot be reached through
    // this root.
    routes.put("zerotask", ARouter$$Group$$zerotask.class);
  }
}
