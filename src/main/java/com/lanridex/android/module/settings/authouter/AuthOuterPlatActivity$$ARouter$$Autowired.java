/*
 * Copies launch arguments from the Intent that opened an AuthOuterPlatActivity into its fields.
 */
package com.lanridex.android.module.settings.authouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.AuthOuterInfo;

public class AuthOuterPlatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthOuterPlatActivity substitute = (AuthOuterPlatActivity)target;
    // Keeps the field's current value when the Intent has no extras bundle, or when the bundle has
    // no "from" key.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    // Has no fallback: when "platAuthInfo" is absent, getParcelableExtra returns null and the
    // field becomes null.
    substitute.authInfo = (AuthOuterInfo) substitute.getIntent().getParcelableExtra("platAuthInfo");
  }
}
