/*
 * Copies the boolean intent extra "extra_auth_auto" into the target activity's autoAuth field when
 * ARouter injects it.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class X5jLoginPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5jLoginPhoneActivity substitute = (X5jLoginPhoneActivity)target;
    // The field's current value is the default, so a missing extra leaves autoAuth unchanged.
    substitute.autoAuth = substitute.getIntent().getBooleanExtra("extra_auth_auto", substitute.autoAuth);
  }
}
