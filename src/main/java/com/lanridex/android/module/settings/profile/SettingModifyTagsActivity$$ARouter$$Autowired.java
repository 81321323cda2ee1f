/*
 * Copies the launching intent's extras into the autowired fields of the SettingModifyTagsActivity
 * passed to inject. A missing int or string extra leaves the field's current value in place, so
 * linkType stays -1 and titleName keeps whatever it already held.
 */
package com.lanridex.android.module.settings.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ResUserInfo;

public class SettingModifyTagsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingModifyTagsActivity substitute = (SettingModifyTagsActivity)target;
    // getParcelableExtra returns null for a missing key, so userInfo is always overwritten, even
    // when the extra is absent.
    substitute.userInfo = substitute.getIntent().getParcelableExtra("user_info");
    substitute.linkType = substitute.getIntent().getIntExtra("linkType", substitute.linkType);
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("titleName", substitute.titleName);
  }
}
