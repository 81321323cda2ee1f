/*
 * Copies routed intent data into a SettingModifyDescActivity: inject casts the target and stores
 * the parcelable extra under the key user_info in its userInfo field, which getParcelableExtra
 * leaves null when the intent has no such extra.
 */
package com.lanridex.android.module.settings.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ResUserInfo;

public class SettingModifyDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingModifyDescActivity substitute = (SettingModifyDescActivity)target;
    substitute.userInfo = (ResUserInfo) substitute.getIntent().getParcelableExtra("user_info");
  }
}
