/*
 * Registers nine profile and personal-data editing screens in the "setting" group. loadInto puts
 * one RouteMeta per key into the atlas. Five routes pass null for parameters, and the other four
 * carry maps of parameter names to type codes. Keys mix class names such as ChoiceRegionActivity
 * with camel-case names such as profileNick, while every stored path is fully lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanridex.android.module.settings.editdata.ui.ChoiceRegionActivity;
import com.lanridex.android.module.settings.editdata.ui.EditBirthActivity;
import com.lanridex.android.module.settings.editdata.ui.EditGenderActivity;
import com.lanridex.android.module.settings.editdata.ui.MyMedalActivity;
import com.lanridex.android.module.settings.editdata.ui.PersonalDataEditActivity;
import com.lanridex.android.module.settings.editdata.ui.SelectInterestActivity;
import com.lanridex.android.module.settings.profile.SettingModifyDescActivity;
import com.lanridex.android.module.settings.profile.SettingModifyNickActivity;
import com.lanridex.android.module.settings.profile.SettingModifyTagsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The four routes from here through MyMedalActivity, plus SelectInterestActivity, declare no
    // parameters, so each passes null as its parameter map.
    atlas.put("/setting/ChoiceRegionActivity", RouteMeta.build(RouteType.ACTIVITY, ChoiceRegionActivity.class, "/setting/choiceregionactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/EditBirthActivity", RouteMeta.build(RouteType.ACTIVITY, EditBirthActivity.class, "/setting/editbirthactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/EditGenderActivity", RouteMeta.build(RouteType.ACTIVITY, EditGenderActivity.class, "/setting/editgenderactivity", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/MyMedalActivity", RouteMeta.build(RouteType.ACTIVITY, MyMedalActivity.class, "/setting/mymedalactivity", "setting", null, -1, Integer.MIN_VALUE));
    // All three parameters, KEY_CONTENT, need_guide and KEY_TYPE, share type code 0.
    atlas.put("/setting/PersonalDataEditActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalDataEditActivity.class, "/setting/personaldataeditactivity", "setting", new HashMap<String, Integer>() {{put("KEY_CONTENT", 0); put("need_guide", 0); put("KEY_TYPE", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/setting/SelectInterestActivity", RouteMeta.build(RouteType.ACTIVITY, SelectInterestActivity.class, "/setting/selectinterestactivity", "setting", null, -1, Integer.MIN_VALUE));
    // user_info is declared with code 10 here and again on "/setting/profileTags", so both screens
    // list it with the same type.
    atlas.put("/setting/profileDesc", RouteMeta.build(RouteType.ACTIVITY, SettingModifyDescActivity.class, "/setting/profiledesc", "setting", new HashMap<String, Integer>() {{put("user_info", 10); }}, -1, Integer.MIN_VALUE));
    // The only parameter, ARG_NICK, uses type code 8.
    atlas.put("/setting/profileNick", RouteMeta.build(RouteType.ACTIVITY, SettingModifyNickActivity.class, "/setting/profilenick", "setting", new HashMap<String, Integer>() {{put("ARG_NICK", 8); }}, -1, Integer.MIN_VALUE));
    // titleName uses code 8 and linkType uses code 3, alongside user_info at code 10.
    atlas.put("/setting/profileTags", RouteMeta.build(RouteType.ACTIVITY, SettingModifyTagsActivity.class, "/setting/profiletags", "setting", new HashMap<String, Integer>() {{put("titleName", 8); put("user_info", 10); put("linkType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
