/*
 * Registers eight login screens in the "login" route group. loadInto writes one RouteMeta per
 * route key into the atlas map the caller passes in. Each entry names an activity class, a
 * lower-cased path, the group name and, for five routes, a map of parameter names to type codes.
 * The class keeps no state, so calling it again just puts the same entries back.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.login.x5jlogin.X5jInviteCodeActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginAccountActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginBindActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginBindPhoneAutoauthActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginEmptyActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginPhoneActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginPhoneCodeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * Each put follows the Map contract and replaces any earlier value under the same key. Loading
   * this group twice, or loading another group that reuses a key, leaves only the last entry
   * stored.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals ("X5jInviteCodeActivity"), but the path stored in the
    // RouteMeta is all lower case, so the two strings differ in case. The trailing -1 and
    // Integer.MIN_VALUE are the priority and extra arguments, and they are the same on every route
    // in these groups.
    atlas.put("/login/X5jInviteCodeActivity", RouteMeta.build(RouteType.ACTIVITY, X5jInviteCodeActivity.class, "/login/x5jinvitecodeactivity", "login", new HashMap<String, Integer>() {{put("extra_auth_auto", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/x5jlogin", RouteMeta.build(RouteType.ACTIVITY, X5jLoginActivity.class, "/login/x5jlogin", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/x5jloginaccount", RouteMeta.build(RouteType.ACTIVITY, X5jLoginAccountActivity.class, "/login/x5jloginaccount", "login", null, -1, Integer.MIN_VALUE));
    // Four parameters are declared: phone, third_json and auth_token share type code 8, while type
    // uses code 3.
    atlas.put("/login/x5jloginbindactivity", RouteMeta.build(RouteType.ACTIVITY, X5jLoginBindActivity.class, "/login/x5jloginbindactivity", "login", new HashMap<String, Integer>() {{put("phone", 8); put("third_json", 8); put("type", 3); put("auth_token", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/x5jloginbindphoneautoauthactivity", RouteMeta.build(RouteType.ACTIVITY, X5jLoginBindPhoneAutoauthActivity.class, "/login/x5jloginbindphoneautoauthactivity", "login", new HashMap<String, Integer>() {{put("third_json", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/x5jloginempty", RouteMeta.build(RouteType.ACTIVITY, X5jLoginEmptyActivity.class, "/login/x5jloginempty", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/x5jloginphoneactivity", RouteMeta.build(RouteType.ACTIVITY, X5jLoginPhoneActivity.class, "/login/x5jloginphoneactivity", "login", new HashMap<String, Integer>() {{put("extra_auth_auto", 0); }}, -1, Integer.MIN_VALUE));
    // This route spells its parameter thirdjson, while the bind routes use third_json, so each
    // destination expects its own spelling.
    atlas.put("/login/x5jloginphonecode", RouteMeta.build(RouteType.ACTIVITY, X5jLoginPhoneCodeActivity.class, "/login/x5jloginphonecode", "login", new HashMap<String, Integer>() {{put("thirdjson", 8); put("action", 3); put("phonenum", 8); }}, -1, Integer.MIN_VALUE));
  }
}
