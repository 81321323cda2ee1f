/*
 * Copies the optional "from" string extra from the launching intent into AuthOuterPlatHelpActivity
 * when ARouter injects it.
 */
package com.lanridex.android.module.settings.authouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthOuterPlatHelpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call, though the only field set here
    // is a plain string.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthOuterPlatHelpActivity substitute = (AuthOuterPlatHelpActivity)target;
    // With no extras bundle, or a bundle without "from", the field keeps its current value,
    // because that value is also the getString default.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
  }
}
