/*
 * Sets SettingModifyNickActivity.nick from the ARG_NICK string extra; when the intent has no
 * extras or no such key, nick keeps the value it already held.
 */
package com.lanridex.android.module.settings.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingModifyNickActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingModifyNickActivity substitute = (SettingModifyNickActivity)target;
    substitute.nick = substitute.getIntent().getExtras() == null ? substitute.nick : substitute.getIntent().getExtras().getString("ARG_NICK", substitute.nick);
  }
}
