/*
 * Copies the boolean intent extra "extra_auth_auto" into the activity's autoAuth field. The
 * field's current value is kept as the default when the extra is absent. The serialization service
 * is looked up before the cast and the read.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class X5jInviteCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5jInviteCodeActivity substitute = (X5jInviteCodeActivity)target;
    substitute.autoAuth = substitute.getIntent().getBooleanExtra("extra_auth_auto", substitute.autoAuth);
  }
}
